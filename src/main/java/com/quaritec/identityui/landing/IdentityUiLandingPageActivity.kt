/*
 * Inflates the landing layout through view binding, passes its root to applyContentView and calls
 * startLoginActivity when btnLoginToOsim is tapped.
 */
package com.quaritec.identityui.landing

import android.os.Bundle
import com.quaritec.identityui.base.IdentityUiBaseActivity
import com.quaritec.identityui.databinding.ActivityIdentityUiLandingPageBinding
import com.quaritec.identityui.extension.startLoginActivity
import kotlin.LazyThreadSafetyMode

class IdentityUiLandingPageActivity : IdentityUiBaseActivity() {
    /**
     * Inflated on first access in onCreate; NONE skips locking, so read it only on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityIdentityUiLandingPageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = binding.root
        applyContentView(view)

        // Action Setup
        binding.btnLoginToOsim.setOnClickListener {
            startLoginActivity(true)
        }
    }
}
