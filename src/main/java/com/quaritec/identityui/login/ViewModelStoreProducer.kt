/*
 * Gives the activity's own ViewModelStore, so the view model is scoped to that activity.
 */
package com.quaritec.identityui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
