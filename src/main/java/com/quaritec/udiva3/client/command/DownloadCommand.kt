/*
 * Pairing request frame, built once with the default last byte of 0xFF.
 */
package com.quaritec.udiva3.client.command

object DownloadCommand {
    val pairingRequest =generateDownloadCmd(0x15)
}
