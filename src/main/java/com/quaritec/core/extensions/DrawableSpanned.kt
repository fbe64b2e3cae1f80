/*
 * Pairs a word with the ImageSpan to show for it, as a StringSpannable.
 */
package com.quaritec.core.extensions

import android.text.style.ImageSpan

class DrawableSpanned(val word: String, val image: ImageSpan): StringSpannable
