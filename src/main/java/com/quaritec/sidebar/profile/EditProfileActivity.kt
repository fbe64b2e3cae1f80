package com.quaritec.sidebar.profile

/**
 * Each request code must stay unique so returned results can be told apart.
 */
private const val REQUEST_CODE_CAMERA_PERMISSION = 102
private const val REQUEST_CODE_WRITE_STORAGE_PERMISSION = 103
private const val REQUEST_CODE_READ_STORAGE_PERMISSION = 104
private const val REQUEST_CODE_CHANGE_OR_ADD_PHONE_NUMBER = 105
private const val REQUEST_CODE_CHANGE_OR_ADD_EMAIL = 106
private const val REQUEST_CAPTURE_PHOTO = 107
private const val REQUEST_GALLERY_PHOTO = 108
