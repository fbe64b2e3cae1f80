/*
 * Runtime-retained function marker, so it can be read through reflection.
 */
package com.quaritec.cloud.api.token.refresh

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AUTH_ACCESS_TOKEN
