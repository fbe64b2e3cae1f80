/*
 * Couples a display label with a no-argument callback to run later.
 */
package com.quaritec.components.common

class Action(
    var text: String = "",
    var action: () -> Unit
)
