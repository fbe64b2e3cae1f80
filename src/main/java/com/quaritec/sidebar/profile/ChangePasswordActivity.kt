/*
 * Collects the current and new password, keeps the submit button enabled only while the current
 * field is non-empty and the new field reports itself valid, and passes both to
 * ChangePasswordViewModel. The view model's uiStatus LiveData drives the loading indicator through
 * initStatus, while updatePassword also shows and hides it around the call. On success a dialog
 * appears whose OK button logs out of the cloud SDK and asks the coordinator for the login page.
 * On failure the throwable goes to an error dialog.
 */
package com.quaritec.sidebar.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.components.common.UiStatus
import com.quaritec.components.dialog.FloatingAction
import com.quaritec.components.dialog.FloatingDialogBuilder
import com.quaritec.components.dialog.FloatingDialogFragment
import com.quaritec.core.extensions.view.disable
import com.quaritec.core.extensions.view.enable
import com.quaritec.core.extensions.view.getText
import com.quaritec.sidebar.R
import com.quaritec.sidebar.databinding.ActivityChangePasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }

    /**
     * NONE skips locking because the binding is only read from onCreate and UI callbacks on the
     * main thread; the first access, in onCreate, inflates the layout.
     */
    private val binding: ActivityChangePasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChangePasswordBinding.inflate(layoutInflater)
    }

    private val vm: ChangePasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyContentView(binding.root)

        initPage()
        initStatus()
    }

    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)
        toolbar.setNavigationIcon(com.quaritec.components.R.drawable.ic_baseline_arrow_back_ios_new_24)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // This watcher and onPasswordValid below mirror each other: each checks its own field plus
        // the other field's state, so whichever changes last decides. For example, with a valid
        // new password, typing "a" into the current field enables submit, and clearing it disables
        // submit again.
        binding.currentPasswordTextField.editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty() && binding.newPasswordTextField.isPasswordValid) {
                    binding.btnSubmit.enable()
                } else {
                    binding.btnSubmit.disable()
                }
            }
        })

        binding.newPasswordTextField.hint(R.string.enter_new_password)
        binding.newPasswordTextField.onPasswordValid = {
            if (it && binding.currentPasswordTextField.getText().isNotEmpty()) {
                binding.btnSubmit.enable()
            } else {
                binding.btnSubmit.disable()
            }
        }

        // throttleFirst passes the first click in each 500 ms window and drops the rest, so a
        // quick double tap sends one request.
        binding.btnSubmit.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                updatePassword()
            }

        // Starts disabled because no listener has fired yet for the empty fields.
        binding.btnSubmit.disable()
    }

    private fun initStatus() {
        // LOADING shows the indicator and any other status hides it.
        vm.uiStatus.observe(this) {
            when(it) {
                UiStatus.LOADING -> showLoading()
                else -> hideLoading()
            }
        }
    }

    private fun updatePassword() {
        showLoading(false)

        val oldPassword = binding.currentPasswordTextField.getText()
        val newPassword = binding.newPasswordTextField.value()

        vm.updatePassword(
            oldPassword,
            newPassword,
            {
                // Hidden here as well as through uiStatus, because the view model posts FINISHED
                // asynchronously and it can arrive after this callback.
                hideLoading()

                FloatingDialogFragment(
                    FloatingDialogBuilder(
                        com.quaritec.resources.R.drawable.ic_success,
                        R.string.change_password_successful_title,
                        R.string.change_password_successful_message,
                        singleButton = FloatingAction(R.string.ok) {
                            // After the password changes, the session is ended and the login page
                            // is requested.
                            OsimCloudSdk.Instance.instance().logout()
                            coordinator.showLoginPage(true)
                        }
                    )
                ).show(this)
            },
            {
                hideLoading()
                showErrorDialog(it)
            }
        )
    }
}
