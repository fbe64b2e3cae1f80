package com.quaritec.core.extensions

/** A word of a text with its span (bold, drawable, replaced). */
interface StringSpannable
