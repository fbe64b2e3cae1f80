/*
 * Maps OFF to 0 and ON to 1 through value, for encoding switch states.
 */
package com.quaritec.udiva3.ble.enumerators

enum class OnOffStatus(val value: Int) {
    OFF                                                             (0),
    ON                                                              (1),

}
