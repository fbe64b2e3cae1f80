/*
 * Maps NO to 0 and YES to 1 through value.
 */
package com.quaritec.udiva3.ble.enumerators

enum class YesNoStatus(val value: Int) {
  NO                                                              (0),
  YES                                                             (1),

}
