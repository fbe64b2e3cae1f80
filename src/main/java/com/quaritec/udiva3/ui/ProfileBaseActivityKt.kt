/*
 * Integer codes used for the status LiveData in ProfileBaseActivity.
 */
@file:JvmName("ProfileBaseActivityKt")

package com.quaritec.udiva3.ui

const val LOADING = 1
const val FINISHED = 2
const val FAILED = 3
