/*
 * Steps of a shoulder detection sequence with consecutive codes 0 to 6. STOP is 0, and each step
 * carries its code in value for matching against a raw integer.
 */
package com.quaritec.udiva3.ble.enumerators

enum class ShoulderDetectionSequence(val value: Int) {
    STOP                                                            (0),
    DETECTING                                                       (1),
    MOVING_TO_POS                                                   (2),
    /**
     * ADJUST_MANUALLY, code 3, sits between the two moving steps, 2 and 4.
     */
    ADJUST_MANUALLY                                                 (3),
    MOVING_TO_CURRENT                                               (4),
    MOVING_END_WITH_ACTION                                          (5),
    /**
     * BACK_TO_PRE_DETECTION takes the highest code, 6.
     */
    BACK_TO_PRE_DETECTION                                           (6),
}
