/*
 * Encodes every chair adjustment state as a unique integer from 0 to 30, held in value. Going by
 * the names, the states fall into resting positions, TO_ transitions, PRE_ adjustment steps, some
 * of them tied to massage, and error states. The codes are consecutive, so a raw code can be
 * matched against value for each constant.
 */
package com.quaritec.udiva3.ble.enumerators

enum class ChairAdjustmentState(val value: Int) {
    /**
     * The resting positions are SOFA_POS 0, SOFA_FOOTREST_EXTENDED_POS 2, SOFA_COMFORT_POS 4,
     * COMFORT_POS 5, COMFORT_LOUNGE_POS 7 and LOUNGE_POS 8.
     */
    SOFA_POS                                                        (0),
    TO_SOFA_POS                                                     (1),
    SOFA_FOOTREST_EXTENDED_POS                                      (2),
    TO_SOFA_FOOTREST_EXTENDED_POS                                   (3),
    SOFA_COMFORT_POS                                                (4),
    COMFORT_POS                                                     (5),
    TO_COMFORT_POS                                                  (6),
    COMFORT_LOUNGE_POS                                              (7),
    LOUNGE_POS                                                      (8),
    TO_LOUNGE_POS                                                   (9),
    /**
     * Codes 10 to 14 are the plain PRE_ADJUST steps, and their transitions follow at 15 and 16.
     */
    PRE_ADJUST_SOFA_POS                                             (10),
    PRE_ADJUST_COMFORT_POS                                          (11),
    PRE_ADJUST_LOUNGE_POS                                           (12),
    PRE_ADJUST_FOOTREST_EXTEND                                      (13),
    PRE_ADJUST_FOOTREST_RETRACT                                     (14),
    TO_FOOTREST_EXTEND                                              (15),
    TO_FOOTREST_RETRACT                                             (16),
    PRE_ADJUST_SOFA_POS_ON_MASSAGE                                  (17),
    /**
     * The error codes are 18 for footrest, 19 for backrest and 20 for both at once.
     */
    FOOTREST_ERROR                                                  (18),
    BACKREST_ERROR                                                  (19),
    FOOTREST_BACKREST_ERROR                                         (20),
    /**
     * Codes 21 to 30 are more pre-adjust steps, several of them marked ON_MASSAGE. Appending a new
     * state needs the next free code, 31, so that no value repeats.
     */
    PRE_ADJUST_LOUNGE_TO_COMFORT_POS                                (21),
    PRE_FINE_ADJUST_TO_LOUNGE_POS_ON_MASSAGE                        (22),
    PRE_ADJUST_TO_COMFORT_POS_ON_MASSAGE                            (23),
    PRE_FINE_ADJUST_FROM_LOUNGE_POS_ON_MASSAGE                      (24),
    PRE_FINE_ADJUST_FROM_COMFORT_POS_ON_MASSAGE                     (25),
    PRE_FINE_ADJUST_TO_COMFORT_POS_ON_MASSAGE                       (26),
    PRE_ADJUST_TO_SOFA_POS_ON_MASSAGE                               (27),
    PRE_FINE_ADJUST_TO_SOFA                                         (28),
    PRE_FINE_ADJUST_TO_LOUNGE                                       (29),
    PRE_ADJUST_BACKREST_PASS_MID                                    (30),
}
