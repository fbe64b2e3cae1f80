package com.quaritec.cloud.state

/**
 * Global and China entries are grouped by isGlobalEnvironment and isChinaEnvironment.
 */
enum class Environment(val baseUrl: String, val version: String) {
  GLOBAL_DEVELOPMENT("https://staging.services.example", "v1.0"),
  GLOBAL_PRODUCTION("https://prod.services.example", "v1.0"),
  CHINA_DEVELOPMENT("https://staging.services-cn.example", "v1.0"),
  CHINA_PRODUCTION("https://prod.services-cn.example", "v1.0");
}
