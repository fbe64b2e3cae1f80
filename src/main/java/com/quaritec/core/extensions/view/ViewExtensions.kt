package com.quaritec.core.extensions.view

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Reaches into the private "mCircleView" field by reflection and makes the refresh spinner fully
 * transparent. getDeclaredField searches only the runtime class, so on a subclass the lookup
 * fails, the error is printed and nothing changes.
 */
fun SwipeRefreshLayout.removeSwipeLoading() {
        try {
            val f = this::class.java.getDeclaredField("mCircleView")
            f.isAccessible = true
            val mCircleView = f[this] as ImageView
            mCircleView.alpha = 0f
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
}


fun View.sheetBehavior(): BottomSheetBehavior<View> {
    return BottomSheetBehavior.from(this)
}


fun RecyclerView.linearLayoutManager(): LinearLayoutManager {
    return this.layoutManager as LinearLayoutManager
}

fun RecyclerView.gridLayoutManager(): LinearLayoutManager {
    return this.layoutManager as GridLayoutManager
}

fun EditText.placeCursorToEnd(){
    // The length is the index after the last character, so empty text gives 0.
    setSelection(this.text.length)
}

fun ImageView.setDrawableAndTag(resourceId: Int){
    setImageResource(resourceId)
    // Keeps the resource id in the tag so the current image can be read back later.
    tag = resourceId
}

fun Drawable.toImageSpan():ImageSpan{
    // ImageSpan draws at the drawable's bounds, so they are set to the intrinsic size first. This
    // changes the bounds of the drawable that was passed in.
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    return  ImageSpan(this)
}

fun ImageView.show(iconRes: Int) {
    setImageResource(iconRes)
    show()
}

fun View.show() {
    if (this.visibility != View.VISIBLE) this.visibility = View.VISIBLE
}

/**
 * make a view INVISIBLE instead of using setVisibility(View.INVISIBLE)
 * it'll check if current visibility is already INVISIBLE or not before executing
 */
fun View.hide() {
    if (this.visibility != View.INVISIBLE) this.visibility = View.INVISIBLE
}

/**
 * make a view GONE instead of using setVisibility(View.GONE)
 * it'll check if current visibility is already GONE or not before executing
 */
fun View.gone() {
    if (this.visibility != View.GONE) this.visibility = View.GONE
}


/**
 * make a view VISIBLE instead of using setVisibility(View.VISIBLE)
 * it'll check if current visibility is already VISIBLE or not before executing
 */
fun View.showAndRequestLayout() {
    // Layout is requested only when the visibility actually changes.
    if (this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
        this.requestLayout()
    }
}

/**
 * make a view INVISIBLE instead of using setVisibility(View.INVISIBLE)
 * it'll check if current visibility is already INVISIBLE or not before executing
 */
fun View.hideAndRequestLayout() {
    if (this.visibility != View.INVISIBLE) {
        this.visibility = View.INVISIBLE
        this.requestLayout()
    }
}

/**
 * make a view GONE instead of using setVisibility(View.GONE)
 * it'll check if current visibility is already GONE or not before executing
 */
fun View.goneAndRequestLayout() {
    if (this.visibility != View.GONE) {
        this.visibility = View.GONE
        this.requestLayout()
    }
}


fun View.enable(){
    this.isEnabled = true
    this.alpha = 1f
}

fun View.disable(){
    this.isEnabled = false
    // Half alpha is the visual cue that the view is disabled.
    this.alpha = 0.5f
}


/**
 * Returning true consumes every touch, so click and long-click listeners on this view never fire.
 * Moves are ignored; UP and CANCEL both report CANCEL.
 */
fun View.actionPressListener(action:(PressEvent)->Unit){
    this.setOnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                    action(PressEvent.PRESS)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->{
                action(PressEvent.CANCEL)
            }
        }
        true
    }
}

/**
 * Adds icon from the right of input field
 *
 * @param iconRes - drawable icon
 * @param color - drawable icon color
 */
fun TextView.iconRight(@DrawableRes iconRes: Int,@ColorInt color: Int=-1) {
    // A color of -1 means no tint. Because -1 is opaque white (0xFFFFFFFF), white cannot be
    // applied through this parameter.
    val drawable = ContextCompat.getDrawable(context, iconRes)!!
    val wrappedDrawable = DrawableCompat.wrap(drawable)
    if(color!=-1)DrawableCompat.setTint(wrappedDrawable, color)
    with(wrappedDrawable) {
        bounds =
            Rect(intrinsicWidth, intrinsicHeight, intrinsicWidth, intrinsicHeight)
    }
    setCompoundDrawablesWithIntrinsicBounds(null, null, wrappedDrawable, null)
}

/**
 * Adds icon from the left of input field
 *
 * @param iconRes - drawable icon
 * @param color - drawable icon color
 */
fun TextView.iconLeft(@DrawableRes iconRes: Int,@ColorInt color: Int=-1) {
    // A color of -1 means no tint, so opaque white (0xFFFFFFFF) cannot be applied here.
    val drawable = ContextCompat.getDrawable(context, iconRes)!!
    val wrappedDrawable = DrawableCompat.wrap(drawable)
    if(color!=-1)DrawableCompat.setTint(wrappedDrawable, color)
    with(wrappedDrawable) {
        bounds =
                Rect(intrinsicWidth, intrinsicHeight, intrinsicWidth, intrinsicHeight)
    }
    setCompoundDrawablesWithIntrinsicBounds(wrappedDrawable, null, null, null)
}

fun TextView.clearIcon() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

fun EditText.getValue(): String = this.text.toString()

fun TextView.getValue(): String = this.text.toString()
