/*
 * Forwards the user-list request to ApiService and returns its Single unchanged.
 */
package com.quaritec.udiva3.data.api

import com.quaritec.udiva3.data.model.User

import io.reactivex.Single

class ApiHelper(private val apiService: ApiService) {

    fun getUsers(): Single<List<User>> = apiService.getUsers()
}
