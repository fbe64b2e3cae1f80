package com.quaritec.udiva3.ble.enumerators

/**
 * Massage speed as saved for the pre-massage settings; the values are those of the speed command.
 */
enum class SpeedTypeState(val value: Int) {
    AUTO                                                            (1),
    LOW                                                             (2),
    HIGH                                                            (3),
}
