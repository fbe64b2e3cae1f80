package com.quaritec.core.extensions.util

/** App languages, by the code of their resources (R.string.language_code) and web pages. */
enum class Language(val code: String) {
    EN("en"),
    KR("kr"),
    SC("sc"),
    TC("tc")
}
