/*
 * Names the two inputs of a password change: the current password and the new one.
 */
package com.quaritec.cloud.api.password.request

enum class ChangePasswordField{
    PASSWORD,
    NEW_PASSWORD
}
