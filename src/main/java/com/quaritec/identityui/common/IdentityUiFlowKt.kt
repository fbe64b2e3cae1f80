@file:JvmName("IdentityUiFlowKt")

package com.quaritec.identityui.common

/**
 * The key for the identity UI flow
 * */
const val UiFlow = "identity_ui_flow"
