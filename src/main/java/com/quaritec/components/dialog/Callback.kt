/*
 * Pairs a success handler receiving a String with a no-argument failure handler.
 */
package com.quaritec.components.dialog

class Callback(
    var success: (String) -> Unit,
    var failed: () -> Unit
)
