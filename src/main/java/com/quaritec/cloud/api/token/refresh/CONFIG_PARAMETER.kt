/*
 * Runtime-retained function marker that RefreshTokenInterceptor reads from Retrofit's Invocation.
 */
package com.quaritec.cloud.api.token.refresh

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CONFIG_PARAMETER
