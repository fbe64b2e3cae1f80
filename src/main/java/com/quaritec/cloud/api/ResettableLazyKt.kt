/*
 * Factory functions that build a ResettableLazyManager and a ResettableLazy tied to one.
 */
package com.quaritec.cloud.api

fun resettableManager(): ResettableLazyManager = ResettableLazyManager()

fun <PROPTYPE> resettableLazy(manager: ResettableLazyManager, init: () -> PROPTYPE): ResettableLazy<PROPTYPE> =
    ResettableLazy(manager, init)
