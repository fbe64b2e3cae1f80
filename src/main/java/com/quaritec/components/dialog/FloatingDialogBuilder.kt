/*
 * Holds the settings a FloatingDialogFragment reads when it builds its dialog. Each setter stores
 * one value and returns the same builder so calls can be chained. Resource-id and direct-value
 * variants of icon, title and description sit in separate fields. When both are set, the fragment
 * uses the resource id; for description it tries the id, then the String, then the Spannable.
 */
package com.quaritec.components.dialog

import android.graphics.drawable.Drawable
import android.text.Spannable

@Suppress("MemberVisibilityCanBePrivate")
class FloatingDialogBuilder(
    var icon: Int? = null,
    var title: Int? = null,
    var description: Int? = null,
    var iconDrawable: Drawable? = null,
    var titleString: String? = null,
    var descriptionString: String? = null,
    var descriptionSpannable: Spannable? = null,
    var cancellable: Boolean = false,
    var singleButton: FloatingAction? = null,
    var anotherButton: FloatingAction? = null,
    var doubleButton: DoubleButton? = null,
    var action: FloatingAction? = null
){
    fun icon(value: Int): FloatingDialogBuilder {
        this.icon = value
        return this
    }
    fun icon(value: Drawable): FloatingDialogBuilder {
        this.iconDrawable = value
        return this
    }

    fun title(value: Int): FloatingDialogBuilder {
        this.title = value
        return this
    }
    fun title(value: String): FloatingDialogBuilder {
        this.titleString = value
        return this
    }

    fun description(value: Int): FloatingDialogBuilder {
        this.description = value
        return this
    }
    fun description(value: String): FloatingDialogBuilder {
        this.descriptionString = value
        return this
    }
    fun description(value: Spannable): FloatingDialogBuilder {
        this.descriptionSpannable = value
        return this
    }

    /**
     * The fragment reads this only when it is constructed, so a later change does not reach an
     * existing fragment.
     */
    fun cancellable(value: Boolean): FloatingDialogBuilder {
        this.cancellable = value
        return this
    }

    fun action(value: FloatingAction): FloatingDialogBuilder {
        this.action = value
        return this
    }

    fun singleButton(value: FloatingAction): FloatingDialogBuilder {
        this.singleButton = value
        return this
    }

    fun anotherButton(value: FloatingAction):  FloatingDialogBuilder {
        this.anotherButton = value
        return this
    }

    fun doubleButton(value: DoubleButton): FloatingDialogBuilder {
        this.doubleButton = value
        return this
    }
}
