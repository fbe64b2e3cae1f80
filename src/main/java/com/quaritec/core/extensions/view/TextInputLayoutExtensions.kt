package com.quaritec.core.extensions.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.getText(): String = editText?.text?.toString() ?: ""

fun TextInputLayout.setText(text: String?) {
    editText?.setText(text)
}

/** Makes the field a button: its text is not typed, a tap calls onClick. */
fun TextInputLayout.addOnClickListener(onClick: () -> Unit) {
    editText?.isFocusable = false
    editText?.isCursorVisible = false
    editText?.setOnClickListener { onClick() }
    setOnClickListener { onClick() }
}

/** Constrains the four sides of view to its parent. */
fun ConstraintSet.match(view: View, parent: View) {
    connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
    connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
    connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
}
