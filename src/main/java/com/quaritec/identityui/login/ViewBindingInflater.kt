/*
 * Inflates the login page binding with the activity's layout inflater and returns it as plain
 * ViewBinding, which callers cast back.
 */
package com.quaritec.identityui.login

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.quaritec.identityui.databinding.ActivityIdentityUiLoginPageBinding

class ViewBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityIdentityUiLoginPageBinding.inflate(activity.layoutInflater)
    }
}
