package com.quaritec.core.extensions

/* for replacement span */
class ReplacedSpanned(val word: String, val oldWord: String) : StringSpannable
