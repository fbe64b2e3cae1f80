package com.quaritec.core.extensions

import androidx.annotation.StringRes

/** A button of createDialog: its label and what it does after the dialog is dismissed. */
class ActionButton(@StringRes val text: Int, val action: () -> Unit)
