/*
 * Assigns each third-party login provider a fixed integer code.
 */
package com.quaritec.cloud.shared

enum class ThirdPartyLoginType(val value:Int) {
    FACEBOOK(2),
    APPLE(3),
    GOOGLE(4),
    WECHAT(5)
}
