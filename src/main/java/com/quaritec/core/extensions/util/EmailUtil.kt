/*
 * matches() needs the whole string to fit, and the final domain label needs two or more letters.
 */
package com.quaritec.core.extensions.util

import java.util.regex.Pattern

fun String.isValidEmail(): Boolean = Pattern.compile(
    "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
).matcher(this).matches()
