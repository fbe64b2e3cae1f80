/*
 * Lists four deployment regions, each pairing a base URL with an API version string.
 */
package com.quaritec.cloud.state

enum class CountryRegion(val baseUrl: String, val version: String) {
  GLOBAL_STAGING_REGION("https://staging.region.example", "v1.0"),
  GLOBAL_REGION("https://prod.region.example", "v1.0"),
  CHINA_STAGING_REGION("https://gateway.cn.region.example", "v1.0"),
  CHINA_REGION("https://gateway.cn.region.example", "v1.0");
}
