/*
 * The three states a Resource can report: success, error or still loading.
 */
package com.quaritec.udiva3.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
