/*
 * Fixed integer codes 1 to 16 that name the side bar entries. Each value is distinct, so callers
 * can compare or switch on a code to pick an entry's action.
 */
package com.quaritec.udiva3.common

object SideBarType {
    const val PROFILE = 1
    const val EDIT_PROFILE = 2
    const val DELETE_ACCOUNT = 3
    const val UDIVA3 = 4
    const val MUSIC = 5
    const val UNPAIR = 6
    const val PAIR = 7
    const val INFORMATION = 8
    const val UDIVA3_OPERATION_MANUAL = 9
    const val PAIRING_GUIDE = 10
    const val PRODUCT_ID = 11
    const val OSIM_SUPPORT = 12
    const val OSIM_WEBSITE = 13
    const val ABOUT_APP = 14
    const val LOG_OUT = 15
    const val UDIVA3PLUS_OPERATION_MANUAL = 16
}
