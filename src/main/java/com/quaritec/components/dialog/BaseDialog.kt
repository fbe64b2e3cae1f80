/*
 * Base for this package's dialogs. During construction it applies the BaseDialog style, inflates
 * the given layout, makes the window fill the screen and sets the dim to half. Because this
 * happens in the constructor, subclass init blocks can override the window settings and onCreate
 * can find views.
 */
package com.quaritec.components.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.quaritec.components.R

open class BaseDialog(
    context: Context,
    autoMode: Boolean = true,
    layoutResId: Int
) : Dialog(context, R.style.BaseDialog) {

    init {
        setContentView(layoutResId)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.attributes?.dimAmount = 0.5F
    }
}
