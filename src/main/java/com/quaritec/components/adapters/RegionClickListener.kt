/*
 * Callback the adapter invokes with a tapped row's model and position.
 */
package com.quaritec.components.adapters

interface RegionClickListener {
    fun onRegionClickListener(model: RegionsViewModel, position: Int)
}
