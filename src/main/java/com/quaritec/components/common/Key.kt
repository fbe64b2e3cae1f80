/*
 * Shared string constants: four flow identifiers and one key named for the flow.
 */
package com.quaritec.components.common

const val SIDEBAR_FLOW = "sidebar_flow"

const val DASHBOARD_FLOW = "dashboard_flow"

const val SCAN_DEVICE_FLOW = "scan_device_flow"

const val NEED_REGISTRATION_FLOW = "need_registration_flow"

const val KEY_FLOW = "flow"
