/*
 * Lists three chair positions as codes 0 to 2, the same codes as the first three
 * DevicePositionState constants.
 */
package com.quaritec.udiva3.ble.enumerators

enum class ChairPositionState(val value: Int) {
    LOUNGE                                                          (0),
    COMFORT                                                         (1),
    SOFA                                                            (2),
}
