/*
 * Intent extra key under which HtmlActivity reads the URL to load.
 */
package com.quaritec.sidebar

const val ASSET_URL = "asset-url"
