/*
 * Sorts the four Environment values into a global pair and a China pair.
 */
package com.quaritec.cloud.util

import com.quaritec.cloud.state.Environment

internal fun Environment.isGlobalEnvironment(): Boolean {
  return this == Environment.GLOBAL_DEVELOPMENT || this == Environment.GLOBAL_PRODUCTION
}

/**
 * Every Environment value passes exactly one of these two checks.
 */
internal fun Environment.isChinaEnvironment(): Boolean {
  return this == Environment.CHINA_DEVELOPMENT || this == Environment.CHINA_PRODUCTION
}
