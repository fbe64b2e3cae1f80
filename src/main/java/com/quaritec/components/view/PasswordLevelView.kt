/*
 * Shows password strength by swapping the view's background drawable for levels 0 to 4. The
 * starting level comes from the password_level XML attribute. setStrength applies whatever mLevel
 * holds, while updateLevel stores a new level and applies it in one step. The constructor never
 * sets a background, so setStrength must be called after inflation for the XML level to appear.
 */
package com.quaritec.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.quaritec.components.R

class PasswordLevelView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    var mLevel = 0

    init {
        // The typed array is recycled in finally, so it is returned even if reading the attribute
        // throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PasswordLevelView, 0, 0)
        try {
            // A missing attribute gives 0, which maps to the grey border.
            mLevel = typedArray.getInteger(R.styleable.PasswordLevelView_password_level, 0)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * For example, mLevel 3 picks the good border, while 7 or -1 falls to else and shows grey.
     */
    fun setStrength() {
        when (mLevel) {
            0 -> this.background = resources.getDrawable(R.drawable.bg_grey_rounded_border, null)
            1 -> this.background = resources.getDrawable(R.drawable.bg_weak_rounded_border, null)
            2 -> this.background = resources.getDrawable(R.drawable.bg_neutral_rounded_border, null)
            3 -> this.background = resources.getDrawable(R.drawable.bg_good_rounded_border, null)
            4 -> this.background = resources.getDrawable(R.drawable.bg_strong_rounded_border, null)
            else -> this.background = resources.getDrawable(R.drawable.bg_grey_rounded_border, null)
        }
    }

    fun updateLevel(level: Int) {
        // Storing the level before switching lets a later setStrength call reproduce the same
        // background.
        this.mLevel = level
        when (level) {
            0 -> this.background = resources.getDrawable(R.drawable.bg_grey_rounded_border, null)
            1 -> this.background = resources.getDrawable(R.drawable.bg_weak_rounded_border, null)
            2 -> this.background = resources.getDrawable(R.drawable.bg_neutral_rounded_border, null)
            3 -> this.background = resources.getDrawable(R.drawable.bg_good_rounded_border, null)
            4 -> this.background = resources.getDrawable(R.drawable.bg_strong_rounded_border, null)
            else -> this.background = resources.getDrawable(R.drawable.bg_grey_rounded_border, null)
        }
    }
}
