/*
 * Defines a shared preference key name as a compile-time constant.
 */
package com.quaritec.resources

const val BATTERY_OPTIMIZATION_DO_NOT_SHOW = "battery_optimization_do_not_show"
