/*
 * Fetches user profiles with a GET request and parses the response into a list of User. The list
 * is delivered as one Single value or as an error.
 */
package com.quaritec.udiva3.data.api

import com.quaritec.udiva3.data.model.User
import com.quaritec.udiva3.data.utils.MiscFunctions
import com.rx2androidnetworking.Rx2AndroidNetworking

import io.reactivex.Single

class ApiServiceImpl: ApiService {

    override fun getUsers(): Single<List<User>> {

        val fetchDataUrl = MiscFunctions.resolveRetroUrl("getuserprofile")
        return Rx2AndroidNetworking.get(fetchDataUrl)
            .build()
            .getObjectListSingle(User::class.java)
    }
}
