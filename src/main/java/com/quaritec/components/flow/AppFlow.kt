/*
 * Names the app flow events that Shared broadcasts: login success and logout success.
 */
package com.quaritec.components.flow

enum class AppFlow {
    LOGIN_SUCCESS, LOGOUT_SUCCESS
}
