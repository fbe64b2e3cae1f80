/*
 * Download lifecycle states with no numeric codes. The empty companion object lets extensions be
 * declared on DownloadState.Companion.
 */
package com.quaritec.udiva3.ble.enumerators

enum class DownloadState {
    STATE_IDLE,
    STATE_DOWNLOAD_INIT,
    STATE_DOWNLOADING,
    STATE_ENDED,
    STATE_PAUSED,
    STATE_SUCCESS,
    STATE_FAILED,
    STATE_TIMEOUT;

    companion object
}
