/*
 * Routes each device reply by its length. Four- and fourteen-byte replies go to the status parser,
 * and other lengths other than one are ignored. One-byte replies are read against lastSendCmd, the
 * hex text of the command that was just sent, matched against byteArr2HexStr of the known
 * commands, so the caller must build it in that same format. These replies set the pairing and
 * connection state in the repository and move the download state machine held in
 * DownloadToDeviceManager's LiveData. Two callbacks let the caller send a command again or stop
 * the transfer.
 */
package com.quaritec.udiva3.ble.util

import android.util.Log
import com.quaritec.udiva3.ble.data.repository.DeviceDataRepository
import com.quaritec.udiva3.ble.enumerators.ConnectionState
import com.quaritec.udiva3.ble.enumerators.DownloadState
import com.quaritec.udiva3.client.command.DownloadCommand
import com.quaritec.udiva3.client.command.ParameterCommand
import com.polidea.rxandroidble2.RxBleConnection
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceResponseHandler @Inject constructor(
    var downloadDatManager: DownloadToDeviceManager?,
    var deviceDataRepository: DeviceDataRepository,
    var cmd: Cmd,
    var deviceStatusParser: DeviceStatusParser,
    val cHexConver: CHexConver
) {

    fun handleDeviceResponse(
        byteArray: ByteArray,
        lastSendCmd: String,
        resendCommandCallback: (byteArray: ByteArray) -> Boolean,
        stopDownloadCallback: () -> Void?

    ) {
        when (byteArray.size) {
            1 -> {
                // Only the case is normalised, using the default locale, before the string
                // comparisons below.
                val lastSendCmdLowerCase = lastSendCmd.uppercase(Locale.getDefault())
                val pairingRequestCmd =
                    cHexConver.byteArr2HexStr(DownloadCommand.pairingRequest)

                if (lastSendCmdLowerCase == pairingRequestCmd) {

                    // A reply of 1 to the pairing request marks the device paired and sends the
                    // parameter settings through the resend callback. Any other value sets the
                    // connection state to DISCONNECTED.
                    if (byteArray[0].toInt() == 1) {
                        val default = ParameterCommand.parameterSettings
                        deviceDataRepository.pairStatus.postValue(ConnectionState.STATE_PAIRED)
                        resendCommandCallback(default)
                    }else{
                        deviceDataRepository.bleConnectionState.postValue(RxBleConnection.RxBleConnectionState.DISCONNECTED)
                    }
                } else if (lastSendCmdLowerCase == cHexConver.byteArr2HexStr(cmd.downloadStart)) {
                    Log.d(this.javaClass.simpleName, "START - bytes ${cHexConver.byteArr2HexStr(byteArray)}")
                    // The first `!!` throws if downloadDatManager is null. postValue applies the
                    // value later on the main thread, so .value read here can still show an older
                    // state.
                    if (byteArray[0].toInt() == 6) {
                        if (this.downloadDatManager?.downloadState!!.value == DownloadState.STATE_DOWNLOAD_INIT) {
                            this.downloadDatManager?.downloadState!!.postValue(DownloadState.STATE_DOWNLOADING)
                        }
                    }
                } else if (lastSendCmdLowerCase == cHexConver.byteArr2HexStr(cmd.downloadEnd)) {
                    Log.d(this.javaClass.simpleName, "END - bytes ${cHexConver.byteArr2HexStr(byteArray)}")
                    // For the end command, 6 moves the state to ENDED only from PAUSED. 21 marks
                    // it FAILED unless it is PAUSED.
                    if (byteArray[0].toInt() == 6) {
                        if (this.downloadDatManager?.downloadState!!.value == DownloadState.STATE_PAUSED) {
                            this.downloadDatManager?.downloadState!!.postValue(DownloadState.STATE_ENDED)
                        }
                    } else if (byteArray[0].toInt() == 21) {
                        if (this.downloadDatManager?.downloadState!!.value != DownloadState.STATE_PAUSED) {
                            this.downloadDatManager?.downloadState!!.postValue(
                                DownloadState.STATE_FAILED
                            )
                        }
                    }
                } else if (lastSendCmd.contains("C3 05", true)) {
                    // Any last command whose text contains "C3 05", in any case, passes a reply of
                    // 6 or 21 to the status parser; other values are dropped.
                    if (byteArray[0].toInt() == 6) {
                        this.deviceStatusParser.parse(byteArray)
                    }else if (byteArray[0].toInt() == 21) {
                        this.deviceStatusParser.parse(byteArray)
                    }
                }else{
                    // Every other last command is treated as a data chunk. A reply of 6 after the
                    // final chunk has been taken, leaving dataBytes empty, pauses the transfer and
                    // stops it unless it has already ENDED.
                    if (byteArray[0].toInt() == 6) {
                        if (this.downloadDatManager?.dataBytes!!.size == 0 && this.downloadDatManager?.downloadState!!.value != DownloadState.STATE_ENDED) {
                            this.downloadDatManager?.downloadState!!.postValue(DownloadState.STATE_PAUSED)
                            stopDownloadCallback()
                        }
                    } else if (byteArray[0].toInt() == 21) {
                        // A reply of 21 while DOWNLOADING fails the transfer. During INIT it
                        // pauses and resends the last command, turning its hex text back into
                        // bytes. Other states ignore it.
                        when (this.downloadDatManager?.downloadState!!.value) {
                            DownloadState.STATE_DOWNLOADING -> {
                                this.downloadDatManager?.downloadState!!.postValue(DownloadState.STATE_FAILED)
                            }
                            DownloadState.STATE_DOWNLOAD_INIT -> {
                                this.downloadDatManager?.downloadState!!.postValue(DownloadState.STATE_PAUSED)
                                resendCommandCallback(cHexConver.hexStr2Bytes(lastSendCmd))
                            }
                            else -> {}
                        }
                    }
                }
            }
            // Four-byte and fourteen-byte replies skip the last-command checks and go straight to
            // the status parser.
            4 -> {
                deviceStatusParser.parse(byteArray)
            }
            14 -> {
                Log.d(this.javaClass.name, "Device status parser...")
                deviceStatusParser.parse(byteArray)
            }
            else -> {

            }

        }
    }
}
