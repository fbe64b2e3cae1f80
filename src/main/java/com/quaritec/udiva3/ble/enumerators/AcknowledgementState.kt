/*
 * Maps acknowledgement outcomes to integer codes through value: idle 0, success 1, failure 2.
 */
package com.quaritec.udiva3.ble.enumerators

enum class AcknowledgementState (val value: Int) {
    IDLE                                                            (0),
    SUCCESS                                                         (1),
    FAILURE                                                         (2),
}
