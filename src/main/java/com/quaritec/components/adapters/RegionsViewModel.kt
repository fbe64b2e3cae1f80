/*
 * Wraps one Region; the generated copy() is shallow, so copies share that Region.
 */
package com.quaritec.components.adapters

data class RegionsViewModel(
    val region: Region
) {

}
