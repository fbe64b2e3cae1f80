/*
 * Carries the Callback whose success and failed ThirdPartyLoginDialog invokes.
 */
package com.quaritec.components.dialog

class ThirdPartyLoginConfig(
    val callback: Callback,
)
