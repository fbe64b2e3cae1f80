/*
 * Shows a bottom-anchored modal alert whose content comes from an AlertConfig. Construction first
 * runs BaseDialog, which inflates the layout and dims the window, then resizes the window and sets
 * outside-tap cancellation. onCreate runs on the first show() or create(). It binds the already
 * inflated layout and fills the title, message and buttons from config. A click only invokes the
 * Action's callback and does not dismiss the dialog.
 */
package com.quaritec.components.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaritec.components.R
import com.quaritec.components.common.Action
import com.quaritec.components.databinding.AlertDialogLayoutBinding
import com.quaritec.core.extensions.view.gone

class AlertFloatingDialog(
    context: Context,
    var config: AlertConfig = AlertConfig()
) : BaseDialog(
    context, layoutResId = R.layout.alert_dialog_layout
) {

    private lateinit var binding: AlertDialogLayoutBinding

    /**
     * Runs after BaseDialog's init and replaces its full-screen size with full width and 55% of
     * screen height; for example, a 2000 px tall screen gives a 1100 px window.
     */
    init {
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (context.resources.displayMetrics.heightPixels * 0.55F).toInt()
        )
        window?.attributes?.dimAmount = 0.5F
        window?.setGravity(Gravity.BOTTOM)
        // This reads config only at construction, so a later change to autoDismiss or to config
        // has no effect on outside-tap cancellation.
        setCanceledOnTouchOutside(config.autoDismiss)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding works here because BaseDialog set the content view in its constructor. The !!
        // and the lookup of alert_dialog_layout throw if that view is absent.
        binding = AlertDialogLayoutBinding.bind(
            findViewById<View>(android.R.id.content)!!.findViewById<ConstraintLayout>(R.id.alert_dialog_layout)
        )

        fun setupView(buttonView: Button, action: Action) {
            buttonView.text = action.text
            buttonView.setOnClickListener {
                action.action.invoke()
            }
        }

        binding.title.setTextColor(Color.BLACK)
        binding.description.setTextColor(Color.BLACK)
        binding.title.text = config.title
        // A null message hides the description. Setting its text to null afterward is then
        // harmless.
        if (config.message == null) binding.description.gone()
        binding.description.text = config.message

        binding.btnNegative.text = config.actionNegative?.text
        val actionPositive = config.actionPositive
        // A null action hides its button, so a config with neither action shows no buttons.
        if (actionPositive != null)
            setupView(binding.btnPositive, actionPositive)
        else binding.btnPositive.gone()

        val actionNegative = config.actionNegative
        if (actionNegative != null)
            setupView(binding.btnNegative, actionNegative)
        else binding.btnNegative.gone()
    }
}
