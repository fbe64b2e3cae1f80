/*
 * A validation outcome: either Valid with no data, or Invalid carrying the field that failed.
 */
package com.quaritec.cloud.util

sealed class ValidationResult<out T> {
    object Valid : ValidationResult<Nothing>()
    data class Invalid<T>(val invalidField: T) : ValidationResult<T>()
}
