/*
 * Two massage durations. The value holds the index, 0 or 1, not the number of minutes.
 */
package com.quaritec.udiva3.ble.enumerators

enum class MassageDurations(val value: Int) {
    MINUTES15                                                           (0),
    MINUTES30                                                           (1),
}
