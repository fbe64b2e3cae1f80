/*
 * Shows a bottom-anchored dialog whose icon, texts and buttons come from the FloatingDialogBuilder
 * given to the constructor. Cancellability is copied at construction. onCreateDialog then fills
 * the inflated layout from the builder, hides the button groups left unset and wraps the layout in
 * an AlertDialog. Every button click dismisses before running its action.
 */
package com.quaritec.components.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.quaritec.components.R
import com.quaritec.components.databinding.InfoDialogLayoutBinding
import com.quaritec.core.extensions.view.gone
import com.quaritec.core.extensions.view.show
import timber.log.Timber

class FloatingDialogFragment(val builder: FloatingDialogBuilder) : DialogFragment(){

        init {
            // Set once in init, so later edits to builder.cancellable are ignored.
            this@FloatingDialogFragment.isCancelable = builder.cancellable
        }

        private var binding: InfoDialogLayoutBinding? = null

        /**
         * For the system alone, which recreates a shown dialog with its screen. The caller's builder
         * and its actions are gone by then, so onCreate closes the dialog.
         */
        constructor() : this(FloatingDialogBuilder())

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A non-null bundle means the system rebuilt the fragment through the no-argument
            // constructor, so the builder is empty. Turning off showsDialog keeps a blank dialog
            // from being built while dismiss removes the fragment.
            if (savedInstanceState != null) {
                showsDialog = false
                dismiss()
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val inflater = LayoutInflater.from(requireContext())
                binding = InfoDialogLayoutBinding.bind(inflater.inflate(R.layout.info_dialog_layout, null))

                // This local shadows the builder property, so the property is reached as
                // this.builder below.
                val builder = AlertDialog.Builder(requireContext())

                // A chain falls through only on null, because run returns the Unit of the setter.
                // For example, with both icon and iconDrawable set, the resource id wins. With
                // neither set, the layout's own icon stays.
                this.builder.icon?.run{
                    binding?.dialogIcon?.setImageResource(this)
                } ?: this.builder.iconDrawable?.run {
                    binding?.dialogIcon?.setImageDrawable(this)
                } ?: Timber.i("No icon define")

                this.builder.title?.run{
                    binding?.dialogTitle?.setText(this)
                } ?: this.builder.titleString?.run {
                    binding?.dialogTitle?.setText(this)
                } ?: Timber.i("No title define")


                // With descriptionString and descriptionSpannable both set, only the plain String
                // is shown and the spans are dropped.
                this.builder.description?.run {
                    binding?.dialogDescription?.setText(this)
                } ?: this.builder.descriptionString?.run {
                    binding?.dialogDescription?.setText(this)
                } ?: this.builder.descriptionSpannable?.run {
                    binding?.dialogDescription?.setText(this, TextView.BufferType.SPANNABLE)
                } ?: Timber.i("No description define")


                // This button is never shown explicitly, so its visibility comes from the layout
                // unless singleButton is null.
                this.builder.singleButton?.run {
                    text?.let {
                        binding?.singleButton?.setText(it)
                    } ?: textString?.let {
                        binding?.singleButton?.setText(it)
                    } ?: Timber.i("No text button define")
                    // A click always dismisses first, so no button can keep the dialog open.
                    binding?.singleButton?.setOnClickListener {
                        dismiss()
                        action()
                    }
                } ?: binding?.singleButton?.gone()


                // Unlike singleButton, this button is shown explicitly.
                this.builder.anotherButton?.run {
                    binding?.anotherButton?.show()
                    text?.let {
                        binding?.anotherButton?.setText(it)
                    } ?: textString?.let {
                        binding?.anotherButton?.setText(it)
                    } ?: Timber.i("No text button define")
                    binding?.anotherButton?.setOnClickListener {
                        dismiss()
                        action()
                    }
                } ?: binding?.anotherButton?.gone()


                // Left and right are shown or hidden together. Each falls back from text to
                // textString like the other buttons.
                this.builder.doubleButton?.run {
                    binding?.leftButton?.show()
                    binding?.rightButton?.show()
                    leftButton.text?.let {
                        binding?.leftButton?.setText(it)
                    } ?: leftButton.textString?.let {
                        binding?.leftButton?.setText(it)
                    } ?: Timber.i("No text button define")
                    binding?.leftButton?.setOnClickListener {
                        dismiss()
                        leftButton.action()
                    }
                    rightButton.text?.let {
                        binding?.rightButton?.setText(it)
                    } ?: rightButton.textString?.let {
                        binding?.rightButton?.setText(it)
                    } ?: Timber.i("No text button define")
                    binding?.rightButton?.setOnClickListener {
                        dismiss()
                        rightButton.action()
                    }

                } ?: run {
                    binding?.leftButton?.gone()
                    binding?.rightButton?.gone()
                }

            // The transparent window background leaves only the inflated layout visible, and
            // bottom gravity anchors the dialog to the foot of the screen.
            return builder.setView(binding?.root).create().apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setGravity(Gravity.BOTTOM)
            }
        }

        /**
         * Every instance uses the same fixed tag in the activity's support fragment manager.
         */
        fun show(context: AppCompatActivity){
            super.show(context.supportFragmentManager, "FloatingDialogFragment")
        }
}
