/*
 * Open base for identity UI activities; it adds nothing to BaseActivity.
 */
package com.quaritec.identityui.base

import com.quaritec.components.base.BaseActivity

open class IdentityUiBaseActivity : BaseActivity()
