/*
 * Runtime-retained function marker that makes AuthorizationInterceptor refresh the token and
 * attach it as a bearer token.
 */
package com.quaritec.cloud.api

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(value = AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class AUTH_ID_TOKEN
