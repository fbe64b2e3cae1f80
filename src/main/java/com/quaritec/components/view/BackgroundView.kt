/*
 * An image view used as a plain color backdrop. setColorRes passes a resource id straight to
 * setImageResource. setColorInt wraps an already resolved ARGB value in a ColorDrawable, so
 * callers can use either form.
 */
package com.quaritec.components.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class BackgroundView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setColorRes(colorRes: Int) {
        setImageResource(colorRes)
    }

    fun setColorInt(colorInt: Int) {
        setImageDrawable(ColorDrawable(colorInt))
    }
}
