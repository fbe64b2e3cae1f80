package com.quaritec.udiva3.ble.enumerators

/**
 * Rolling type as saved for the pre-massage settings; the values are those of the rolling type
 * command.
 */
enum class RollingTypeState(val value: Int) {
    OFF                                                             (0),
    FULL                                                            (1),
    PARTIAL                                                         (2),
}
