package com.quaritec.devicesui

/**
 * Request code that identifies the location permission result; keep it distinct within this
 * activity.
 */
private const val REQUEST_CODE_LOCATION_PERMISSION = 101
