/*
 * Lists the kinds of application an ApplicationInformation can describe.
 */
package com.quaritec.core.data

enum class ApplicationType {
    STANDALONE,
    UDIVA3,
    UDIVINEV2
}
