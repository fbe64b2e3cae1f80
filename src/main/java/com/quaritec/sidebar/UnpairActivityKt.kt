/*
 * Extra keys for UnpairActivity's optional description and image resource.
 */
package com.quaritec.sidebar

const val PARAMETER_UNPAIR_DESCRIPTION = "device_unpair_description"
const val PARAMETER_UNPAIR_IMAGE_RES_ID = "device_unpair_image_res_id"
