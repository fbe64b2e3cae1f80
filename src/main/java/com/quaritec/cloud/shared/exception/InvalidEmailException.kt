/*
 * Marker exception with no message or fields, so handlers can tell it apart only by its type.
 */
package com.quaritec.cloud.shared.exception

class InvalidEmailException: Exception()
