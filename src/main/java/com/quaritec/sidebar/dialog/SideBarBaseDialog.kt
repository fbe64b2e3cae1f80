package com.quaritec.sidebar.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.quaritec.sidebar.R

/**
 * Full-screen dialog in the sidebar style; the content is set during construction, so subclasses
 * can find their views in onCreate.
 */
open class SideBarBaseDialog(
    context: Context,
    layoutResId: Int
) : Dialog(context, R.style.SideBarDialog) {

    init {
        setContentView(layoutResId)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
