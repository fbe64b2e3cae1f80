package com.quaritec.identityui.common

/**
 * Values form three groups, LOGIN, REGISTER and OTP. Each group has a start, successful, failed
 * and cancel state.
 */
enum class IdentityUiFlow {
    /**
     * Start to logging
     * */
    LOGIN,

    /**
     * Logging successful
     * */
    LOGIN_SUCCESSFUL,

    /**
     * Logging failed
     * */
    LOGIN_FAILED,

    /**
     * When the login flow was cancel
     * */
    LOGIN_CANCEL,

    /**
     * Start to register
     * */
    REGISTER,

    /**
     * Register successful
     * */
    REGISTER_SUCCESSFUL,

    /**
     * Register failed
     * */
    REGISTER_FAILED,

    /**
     * When the register flow was cancel
     * */
    REGISTER_CANCEL,

    /**
     * Start to get OTP code
     * */
    OTP,

    /**
     * Get OTP code successful
     * */
    OTP_SUCCESSFUL,

    /**
     * Get OTP code failed
     * */
    OTP_FAILED,

    /**
     * When the OTP code flow was canceled
     * */
    OTP_CANCEL
}
