/*
 * Mutable row data: display name, code, tick drawable id and selection flag.
 */
package com.quaritec.components.adapters

class Region(
    var regionName: String,
    var regionCode: String,
    var tick: Int?,
    var selected: Boolean?
) {

}
