/*
 * A button's label, given as a resource id or a string, plus its action.
 */
package com.quaritec.components.dialog

class FloatingAction(
    var text: Int? = null,
    var textString: String? = null,
    var action: () -> Unit
) {
    /**
     * The overload is chosen by argument type: an Int sets text, a String sets textString, and
     * each returns this for chaining.
     */
    fun text(value: Int) = apply { text = value }
    fun text(value: String) = apply { textString = value }
}
