/*
 * Shows a bottom-aligned dialog that sends the user either to another app or to a link for getting
 * it. onAttach takes the PackageManager from the attaching context, and checkIfAppInstalled and
 * openOneApp use it later. onCreateDialog inflates the layout and wires two buttons. The single
 * button dismisses and calls openOrGetNewApp, which launches the package in APP_ID_ONEAPP if a
 * package lookup finds it, and otherwise opens ONE_LINK_ONEAPP with a VIEW intent. The other
 * button only dismisses.
 */
package com.quaritec.components.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.quaritec.components.R
import com.quaritec.components.databinding.FragmentMigrationDialogBinding

class MigrationDialogFragment : DialogFragment() {
    /**
     * Filled in onAttach from the attaching context.
     */
    var packageManager: PackageManager? = null
    var APP_ID_ONEAPP: String = "com.quaritec.oneapp"
    var ONE_LINK_ONEAPP: String = "https://app-link.example"

    private var binding: FragmentMigrationDialogBinding? = null

    init {
        isCancelable = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.packageManager = context.packageManager
    }

    // binding 을 써서 create Dialog 하는 방법
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        // A null parent makes inflate return the layout's own root unattached, so the AlertDialog
        // can take it through setView.
        val rootView: ConstraintLayout? = null
        binding = FragmentMigrationDialogBinding.bind(
            inflater.inflate(R.layout.fragment_migration_dialog,rootView)
        )
        binding?.singleButton?.setOnClickListener {
            dismiss()
            openOrGetNewApp()
        }
        binding?.anotherButton?.setOnClickListener {
            dismiss()
        }

        builder.setView(binding?.root)

        // A transparent window background lets the layout's own shape show, and bottom gravity
        // places the dialog at the screen's lower edge.
        return builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    fun show(context: AppCompatActivity) {
        super.show(context.supportFragmentManager, "MigrationDialogFragment")
    }

    fun openOrGetNewApp(){
        if (checkIfAppInstalled()) {
            openOneApp()
        } else {
            getAppFromStore()
        }
    }

    fun checkIfAppInstalled(): Boolean{
        try {
            // Only a thrown NameNotFoundException marks the package as absent; the returned info
            // is not used.
            packageManager?.getPackageInfo(APP_ID_ONEAPP, PackageManager.GET_ACTIVITIES);
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return false
        }
    }

    fun getAppFromStore() {
        dismiss()
        try {
            // If no app can handle the link, the exception is caught and logged, so the tap ends
            // with only the dismissal.
            val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(ONE_LINK_ONEAPP))
            startActivity(viewIntent)
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
        }
    }

    fun openOneApp() {
        dismiss()
        try {
            // Null when the package has no launcher activity; then nothing is started.
            val launchIntent = packageManager?.getLaunchIntentForPackage(APP_ID_ONEAPP)
            if (launchIntent != null) {
                startActivity(launchIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
