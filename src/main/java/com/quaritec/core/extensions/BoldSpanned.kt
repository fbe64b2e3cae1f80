/*
 * Holds a single word as a StringSpannable, with no other data.
 */
package com.quaritec.core.extensions

class BoldSpanned(val word: String): StringSpannable
