/*
 * Shows loading_dialog_layout through BaseDialog, with each show call choosing whether it can be
 * cancelled.
 */
package com.quaritec.components.dialog

import android.content.Context
import com.quaritec.components.R

class LoadingDialog(context: Context) : BaseDialog(context, false, R.layout.loading_dialog_layout) {

    fun show(cancellable: Boolean = true) {
        setCancelable(cancellable)
        super.show()
    }
}
