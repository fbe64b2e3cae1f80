/*
 * Lets the user type a product serial number and register it. The register button is enabled only
 * while the field holds text. A tap, throttled to one per half second, shows loading and passes
 * the text to the view model's registerDevice with a success and a failure callback. Both
 * callbacks hide loading; success opens the registration-success screen and failure shows the
 * error message. The close icon in the toolbar finishes the screen.
 */
package com.quaritec.devicesui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.core.extensions.view.disable
import com.quaritec.core.extensions.view.enable
import com.quaritec.core.extensions.view.getText
import com.quaritec.devicesui.databinding.ActivityInputProductNumberBinding
import com.quaritec.devicesui.extension.startProductRegisterSuccessActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class InputProductNumberActivity : Hilt_InputProductNumberActivity() {

    companion object {
        fun newIntent(context: Context) =
            Intent(context, InputProductNumberActivity::class.java)
    }

    /**
     * The binding is inflated on first use, in onCreate, and is touched only from the main thread,
     * so unsynchronised lazy is enough.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityInputProductNumberBinding.inflate(layoutInflater) }
    private val vm: ScanQRViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        initPage()
    }

    private fun initPage() {
        binding.toolbarLayout.toolbar.let {
            it.navigationIcon = AppCompatResources.getDrawable(this, com.quaritec.components.R.drawable.ic_baseline_close_24)?.apply {
                setTintList(ColorStateList.valueOf(ContextCompat.getColor(this@InputProductNumberActivity, com.quaritec.devicesui.R.color.brown)))
            }
            // The close button ends this screen without registering anything.
            it.setNavigationOnClickListener {
                finish()
            }
        }
        binding.productSerialNumberTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Any typed character enables the button, and clearing the field disables it
                // again, so registerDevice is not reached with an empty serial number from the
                // keyboard path.
                if(p0.toString().isNotEmpty()) {
                    binding.btnRegister.enable()
                } else {
                    binding.btnRegister.disable()
                }
            }
        })
        // throttleFirst passes the first tap and drops any further taps within 500 ms, so a double
        // tap sends one registration and not two.
        binding.btnRegister.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // Register the device with the entered serial number
            showLoading()
            val serialNumber = binding.productSerialNumberTextField.getText()
            // The first lambda is the success path and the second receives the error message to
            // display.
            vm.registerDevice(serialNumber, {
                hideLoading()
                startProductRegisterSuccessActivity()
            }, { errorMessage ->
                hideLoading()
                showErrorDialog(errorMessage)
            })
        }
    }
}
