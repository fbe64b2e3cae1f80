/*
 * A text view that marks one password rule as unchecked, failed or met, using text color and a
 * leading icon. The state comes from the password_type XML attribute when inflated and from
 * updatePasswordType afterwards. Both paths use the same three-way mapping, and any value outside
 * 0 to 2 looks like the unchecked state.
 */
package com.quaritec.components.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quaritec.components.R

/**
 * Values of the password_type attribute and of updatePasswordType's argument.
 */
private const val NONE = 0
private const val WEAK = 1
private const val STRONG = 2

class PasswordCriteriaTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    /**
     * Current state; assigning it directly does not restyle the view until setCriteria runs.
     */
    var mPasswordType: Int

    init {
        // Reads the attribute through the theme with no default style, falling back to NONE.
        val styledAttrs = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PasswordCriteriaTextView,
            0, 0
        )

        try {
            mPasswordType = styledAttrs.getInteger(R.styleable.PasswordCriteriaTextView_password_type, NONE)
            setCriteria()
        } finally {
            // Recycled in finally so the typed array is returned even if reading or styling
            // throws.
            styledAttrs.recycle()
        }
    }

    /**
     * Applies mPasswordType. NONE and unknown values get the neutral color and plain circle, WEAK
     * gets a cross icon and STRONG a tick icon. The icon is placed at the start with its intrinsic
     * size.
     */
    fun setCriteria() {
        when(mPasswordType) {
            NONE -> {
                setTextColor(resources.getColor(com.quaritec.resources.R.color.strength_none, null))
                setCompoundDrawablesWithIntrinsicBounds(com.quaritec.resources.R.drawable.ic_baseline_circle_24, 0, 0, 0)
            }
            WEAK -> {
                setTextColor(resources.getColor(com.quaritec.resources.R.color.strength_weak, null))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_cross, 0, 0, 0)
            }
            STRONG -> {
                setTextColor(resources.getColor(com.quaritec.resources.R.color.strength_strong, null))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_tick, 0, 0, 0)
            }
            else -> {
                setTextColor(resources.getColor(com.quaritec.resources.R.color.strength_none, null))
                setCompoundDrawablesWithIntrinsicBounds(com.quaritec.resources.R.drawable.ic_baseline_circle_24, 0, 0, 0)
            }
        }
    }

    /**
     * Stores the new state and restyles right away with the same mapping as setCriteria.
     */
    fun updatePasswordType(passwordType: Int) {
        mPasswordType = passwordType
        when(mPasswordType) {
            NONE -> {
                setTextColor(resources.getColor(com.quaritec.resources.R.color.strength_none, null))
                setCompoundDrawablesWithIntrinsicBounds(com.quaritec.resources.R.drawable.ic_baseline_circle_24, 0, 0, 0)
            }
            WEAK -> {
                setTextColor(resources.getColor(com.quaritec.resources.R.color.strength_weak, null))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_cross, 0, 0, 0)
            }
            STRONG -> {
                setTextColor(resources.getColor(com.quaritec.resources.R.color.strength_strong, null))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_tick, 0, 0, 0)
            }
            else -> {
                setTextColor(resources.getColor(com.quaritec.resources.R.color.strength_none, null))
                setCompoundDrawablesWithIntrinsicBounds(com.quaritec.resources.R.drawable.ic_baseline_circle_24, 0, 0, 0)
            }
        }
    }
}
