/*
 * Contract for objects whose cached state can be discarded through reset(), as
 * ResettableLazyManager does.
 */
package com.quaritec.cloud.api

interface Resettable {
    fun reset()
}
