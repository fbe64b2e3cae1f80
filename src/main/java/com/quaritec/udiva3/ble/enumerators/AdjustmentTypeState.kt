/*
 * Numbers the kinds of chair adjustment from 0 to 5, and each constant carries its code in value.
 */
package com.quaritec.udiva3.ble.enumerators

enum class AdjustmentTypeState(val value: Int) {
    STANDARD                                                        (0),
    FINE_LEFT                                                       (1),
    FINE_RIGHT                                                      (2),
    /**
     * Codes 3 to 5 continue the same sequence, with no gaps.
     */
    FOOT_RETRACT             (3),
    FOOT_EXTEND              (4),
    BACKREST_PASS_MID        (5),
}
