/*
 * Lists three download states: the start of a batch, its end, and its failure.
 */
package com.quaritec.bluetoothclient.command

enum class BatchState {
    DOWNLOAD_START,
    DOWNLOAD_END,
    DOWNLOAD_FAILED
}
