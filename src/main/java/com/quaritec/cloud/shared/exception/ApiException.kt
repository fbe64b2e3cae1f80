/*
 * Carries a separate title next to the message and overrides Exception's message property.
 */
package com.quaritec.cloud.shared.exception

open class ApiException(val title:String, override val message: String): Exception()
