/*
 * Describes one side bar entry, which may nest further entries in subMenu.
 */
package com.quaritec.sidebar.data

class SideBarItem(
    val iconRes: Int = 0,
    val titleRes: Int,
    val redirectUrl: String? = null,
    val subMenu: Array<SideBarItem> = arrayOf(),
    val logOut: Boolean = false,
    val type: Int
) {

    /**
     * Set once at construction: true only when iconRes is 0 and subMenu is empty, e.g. both left
     * at defaults.
     */
    var isChild = iconRes == 0 && subMenu.isEmpty()
}
