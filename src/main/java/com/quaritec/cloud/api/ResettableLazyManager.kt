/*
 * Tracks delegates that have computed a value; reset() resets each one and empties the list,
 * because each delegate registers again on its next read.
 */
package com.quaritec.cloud.api

import java.util.LinkedList

class ResettableLazyManager {

    val managedDelegates: LinkedList<Resettable> = LinkedList()

    fun register(managed: Resettable) = synchronized(managedDelegates) {
        managedDelegates += managed
    }

    fun reset() = synchronized(managedDelegates) {
        managedDelegates.forEach { it.reset() }
        managedDelegates.clear()
    }
}
