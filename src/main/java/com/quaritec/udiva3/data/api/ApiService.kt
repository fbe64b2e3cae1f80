/*
 * Contract for fetching the user profile list as one asynchronous result.
 */
package com.quaritec.udiva3.data.api

import com.quaritec.udiva3.data.model.User

import io.reactivex.Single

interface ApiService {

     fun getUsers(): Single<List<User>>

}
