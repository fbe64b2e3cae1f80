/*
 * Shows a screen where the signed-in user confirms deletion of their account. The confirmation
 * dialog's delete button asks DeleteAccountViewModel to delete the account. The view model's
 * uiStatus drives the loading overlay, and its success or failure callback chooses the next
 * dialog. After a successful deletion, the close button logs out of the cloud SDK and then lets
 * the coordinator route the user, depending on whether a device is connected.
 */
package com.quaritec.sidebar.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.components.common.UiStatus
import com.quaritec.components.dialog.DoubleButton
import com.quaritec.components.dialog.FloatingAction
import com.quaritec.components.dialog.FloatingDialogBuilder
import com.quaritec.components.dialog.FloatingDialogFragment
import com.quaritec.sidebar.R
import com.quaritec.sidebar.databinding.ActivityDeleteAccountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {

    /**
     * Inflated on first access, which is the applyContentView call in onCreate. The unsynchronized
     * lazy mode relies on every access happening on the main thread.
     */
    private val binding: ActivityDeleteAccountBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDeleteAccountBinding.inflate(layoutInflater)
    }

    private val vm: DeleteAccountViewModel by viewModels()

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, DeleteAccountActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        // The content view is set first, so the toolbar layout and the confirm button exist when
        // initPage wires them. initStatus then starts observing the loading state.
        initPage()
        initStatus()
    }

    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)
        // Replaces the toolbar's navigation icon with the back arrow tinted black. If the drawable
        // lookup returns null, the icon is cleared.
        toolbar.navigationIcon = AppCompatResources.getDrawable(this,com.quaritec.components.R.drawable.ic_baseline_arrow_back_ios_new_24)?.also {
            it.setTint(Color.BLACK)
        }
        toolbar.setNavigationOnClickListener { finish() }
        binding.btnConfirmDeletion.setOnClickListener {
            FloatingDialogFragment(
                builder = FloatingDialogBuilder(
                    icon = com.quaritec.resources.R.drawable.ic_alert,
                    title = R.string.delete_account_leaving_text,
                    descriptionString = getString(R.string.confirmation_account_deletion),
                    doubleButton = DoubleButton(
                        leftButton = FloatingAction(text = R.string.cancel_btn) { /* do nothing */ },
                        rightButton = FloatingAction (text = R.string.delete) {
                            // The delete request runs only after the user taps the right button;
                            // the left button just closes the dialog. The view model answers
                            // through the two callbacks, which open the success dialog or an error
                            // dialog.
                            vm.deleteAccount("email",
                                onSuccess = {
                                    showDeleteSuccess()
                                },
                                onFailed = { error ->
                                    showErrorDialog(error)
                                }
                            )
                        }
                    )
                )
            ).show(this)
        }
    }

    private fun initStatus() {
        vm.uiStatus.observe(this) {
            when (it) {
                // Only LOADING shows the overlay; FINISHED, FAILED or any other status hides it.
                UiStatus.LOADING -> showLoading(false)
                else -> hideLoading()
            }
        }
    }

    private fun showDeleteSuccess() {
        FloatingDialogFragment(
            builder = FloatingDialogBuilder(
                icon = com.quaritec.resources.R.drawable.ic_success,
                title = R.string.account_deletion_appreciation,
                descriptionString = getString(R.string.account_deletion_successfully),
                singleButton = FloatingAction(
                    text = com.quaritec.resources.R.string.btn_close,
                ) {
                    // Logging out happens first. The coordinator then picks the destination: with
                    // a connected device it goes through onSuccessLogout, otherwise the login page
                    // is shown.
                    OsimCloudSdk.instance().logout()
                    /* Redirect Page */
                    if (coordinator.deviceConnection) {
                        coordinator.onSuccessLogout()
                    } else {
                        coordinator.showLoginPage(true)
                    }
                }
            )
        ).show(this)
    }
}
