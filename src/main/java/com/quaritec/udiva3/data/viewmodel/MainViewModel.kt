/*
 * Loads the user list as soon as the view model is created and exposes its state as LiveData. The
 * state is loading first, then either success with the list or an error message. The request runs
 * on the IO scheduler and its result is handled on the main thread.
 */
package com.quaritec.udiva3.data.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quaritec.udiva3.data.model.User
import com.quaritec.udiva3.data.repository.MainRepository
import com.quaritec.udiva3.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MainViewModel(private val mainRepository: MainRepository): ViewModel() {

    private val users = MutableLiveData<Resource<List<User>>>()
    private val compositeDisposable = CompositeDisposable()

    init {
        // Fetching at construction still works for late observers, because LiveData hands them the
        // latest posted state.
        fetchUsers()
    }

    @SuppressLint("CheckResult")
    private fun fetchUsers() {

        users.postValue(Resource.loading(null))
        compositeDisposable.add(
            mainRepository.getUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    users.postValue(Resource.success(it))
                },{
                    // Any failure becomes this one fixed message, and the throwable itself is
                    // dropped.
                    users.postValue(Resource.error("Something Went Wrong", null))
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the pending request from posting into a view model that has been
        // cleared.
        compositeDisposable.dispose()
    }

    fun getUsers(): LiveData<Resource<List<User>>> {
        return users
    }
}
