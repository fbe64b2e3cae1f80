/*
 * Passes user list requests straight to the given ApiHelper and returns its Single unchanged.
 */
package com.quaritec.udiva3.data.repository

import com.quaritec.udiva3.data.api.ApiHelper
import com.quaritec.udiva3.data.model.User

import io.reactivex.Single

class MainRepository(private val apiHelper: ApiHelper) {

    fun getUsers(): Single<List<User>> {
        return apiHelper.getUsers()
    }
}
