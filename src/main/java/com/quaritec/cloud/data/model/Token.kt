/*
 * Holds a set of auth tokens with an expiry instant and reports whether they are still valid.
 */
package com.quaritec.cloud.data.model

import android.util.Log

import org.joda.time.DateTime

class Token(
    val idToken: String,
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long
){

    /**
     * Reads expiresIn as an epoch-millisecond instant, not a duration, logs it, and returns true
     * only while it is later than now. Any exception gives false.
     */
    fun isValidForThreshold() : Boolean {
        return try {
            val now: Long = DateTime.now().millis
            val expireAt: Long = expiresIn
            Log.i("Token","Expires at " + DateTime(expiresIn))
            expireAt > now
        }catch (e: Exception){
            false
        }
    }
}
