/*
 * Holds what AlertFloatingDialog displays: a title, an optional message, outside-tap dismissal and
 * two optional button actions.
 */
package com.quaritec.components.dialog

import com.quaritec.components.common.Action

class AlertConfig(
    var title: CharSequence = "",
    var message: CharSequence? = null,
    var autoDismiss: Boolean = true,
    var actionNegative: Action? = null,
    var actionPositive: Action? = null
)
