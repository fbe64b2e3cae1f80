/*
 * Codes 0 to 10 for positions reported by the device. The first three match ChairPositionState,
 * and the later ones combine a sofa or mid position with a footrest condition.
 */
package com.quaritec.udiva3.ble.enumerators

enum class DevicePositionState(val value: Int) {
    LOUNGE                                                          (0),
    COMFORT                                                         (1),
    SOFA                                                            (2),
    /**
     * Codes 3 and 4 are sofa with the footrest out or in error.
     */
    SOFA_FOOTREST_OUT                                               (3),
    SOFA_FOOTREST_ERR                                               (4),
    /**
     * Codes 5 to 10 form a grid: the mid position normal (5 to 7) or in error (8 to 10), each
     * paired in turn with footrest out, error and in.
     */
    MIDPOS_FOOTREST_OUT                                             (5),
    MIDPOS_FOOTREST_ERROR                                           (6),
    MIDPOS_FOOTREST_IN                                              (7),
    MIDPOS_ERROR_FOOTREST_OUT                                       (8),
    MIDPOS_ERROR_FOOTREST_ERROR                                     (9),
    MIDPOS_ERROR_FOOTREST_IN                                        (10)
}
