package com.quaritec.identityui.login

/**
 * Intent actions match as exact strings; senders and filters must use this value.
 */
const val ACTION_THIRD_PARTY_LOGIN = "com.quaritec.ui.THIRD_PARTY"
