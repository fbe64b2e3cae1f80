/*
 * Wraps the array of top-level side bar menu items.
 */
package com.quaritec.sidebar.data

class SideBarConfiguration(
    val menus: Array<SideBarItem>
)
