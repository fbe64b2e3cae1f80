/*
 * States of the syuno rollers with codes 0 to 3, carried in value.
 */
package com.quaritec.udiva3.ble.enumerators

enum class SyunoState(val value: Int) {
  IDLE                                                              (0),
  ROLLERS_MOVING                                                    (1),
  ROLLERS_HOME                                                      (2),
  /**
   * UNKNOWN takes the last code, 3.
   */
  UNKNOWN                                                           (3)
}
