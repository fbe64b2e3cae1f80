/*
 * Lazy property delegate: the first read runs init and registers with the manager, and reset swaps
 * in a fresh lazy block so the next read recomputes.
 */
package com.quaritec.cloud.api

import kotlin.reflect.KProperty

class ResettableLazy<PROPTYPE>(
    val manager: ResettableLazyManager,
    val init: () -> PROPTYPE
) : Resettable {

    /**
     * Volatile so other threads see the replacement that reset makes.
     */
    @Volatile
    var lazyHolder: Lazy<PROPTYPE> = makeInitBlock()

    operator fun getValue(thisRef: Any?, property: KProperty<*>): PROPTYPE = lazyHolder.value

    override fun reset() {
        lazyHolder = makeInitBlock()
    }

    fun makeInitBlock(): Lazy<PROPTYPE> = lazy {
        manager.register(this@ResettableLazy)
        init()
    }

}
