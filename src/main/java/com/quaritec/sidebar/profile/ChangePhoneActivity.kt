package com.quaritec.sidebar.profile

/**
 * These values tell the add-phone and change-phone flows apart.
 */
private const val ADD_PHONE_FLOW = "add-phone-flow"
private const val CHANGE_PHONE_FLOW = "change-phone-flow"
private const val PHONE_REQUEST_CODE = 100
