package com.quaritec.devicesui

/**
 * Matches the permission result back to this location permission request.
 */
private const val REQUEST_CODE_LOCATION_PERMISSION = 101
