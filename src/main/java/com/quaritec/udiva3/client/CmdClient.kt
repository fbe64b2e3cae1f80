/*
 * Queues commands for a Bluetooth chair link, sends them one at a time from a polling loop on the
 * TX thread, and matches packets read on the RX thread against the single command awaiting a
 * reply. The shared slot bluetoothData.byteCommand holds that command: the TX loop fills it and
 * resends while it is set, and handleResponse empties it when a packet arrives.
 * sharedState.commandModule picks the path, with CHAIR tracking replies, DOWNLOAD sending file
 * data in batches, and other modes idling. A file download is a state machine on datDownloadState:
 * startDownload posts INIT, its observer queues downloadStart, replies advance the state, download
 * switches to batched sends, and endDownload returns to CHAIR and queues downloadEnd, whose reply
 * settles the result mirrored on downloadStatus. initialize must run before queued commands go
 * out.
 */
package com.quaritec.udiva3.client

import android.os.Handler
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.quaritec.bluetoothclient.BluetoothData
import com.quaritec.bluetoothclient.CommandModule
import com.quaritec.bluetoothclient.RxBtClient
import com.quaritec.bluetoothclient.SharedState
import com.quaritec.bluetoothclient.command.BatchState
import com.quaritec.bluetoothclient.command.ByteCommand
import com.quaritec.bluetoothclient.command.CmdInterceptor
import com.quaritec.bluetoothclient.command.CmdQueue
import com.quaritec.bluetoothclient.util.runOnBluetoothRxThread
import com.quaritec.bluetoothclient.util.runOnBluetoothTxThread
import com.quaritec.bluetoothclient.util.CHexConver
import com.quaritec.core.extensions.subscribeWithIoMainThreads
import com.quaritec.udiva3.ble.enumerators.DownloadState
import com.quaritec.udiva3.ble.enumerators.OnOffStatus
import com.quaritec.udiva3.ble.util.DeviceStatusParser
import com.quaritec.udiva3.ble.util.DownloadFileHandler
import com.quaritec.udiva3.ble.util.init
import com.quaritec.udiva3.ble.viewmodel.DeviceVm
import com.quaritec.udiva3.client.command.ControlCommand

import io.reactivex.rxjava3.disposables.CompositeDisposable

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so every injector shares one queue, one pending slot and one download
 * state.
 */
@Singleton
class CmdClient @Inject
constructor(val cmdQueue: CmdQueue, val rxBtClient: RxBtClient, val bluetoothData: BluetoothData, val sharedState: SharedState, var deviceStatusParser: DeviceStatusParser) : CmdInterceptor {
    // Counts 200 ms loop passes spent waiting for a reply; every received packet and every fresh
    // send reset it to 0.
    var cycleCount = 0
    // Counts resends of the same pending command; once it passes 15, the TX loop reports
    // responseTimeout.
    var timeoutCycleCount = 0
    // Chunk size given to rxBtClient.send for download data in DOWNLOAD mode.
    private val BATCH_SIZE = 20

    private var lastResponse = ByteArray(0)
    private val disposable = CompositeDisposable()
    private val downloadDisposable = CompositeDisposable()
    // Posted false on each packet and each fresh send, and true on every pass once the pending
    // command has been resent more than 15 times.
    var responseTimeout = init(MutableLiveData(), false)
    // Settings read by key when the rollers stop; a null map or a missing key reads as the string
    // "null" after toString().
    var preAdjustments: HashMap<String, Any?>? = HashMap()
    // Posted true once a 14-byte reply to allProgramLoad has been decoded into programMap.
    var programMapRead = init(MutableLiveData(), false)
    // Keeps datDownloadState at one observer across repeated startDownload calls.
    private var observeStarted = false

    var downloadFailureHandler: Handler? = null

    // Field-injected; must be set before handleBgSyunoCondition reads deviceVm.syuno.
    @Inject
    lateinit var deviceVm: DeviceVm

    // Last syuno value seen; because it starts at OFF, an initial OFF emission triggers nothing,
    // and only a change from another value to OFF does.
    var syunoPrev = OnOffStatus.OFF

    // Starts the RX subscription that feeds handleResponse and the TX loop that drains cmdQueue;
    // both stay active until unpair or a lost connection.
    override fun initialize() {
        sharedState.commandModule = CommandModule.CHAIR
        // Any packet counts as activity, so the counters and the timeout flag are reset before the
        // packet is interpreted.
        runOnBluetoothRxThread {
            disposable.add(rxBtClient.read().subscribe({
                cycleCount = 0
                timeoutCycleCount = 0
                responseTimeout.postValue(false)
                handleResponse(it)
            }) {
                Timber.i(it)
            })
        }

        runOnBluetoothTxThread {
            // commandModule is read again on every pass, so a mode switch takes effect within one
            // 200 ms sleep.
            while (rxBtClient.isConnected() && rxBtClient.isPaired()) {

                Timber.i("Command Module : ${sharedState.commandModule}")
                when (sharedState.commandModule) {
                    CommandModule.CHAIR -> {
                        // Free to send command
                        if (bluetoothData.byteCommand == null) {
                            cycleCount = 0
                            timeoutCycleCount = 0
                            responseTimeout.postValue(false)
                            val command = cmdQueue.get()
                            // Commands that need no reply are sent without being held, leaving the
                            // slot empty so the next pass sends the next queued command.
                            if (command.needResponse)
                                bluetoothData.byteCommand = command
                            rxBtClient.send(command.command)
                        } else {
                            // The RX thread can empty byteCommand between the null check and the
                            // !!; the exception is swallowed and the next pass takes the free
                            // branch.
                            try {
                                Timber.i("Waiting for the response for ${CHexConver.byte2HexStr(bluetoothData.byteCommand!!.command)}")
                                // Example: cycleCount passes 4 on the fifth waiting pass, about
                                // one second at 200 ms per pass, so the command is resent. After
                                // about 16 seconds with no packet, timeoutCycleCount reaches 16.
                                ++cycleCount

                                if (cycleCount > 4) {
                                    rxBtClient.send(bluetoothData.byteCommand!!.command)
                                    cycleCount = 0
                                    timeoutCycleCount += 1
                                    Timber.i("Resending")
                                }

                                if (timeoutCycleCount > 15) {
                                    responseTimeout.postValue(true)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                    CommandModule.DOWNLOAD -> {
                        // Free to send command
                        if (bluetoothData.byteCommand == null) {
                            // This mode has no resend or timeout; progress is followed only
                            // through the batch observers set up in download.
                            val command = cmdQueue.get()
                            if (command.needResponse) bluetoothData.byteCommand = command
                            rxBtClient.send(command.command, BATCH_SIZE, 80)
                        }
                    }
                    else -> {
                    }
                }
                // This sleep is the unit in which the resend and timeout thresholds above are
                // counted.
                Thread.sleep(200)
            }
        }
    }

    // Sends the next queued command straight from the caller's thread, skipping the pending slot,
    // so no reply is tracked or resent.
    override fun autoSend() {
        rxBtClient.send(cmdQueue.get().command)
    }

    // The send overloads only enqueue; the TX loop transmits in queue order.
    override fun send(command: ByteCommand) {
        cmdQueue.add(command)
    }

    override fun send(command: ByteArray) {
        cmdQueue.add(ByteCommand(command))
    }

    // The mode switch makes the TX loop use the batched send and handleResponse ignore replies.
    // Each call replaces the two subscriptions of the previous call; unpair also clears them.
    override fun download(bytes: ByteArray) {
        sharedState.commandModule = CommandModule.DOWNLOAD

        downloadDisposable.clear()
        downloadDisposable.add(rxBtClient.observeBatchProgress().subscribeWithIoMainThreads {
            Timber.i("Progress : ${it.progress} | Total : ${it.total}")
        })
        downloadDisposable.add(rxBtClient.observeBatchState().subscribeWithIoMainThreads {
            Timber.i("Download State : ${it.name}")
            when (it) {
                BatchState.DOWNLOAD_START -> {
                }
                BatchState.DOWNLOAD_END -> {
                    // END and FAILED both lead to endDownload after 6 s; the downloadEnd reply,
                    // not the batch state, then decides the outcome.
                    Handler().postDelayed({ endDownload() }, 6000)
                }

                BatchState.DOWNLOAD_FAILED -> {
                    Handler().postDelayed({ endDownload() }, 6000)
                }
            }
        })

        cmdQueue.add(ByteCommand(bytes))
    }

    override fun send(command: ByteArray, needResponse: Boolean) {
        cmdQueue.add(ByteCommand(command, needResponse))
    }

    override fun initLongpress(command: ByteArray, needResponse: Boolean) {
        cmdQueue.addLongPressedCommand(ByteCommand(command, needResponse))
    }

    // Drops queued commands and closes the link; the TX loop exits once rxBtClient no longer
    // reports a connection.
    override fun stop() {
        cmdQueue.clear()
        rxBtClient.closeConnection()
    }

    // Drops queued commands only; a command already pending in bluetoothData keeps waiting.
    override fun clear() {
        cmdQueue.clear()
    }

    // DISCONNECT makes the TX loop idle and handleResponse ignore packets.
    // CompositeDisposable.clear disposes the subscriptions but leaves the containers reusable, so
    // initialize can subscribe again.
    override fun unpair() {
        sharedState.commandModule = CommandModule.DISCONNECT
        stop()
        disposable.clear()
        downloadDisposable.clear()
    }

    // Reset to false by each startDownload.
    var initDownload = false

    // Interprets a packet by mode, reply length and the pending command, updating device status,
    // download state, programMap or the firmware version, then frees the pending slot.
    private fun handleResponse(packet: ByteArray) {
        Timber.i("ptreceived ${CHexConver.byte2HexStr(packet)}")
        when (sharedState.commandModule) {
            CommandModule.CHAIR -> {
                Timber.i("Waiting for response : ${bluetoothData.byteCommand != null}")
                if (bluetoothData.byteCommand != null) {
                    val cmd = bluetoothData.byteCommand!!.command
                  Timber.i("last command : ${CHexConver.byte2HexStr(cmd)}")

                    // Reply length picks the meaning: 1 byte is a reply code, 4 bytes is status,
                    // and 14 bytes is program map, version or status. Other lengths only free the
                    // pending slot below.
                    when (packet.size) {
                        1 -> {
                            // == on ByteArray compares references, so this matches only when the
                            // pending command holds the very ControlCommand.downloadStart array.
                            // The same holds for downloadEnd, allProgramLoad and specialCmd below,
                            // while keepAlive uses contentEquals.
                            if (cmd == ControlCommand.downloadStart) {
                                if (packet[0] == 6.toByte() &&
                                    (datDownloadState.value == DownloadState.STATE_DOWNLOAD_INIT))
                                    datDownloadState.postValue(
                                        DownloadState.STATE_DOWNLOADING
                                    )
                            } else if (cmd == ControlCommand.downloadEnd) {
                                // Only 6 completes the download, and only from PAUSED, which
                                // endDownload posts. Any other byte fails unless the state is
                                // PAUSED; in that case nothing changes, and the 2 s timer in
                                // observeDownloadLiveData reports TIMEOUT.
                                when (packet[0]) {
                                    6.toByte() -> {
                                        if (datDownloadState.value == DownloadState.STATE_PAUSED)
                                            datDownloadState.postValue(DownloadState.STATE_ENDED)
                                    }
                                    21.toByte() -> {
                                        if (
                                            datDownloadState.value !=
                                            DownloadState.STATE_PAUSED
                                        ) {
                                            datDownloadState.postValue(
                                                DownloadState.STATE_FAILED
                                            )
                                        }
                                    }
                                    else -> {
                                        if (
                                            datDownloadState.value !=
                                            DownloadState.STATE_PAUSED
                                        ) {
                                            datDownloadState.postValue(
                                                DownloadState.STATE_FAILED
                                            )
                                        }
                                    }
                                }

                            }
                            else {
                                Timber.d("command: ${CHexConver.byte2HexStr(cmd)}")
                                // For commands starting 195, 0x05, a reply of 6 or 21 goes to the
                                // status parser; any other reply byte is dropped.
                                if (cmd[0] == 195.toByte() && cmd[1] == 0x05.toByte()) {
                                    when (packet[0]) {
                                        6.toByte() -> {
                                            deviceStatusParser.parse(packet)
                                        }
                                        21.toByte() -> {
                                            deviceStatusParser.parse(packet)
                                        }
                                    }
                                } else {
                                    // For every other command, 6 pauses unless the download has
                                    // ended. 21 fails an active download or pauses one still in
                                    // INIT, and leaves other states alone.
                                    when (packet[0]) {
                                        6.toByte() -> {
                                            if (
                                                datDownloadState.value !=
                                                DownloadState.STATE_ENDED
                                            ) {
                                                datDownloadState.postValue(
                                                    DownloadState.STATE_PAUSED
                                                )
                                            }
                                        }
                                        21.toByte() -> {
                                            when (datDownloadState.value) {
                                                DownloadState.STATE_DOWNLOADING -> {
                                                    datDownloadState.postValue(
                                                        DownloadState.STATE_FAILED
                                                    )
                                                }
                                                DownloadState.STATE_DOWNLOAD_INIT -> {
                                                    datDownloadState.postValue(
                                                        DownloadState.STATE_PAUSED
                                                    )
                                                }
                                                else -> {
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        4 -> {
                            deviceStatusParser.parse(packet)
                        }
                        14 -> {
                            Log.d(javaClass.name, "Device status parser...")
                            // Example: packet[2]=0x34 and packet[3]=0x12 give 0x1234 = 4660.
                            // Masking with 0xFF keeps bytes of 0x80 and above from sign-extending.
                            if (cmd == ControlCommand.allProgramLoad) {
                                // Program map is a 16-bit little-endian value in bytes 2..3
                                programMap = ((packet[2].toUInt() and 0xFFu) or ((packet[3].toUInt() and 0xFFu) shl 8)).toInt()
                                programMapRead.postValue(true)
                                deviceStatusParser.parse(packet)
                            } else if (cmd == ControlCommand.specialCmd){
                                mainboardFwVersion = String.format("%d.%d.%d.%d",
                                    packet[3], packet[4], packet[5], packet[6])
                            } else
                                deviceStatusParser.parse(packet)
                        }
                    }

                    if (cmd.contentEquals(ControlCommand.keepAlive)) {
                        if (packet[packet.size - 2] == cmd[1])
                            bluetoothData.byteCommand = null
                    } else if (cmd.contentEquals(ControlCommand.allProgramLoad) &&
                        packet[0] == 195.toByte() && packet[1] == cmd[1])
                                bluetoothData.byteCommand = null
                    // Any packet that arrives while a command is pending ends the wait, whatever
                    // its length or content, so the TX loop sends the next queued command on its
                    // following pass.
                    bluetoothData.byteCommand = null
                } else {
                    // With nothing pending, the packet is treated as unsolicited status.
                    Log.d(javaClass.name, "bluetoothData.byteCommand is null")
                    deviceStatusParser.parse(packet)
                }
            }

            // Packets during a batch download are not interpreted; lastResponse still records
            // them.
            CommandModule.DOWNLOAD -> {

            }

            else -> {
            }
        }
        lastResponse = packet
    }

    // observeForever must be called on the main thread, and each call adds another observer, so
    // call this once. Preset commands are queued when syuno changes to OFF and programType is not
    // "auto" and shoulderMode is not "none". Missing keys read as "null" and pass both tests.
    fun handleBgSyunoCondition() {
        deviceVm.syuno.observeForever {syuno->
            if (syunoPrev != syuno) {
                syunoPrev = syuno
                if (syuno == OnOffStatus.OFF) {
                    Timber.i(">Rollers not moving")
                    val shoulderMode = preAdjustments?.get("shoulderMode").toString()
                    if (preAdjustments?.get("programType").toString() != "auto" && shoulderMode != "none") {
                        Timber.i("To issue preadjustment settings commands")
                        sendPreSettingsStartMassage()
                    } else {
                        Timber.i("Auto massage, do not need to issue preadjustment settings")
                    }
                } else {
                    Timber.i(">Rollers moving")
                }
            }
        }
    }

    // Only enqueues, so queue order is send order. The vgrip branch sends one command and returns;
    // every other program gets body, leg, technique, 3D intensity, speed and width settings,
    // mostly separated by keepAlive.
    fun sendPreSettingsStartMassage() {
        if (preAdjustments?.get("programType").toString() == "vgrip") {
            // toBoolean is true only for "true", ignoring case, so a missing legType ("null")
            // selects the else branch.
            if (preAdjustments?.get("legType").toString().toBoolean()) {
                Timber.i("Start full vgrip massage")
                send(ControlCommand.startDefaultManualProgramCmd)
            } else {
                Timber.i("Start only vgrip massage")
                send(ControlCommand.vgripOnCmd)
            }
            return
        } else {
            if (preAdjustments?.get("legType").toString().toBoolean()) {
                Timber.i("Start body massage")
                send(ControlCommand.torsoDualCmd)
            } else {
                send(ControlCommand.footKneadAutoCmd)
            }

            // == 0 compares the stored Any? with a boxed Int, so it holds only for Int 0, not for
            // "0" or 0L.
            if (preAdjustments?.get("rollingTypeCmd") == 0 && preAdjustments?.get("tapKneadCmd") == 0) {
                send(ControlCommand.keepAlive)
                send(ControlCommand.torsoKneadCmd)
                send(ControlCommand.keepAlive)
                // toString().toByte() throws NumberFormatException for a missing key ("null") or a
                // value outside -128..127. That applies to every setting below, and commands
                // queued before the throw stay queued.
                send(
                    ControlCommand.legsKneadingCmd(
                        preAdjustments?.get("footkneadingCmd").toString().toByte()
                    )
                )
                send(ControlCommand.keepAlive)
                send(
                    ControlCommand.legsVibrationCmd(
                        preAdjustments?.get("footVibrationCmd").toString().toByte()
                    )
                )
                send(ControlCommand.keepAlive)
                send(
                    ControlCommand.tapKneadCmd(
                        preAdjustments?.get("tapKneadCmd").toString().toByte()
                    )
                )
                send(ControlCommand.keepAlive)
                send(
                    ControlCommand.rollingTypeCmd(
                        preAdjustments?.get("rollingTypeCmd").toString().toByte()
                    )
                )
                send(ControlCommand.keepAlive)
            } else {
                // Whichever of tapKnead and rollingType is nonzero goes second. Example:
                // tapKneadCmd 0 sends rollingType first; otherwise tapKnead goes first.
                if (preAdjustments?.get("tapKneadCmd") == 0) {
                    send(ControlCommand.keepAlive)
                    send(
                        ControlCommand.rollingTypeCmd(
                            preAdjustments?.get("rollingTypeCmd").toString().toByte()
                        )
                    )
                    send(ControlCommand.keepAlive)
                    send(
                        ControlCommand.tapKneadCmd(
                            preAdjustments?.get("tapKneadCmd").toString().toByte()
                        )
                    )
                } else {
                    send(ControlCommand.keepAlive)
                    send(
                        ControlCommand.tapKneadCmd(
                            preAdjustments?.get("tapKneadCmd").toString().toByte()
                        )
                    )
                    send(ControlCommand.keepAlive)
                    send(
                        ControlCommand.rollingTypeCmd(
                            preAdjustments?.get("rollingTypeCmd").toString().toByte()
                        )
                    )
                }
                send(ControlCommand.keepAlive)
                send(
                    ControlCommand.legsKneadingCmd(
                        preAdjustments?.get("footkneadingCmd").toString().toByte()
                    )
                )
                send(ControlCommand.keepAlive)
                send(
                    ControlCommand.legsVibrationCmd(
                        preAdjustments?.get("footVibrationCmd").toString().toByte()
                    )
                )
            }
        }
        // Shared tail for non-vgrip programs; the three 3D intensities are queued back to back
        // with no keepAlive between them.
        send(ControlCommand.keepAlive)
        send(
            ControlCommand.shoulder3dIntensityCmd(
                preAdjustments?.get("shoulders3dCmd").toString().toByte()
            )
        )
        send(
            ControlCommand.back3dIntensityCmd(
                preAdjustments?.get("back3dCmd").toString().toByte()
            )
        )
        send(
            ControlCommand.lumbar3dIntensityCmd(
                preAdjustments?.get("lumbar3dCmd").toString().toByte()
            )
        )
        send(ControlCommand.keepAlive)
        send(
            ControlCommand.speedCmd(
                preAdjustments?.get("speedCmd").toString().toByte()
            )
        )
        send(ControlCommand.keepAlive)
        send(
            ControlCommand.rollerWidthCmd(
                preAdjustments?.get("rollerWidthCmd").toString().toByte()
            )
        )
    }

    // Set only from a 14-byte reply to specialCmd; empty until then.
    var mainboardFwVersion = ""
        private set

    // Before a version arrives this returns "", because splitting "" yields a single empty
    // segment.
    val mainboardMajorVersion: String
        // returns x of x.y.z.t
        get() {
            var major = mainboardFwVersion.split(".")
            return major.first()
        }

    fun isSupportedUDiva3PlusFeatures() : Boolean {
        val currentVersionArray = mainboardFwVersion.split(".")
        val ccVersionArray = "41.0.7.3".split(".")

        val maxLength = Math.max(currentVersionArray.size, ccVersionArray.size)

        for (i in 0 until maxLength) {
            val currentVersionNumber = if (i < currentVersionArray.size) currentVersionArray[i].toIntOrNull() ?: 0 else 0
            val ccVersionNumber = if (i < ccVersionArray.size) ccVersionArray[i].toInt() else 0

            if (currentVersionNumber > ccVersionNumber)
                return true
            else if (currentVersionNumber < ccVersionNumber)
                return false
        }
        return true
    }


    // Internal download state, driven by replies and endDownload; its observer mirrors it into
    // downloadStatus and queues the matching commands.
    var datDownloadState = init(
        MutableLiveData(),
        DownloadState.STATE_IDLE
    )
    // Download status for callers; it adds STATE_TIMEOUT and reports ENDED as SUCCESS.
    var downloadStatus = init(
        MutableLiveData(),
        DownloadState.STATE_IDLE
    )
    // Lets the observer skip repeated values; reset to null at startDownload, so a new INIT is
    // acted on even if INIT was the last value handled.
    private var lastDownloadState: DownloadState? = null

    // File data set by startDownload and queued by download once the state reaches DOWNLOADING.
    private var bytes = ByteArray(0)

    private var batchCycleCount = 0
    private var progress = 0
    // 16-bit value decoded from the allProgramLoad reply.
    var programMap = 0

    private val downloadProgressHandler = Handler()

    // An empty file does nothing. Any exception is printed and reported as FAILED on
    // downloadStatus.
    fun startDownload(downloadFileHandler: DownloadFileHandler, programNo: Int) {
        Timber.i("In startDownload...")
        try {
            // Emptied first, so if generateDatByteArray throws, a previous file is not sent later.
            bytes = ByteArray(0)
            bytes =
                downloadFileHandler.generateDatByteArray(programNo)
            val dataSize = bytes.size
            Timber.d("bytes size: ${bytes.size}")
            if (bytes.size > 0) {
                Timber.d("Preparing to download... ")
                initDownload = false
                lastDownloadState = null
                setBatchState(0)
                if (!observeStarted) {
                    observeStarted = true
                    observeDownloadLiveData()
                }
                // Posting INIT makes the observer queue downloadStart; downloadStatus gets INIT
                // here and again from the observer.
                datDownloadState.postValue(DownloadState.STATE_DOWNLOAD_INIT)
                downloadStatus.postValue(DownloadState.STATE_DOWNLOAD_INIT)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            downloadStatus.postValue(DownloadState.STATE_FAILED)
        }

    }

    // Runs on the main thread, as observeForever requires. Each new state triggers one action:
    // INIT queues downloadStart, DOWNLOADING queues the file, PAUSED arms a timeout, and ENDED
    // cancels it.
    private fun observeDownloadLiveData() {
        Timber.i("In observeDownloadLiveData...")
        datDownloadState.observeForever { downloadState ->
            Log.d(javaClass.name, "downloadState: $downloadState")
            if (lastDownloadState != downloadState) {
                lastDownloadState = downloadState
                when (downloadState) {
                    DownloadState.STATE_DOWNLOAD_INIT -> {
                        Timber.d("Dat Download State Init")
                        downloadStatus.postValue(DownloadState.STATE_DOWNLOAD_INIT)
                        // needResponse true makes the TX loop hold this command, so its 1-byte
                        // reply can move INIT to DOWNLOADING in handleResponse.
                        send(ControlCommand.downloadStart, true)
                    }

                    DownloadState.STATE_DOWNLOADING -> {
                        Timber.d("Dat Download State Downloading")
                        downloadStatus.postValue(DownloadState.STATE_DOWNLOADING)
                        download(bytes)
                    }
                    DownloadState.STATE_PAUSED -> {
                        Timber.d("Dat Download State Paused")
                        downloadStatus.postValue(DownloadState.STATE_PAUSED)
                        // The observer runs on the main thread, so this Handler uses the main
                        // looper. Each PAUSED replaces the reference, so ENDED cancels only the
                        // latest 2 s timer.
                        downloadFailureHandler = Handler()
                        downloadFailureHandler?.postDelayed({
                            downloadStatus.postValue(DownloadState.STATE_TIMEOUT)
                            Timber.d("Download no acknowledgement received!")
                        }, 2000)
                    }

                    DownloadState.STATE_FAILED -> {
                        Timber.d("Dat Download State Failed")
                        downloadStatus.postValue(DownloadState.STATE_FAILED)
                    }
                    DownloadState.STATE_SUCCESS -> {
                        Timber.d("Dat Download State Success")
                        downloadStatus.postValue(DownloadState.STATE_SUCCESS)
                    }

                    DownloadState.STATE_ENDED -> {
                        downloadFailureHandler?.removeCallbacksAndMessages(null)
                        Timber.d("Dat Download State Ended")
                        downloadStatus.postValue(DownloadState.STATE_SUCCESS)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    fun setBatchState(state: Int) {

    }


    // Runs 6 s after the batch ends or fails. Switching to CHAIR first sends downloadEnd through
    // the pending and resend path. Emptying the slot stops the loop waiting on a batch command.
    // Posting PAUSED lets a reply of 6 move to ENDED, and clearing the queue makes downloadEnd the
    // next command sent.
    fun endDownload() {
        Log.d(javaClass.name, "In endDownload")
        sharedState.commandModule = CommandModule.CHAIR
        batchCycleCount = 0
        bluetoothData.byteCommand = null
        datDownloadState.postValue(DownloadState.STATE_PAUSED)
        clear()
        cmdQueue.add(ByteCommand(ControlCommand.downloadEnd, true))
    }
}
