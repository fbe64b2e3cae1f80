/*
 * Intent extra keys that ProductIdActivity reads to fill its serial and firmware fields.
 */
@file:JvmName("ProductIdActivityKt")

package com.quaritec.sidebar

const val PARAMETER_PRODUCT_CDC_SN = "product_cdc_sn"

const val PARAMETER_BLUETOOTH_CDC_SN = "bluetooth_cdc_sn"

const val PARAMETER_MAINBOARD_FW_VER = "mainboard_fw_ver"
