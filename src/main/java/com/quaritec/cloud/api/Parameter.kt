/*
 * Defines the string keys used for fields of API requests and responses, grouped under comment
 * headings for account, profile, device list and massage chair data. Being const val, each value
 * is inlined into the code that uses it, so changing one means recompiling that code. Spelling and
 * case vary between groups and several values repeat, so each string must be kept exactly as
 * written.
 */
package com.quaritec.cloud.api

const val PARAMETER_TITLE = "title"

// Account
const val PARAMETER_PHONE_CODE = "phoneCode"
const val PARAMETER_PHONE_NUMBER = "phoneNumber"
const val PARAMETER_OLD_PASSWORD = "oldPassword"
const val PARAMETER_NEW_PASSWORD = "newPassword"
const val PARAMETER_EMAIL = "email"
const val PARAMETER_OTP_TOKEN = "otpToken"
const val PARAMETER_ACCESS = "access"
const val PARAMETER_PASSWORD = "password"
const val PARAMETER_CODE = "code"

// Profile
const val PARAMETER_ACCESS_TOKEN = "accessToken"
const val PARAMETER_FIRST_NAME = "firstName"
const val PARAMETER_LAST_NAME = "lastName"
const val PARAMETER_BIRTHDATE = "birthdate"
const val PARAMETER_GENDER = "gender"
const val PARAMETER_REGION = "region"
const val PARAMETER_AVATAR_FILE_ID = "avatarFileId"
const val PARAMETER_DEVICE_ALIAS = "deviceAlias"

const val PARAMETER_CDC_TYPE = "cdcType"
/**
 * Same value as PARAMETER_PRODUCT_TYPE further down; the two are separate constants, so editing
 * one leaves the other unchanged.
 */
const val PARAMETER_PRODUCTTYPE = "productType"
/**
 * Written all lowercase, unlike the camelCase keys around it; keep the case as it is.
 */
const val PARAMETER_SERIALNUMBER = "serialnumber"
const val PARAMETER_BLUETOOTHID = "bluetoothid"
const val PARAMETER_SSID = "ssid"
const val PARAMETER_AUTHORIZATION_CODE = "authorizationCode"
/**
 * This key and the next begin with a capital letter, unlike the keys around them.
 */
const val PARAMETER_LOGIN_TYPE = "LoginType"
const val PARAMETER_REDIRECT_URI = "RedirectUri"

const val PARAMETER_SPEED = "speed"

// chinese server
const val PARAMETER_CHINA_URL = "chinaUrl"
const val PARAMETER_GLOBAL_URL = "globalUrl"
const val PARAMETER_LOGIN_URL = "loginUrl"

// device list
const val PARAMETER_DEVICES = "devices"
const val PARAMETER_PRODUCT_ID = "productId"
const val PARAMETER_PRODUCT_NAME = "productName"
const val PARAMETER_PRODUCT_ICON_URL = "productIconUrl"
const val PARAMETER_PRODUCT_SN = "productSN"
const val PARAMETER_PRODUCT_TYPE = "productType"
const val PARAMETER_USER_ID = "userId"
const val PARAMETER_CREATED_AT = "createdAt"
/**
 * These two timestamp keys and is_favourite use snake_case, while the rest of the device list
 * group is camelCase.
 */
const val PARAMETER_START_TIMESTAMP = "start_timestamp"
const val PARAMETER_END_TIMESTAMP = "end_timestamp"
const val PARAMETER_IS_FAVOURITE = "is_favourite"


// MASSAGE CHAIR
const val PARAMETER_PROGRAMID = "programid"
const val PARAMETER_MUSIC = "music"
/**
 * The value keeps the mixed case blueToothCDCSN, while cdcsn below is all lowercase.
 */
const val PARAMETER_BLUETOOTH_CDC_SN = "blueToothCDCSN"
const val PARAMETER_WIFI_CDC_SN = "wifiCDCSN"
const val PARAMETER_CDC_SN = "cdcsn"

const val PARAMETER_DETAIL = "detail"
/**
 * The constant name says tracking, but the key it holds is btJsonData.
 */
const val PARAMETER_TRACKING = "btJsonData"
/**
 * Same values as PARAMETER_FIRST_NAME and PARAMETER_LAST_NAME under Profile.
 */
const val PARAMETER_FIRSTNAME = "firstName"
const val PARAMETER_LASTNAME = "lastName"
/**
 * From here down to method_rolling, every key is snake_case.
 */
const val PARAMETER_V_GRIP_ON = "v_grip_on"
const val PARAMETER_DEVICE_INFO = "device_info"
const val PARAMETER_ROLLING_TYPE = "rolling_type"
const val PARAMETER_SHOULDER_POSITION = "shoulder_position"
const val PARAMETER_ROLLING_POSITION = "rolling_position"
const val PARAMETER_CHAIR_POSITION_BACK = "chair_position_back"
const val PARAMETER_CHAIR_POSITION_LEG = "chair_position_leg"
const val PARAMETER_ROLLING_WIDTH = "rolling_width"
const val PARAMETER_INTENSITY_SHOULDER = "intensity_shoulder"
const val PARAMETER_INTENSITY_BACK = "intensity_back"
const val PARAMETER_INTENSITY_LUMBAR = "intensity_lumbar"
const val PARAMETER_LEG_KNEADING_METHOD = "leg_kneading_method"
const val PARAMETER_LEG_VIBRATION_METHOD = "leg_vibration_method"
const val PARAMETER_LEG_VIBRATION = "leg_vibration"
const val PARAMETER_LEG_KNEADING = "leg_kneading"
const val PARAMETER_METHOD_TAPPING = "method_tapping"
const val PARAMETER_METHOD_KNEADING = "method_kneading"
const val PARAMETER_METHOD_ROLLING = "method_rolling"

const val PARAMETER_RECORDED_DATE = "recordedDate"

/**
 * The values match the standard HTTP header names Authorization and Accept-Language, and the
 * second is written in lowercase.
 */
const val PARAMETER_AUTHORIZATION = "Authorization"
const val PARAMETER_ACCEPT_LANGUAGE = "accept-language"

const val PARAMETER_ID_TOKEN = "idToken"
const val PARAMETER_REFRESH_TOKEN = "refreshToken"
const val PARAMETER_EXPIRES_IN = "expiresIn"
const val PARAMETER_USERNAME = "userName"
const val PARAMETER_DISPLAY_NAME = "displayName"
const val PARAMETER_LANGUAGE_CODE = "languageCode"

//response parameter
const val PARAMETER_RESULT_CODE = "resultCode"
const val PARAMETER_MESSAGE = "message"

/**
 * These are snake_case forms of the token keys above, such as access_token for accessToken and
 * expires_in for expiresIn.
 */
const val PARAMETER_ALTERNATE_ACCESS_TOKEN = "access_token"
const val PARAMETER_ALTERNATE_EXPIRES_IN = "expires_in"
const val PARAMETER_ALTERNATE_REFRESH_TOKEN = "refresh_token"
const val PARAMETER_ALTERNATE_ID_TOKEN = "id_token"

const val PARAMETER_FILE_ID = "fileId"
const val PARAMETER_FILE_URL = "fileUrl"

const val PARAMETER_MIDDLE_NAME = "middleName"
const val PARAMETER_AVATAR = "avatar"
const val PARAMETER_POSTAL_CODE = "postalCode"

const val PARAMETER_REQUIRE_LOGIN = "requireLogin"
const val PARAMETER_REQUIRE_REFRESH_TOKEN = "requireRefreshToken"
const val PARAMETER_CONFIRMATION_CODE = "confirmationCode"
