/*
 * Shows a bottom-aligned choice between camera, library and cancel, and runs the matching callback
 * from a PickPhotoDialogBuilder. The builder is passed in at construction, and init copies its
 * cancellable flag. onCreateDialog binds the layout and wires each button to dismiss first and
 * then call the builder's callback. onCreateDialog returns an AlertDialog, which takes the place
 * of the sheet dialog the base class would otherwise build.
 */
package com.quaritec.components.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.quaritec.components.R
import com.quaritec.components.databinding.PickPhotoDialogLayoutBinding

class PickPhotoDialogFragment(val builder: PickPhotoDialogBuilder) : BottomSheetDialogFragment() {
    private var binding: PickPhotoDialogLayoutBinding? = null

    /**
     * For the system alone, which recreates a shown dialog with its screen. The caller's builder
     * and its callbacks are gone by then, so onCreate closes the dialog.
     */
    constructor() : this(PickPhotoDialogBuilder(onPhotoFromCamera = {}, onPhotoFromLibrary = {}))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // With showsDialog off, no dialog is built from the no-argument constructor's empty
            // callbacks before dismiss removes the fragment.
            showsDialog = false
            dismiss()
        }
    }

    init {
        // Runs after the primary constructor has set builder, so its flag is readable here.
        isCancelable = builder.cancellable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This local builder shadows the property, so the click handlers reach the callbacks
        // through this.builder.
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val rootView: MaterialCardView? = null
        binding = PickPhotoDialogLayoutBinding.bind(
            inflater.inflate(R.layout.pick_photo_dialog_layout, rootView)
        )

        binding?.buttonPhotoFromCamera?.setOnClickListener {
            this.dismiss()
            this.builder.onPhotoFromCamera()
        }

        binding?.buttonPhotoFromLibrary?.setOnClickListener {
            this.dismiss()
            this.builder.onPhotoFromLibrary()
        }

        binding?.buttonCancel?.setOnClickListener {
            this.dismiss()
        }

        builder.setView(binding?.root)

        return builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    fun show(context: AppCompatActivity) {
        super.show(context.supportFragmentManager, "PickPhotoDialogFragment")
    }
}
