package com.quaritec.cloud.state

import java.net.URI

/**
 * Global and China entries are grouped by isGlobalEnvironment and isChinaEnvironment.
 */
enum class Environment(private val hostUrl: String, val version: String) {
  GLOBAL_DEVELOPMENT("https://staging.services.example", "v1.0"),
  GLOBAL_PRODUCTION("https://prod.services.example", "v1.0"),
  CHINA_DEVELOPMENT("https://staging.services-cn.example", "v1.0"),
  CHINA_PRODUCTION("https://prod.services-cn.example", "v1.0");

  /**
   * The system property "cloud.baseUrl" (e.g. http://127.0.0.1:8080 for a server on this machine)
   * replaces the host of every environment when it names this machine; unset, or naming another
   * host, each environment keeps its own host.
   */
  val baseUrl: String
    get() = System.getProperty(BASE_URL_PROPERTY)?.takeIf { URI(it).host in LOCAL_HOSTS } ?: hostUrl

  companion object {
    const val BASE_URL_PROPERTY = "cloud.baseUrl"
    private val LOCAL_HOSTS = setOf("127.0.0.1", "localhost")
  }
}
