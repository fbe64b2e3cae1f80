package com.quaritec.udiva3.ble.enumerators

/**
 * Roller width as saved for the pre-massage settings; the values are those of the roller width
 * command.
 */
enum class RollerWidthState(val value: Int) {
    NARROW                                                          (1),
    MID                                                             (2),
    WIDE                                                            (3),
    AUTO                                                            (4),
}
