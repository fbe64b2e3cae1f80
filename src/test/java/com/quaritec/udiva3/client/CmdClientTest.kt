package com.quaritec.udiva3.client

import com.quaritec.bluetoothclient.ChairLink
import com.quaritec.bluetoothclient.SharedState
import com.quaritec.bluetoothclient.command.CmdConfig
import com.quaritec.bluetoothclient.command.CmdQueue
import com.quaritec.udiva3.ble.data.repository.DeviceDataRepository
import com.quaritec.udiva3.ble.util.CHexConver
import com.quaritec.udiva3.ble.util.DeviceStatusParser
import com.quaritec.udiva3.ble.util.generateStaticCmd
import com.quaritec.udiva3.ble.viewmodel.DeviceVm
import com.quaritec.udiva3.ble.enumerators.DownloadState
import com.quaritec.udiva3.ble.enumerators.OnOffStatus
import com.quaritec.udiva3.ble.enumerators.YesNoStatus
import com.quaritec.udiva3.ble.util.DownloadFileHandler
import com.quaritec.udiva3.client.command.ControlCommand
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CmdClientTest {
    private val link = ChairLink()
    private val repository = DeviceDataRepository()
    private val cmd = CmdClient(
        CmdQueue(CmdConfig(generateStaticCmd(byteArrayOf(-59, 0, 0)), 500L, 4)),
        link.client, link.bluetoothData, SharedState(), DeviceStatusParser(repository, CHexConver()),
    ).also { it.deviceVm = DeviceVm(repository) }
    private val chair = link.chair

    @After
    fun unpair() = cmd.unpair()

    /**
     * Arrays compare by reference, so a write counts only when contentEquals matches it byte for
     * byte.
     */
    private fun count(command: ByteArray) = chair.received.count { it.contentEquals(command) }

    /** Before the chair has told its firmware version, the newer features count as unsupported. */
    @Test
    fun theFeatureCheckBeforeTheVersionArrivesSaysNo() {
        // Called straight after construction, with neither pair nor initialize, so no version can
        // have arrived.
        assertFalse(cmd.isSupportedUDiva3PlusFeatures())
    }

    @Test
    fun sendsQueuedCommandsKeepsAliveAndRepeatsALongPress() {
        link.pair()
        // Every test pairs the link before initialize and before any send.
        cmd.initialize()
        cmd.send(ControlCommand.startAutoProgram(2), true)
        link.await { chair.programRunning }
        // As in the older path, program argument 2 shows on the chair as course 3.
        assertEquals(3, chair.autoCourseNo)
        // Two keep-alive writes show that the periodic loop is sending.
        link.await { count(ControlCommand.keepAlive) >= 2 }

        val press = ControlCommand.shoulderPosCmd(2)
        cmd.initLongpress(press, true)
        link.await { count(press) >= 3 }
        // After clear, the press count is taken and two more keep-alives must pass with it
        // unchanged, which shows the long press stopped.
        cmd.clear()
        val pressed = count(press)
        val alive = count(ControlCommand.keepAlive)
        link.await { count(ControlCommand.keepAlive) >= alive + 2 }
        assertEquals(pressed, count(press))

        cmd.stop()
        // stop ends the client's connection.
        link.await { !link.client.isConnected() }
    }

    @Test
    fun statusFramesReachDeviceVm() {
        link.pair()
        cmd.initialize()
        cmd.send(ControlCommand.startAutoProgram(1), true)
        cmd.send(ControlCommand.shoulderPosCmd(4), true)
        cmd.send(ControlCommand.speedCmd(3), true)
        cmd.send(ControlCommand.back3dIntensityCmd(2), true)
        val vm = cmd.deviceVm
        // Program argument 1 reads back as program number 2, and speed level 3 turns the
        // speed-high flag on.
        link.await { vm.programNo.value == 2 && vm.shoulderPos.value == 4 && vm.back3D.value == 2 && vm.speedHigh.value == OnOffStatus.ON }
        chair.errorCode = 5
        chair.timer = 17
        link.await { vm.timer.value == 17 }
        assertEquals(YesNoStatus.YES, vm.programRunning.value)
        assertEquals(YesNoStatus.YES, vm.shoulderPosDetected.value)
        assertEquals(OnOffStatus.OFF, vm.posAtHome.value)
        assertEquals(5, vm.errorCode.value)
        assertEquals(17, vm.timer.value)
    }

    @Test
    fun downloadsAProgramAndThenItsProgramMap() {
        link.pair()
        cmd.initialize()
        // A test observer records every batch progress event from the link client.
        val progress = link.client.observeBatchProgress().test()
        cmd.startDownload(DownloadFileHandler(), 2)
        // The download gets a longer wait limit than the other waits.
        link.await(20) { cmd.downloadStatus.value == DownloadState.STATE_SUCCESS }
        assertEquals(100, progress.values().last().progress)
        val asset = RuntimeEnvironment.getApplication().assets.open("DownloadProgram2.dat").readBytes()
        // The bytes the chair stored for slot 2 must equal the asset file; the message gives the
        // number of writes received.
        assertArrayEquals("the chair got ${chair.received.size} writes", asset, chair.programs[2])
        // After program 2 is downloaded, the program map equals 0b10, with only bit 1 set.
        link.await { cmd.deviceVm.programMap.value == 0b10 }
    }

    @Test
    fun aLostLinkEndsTheCommandLoop() {
        link.pair()
        cmd.initialize()
        link.client.disconnect()
        // The pause lets the command loop see the lost link before the write count is taken.
        Thread.sleep(300)
        chair.idle()
        val sent = chair.received.size
        cmd.send(ControlCommand.startAutoProgram(1), true)
        Thread.sleep(600)
        chair.idle()
        // A send after the link is lost must not reach the chair: the count stays the same and no
        // program starts.
        assertEquals(sent, chair.received.size)
        assertFalse(chair.programRunning)
    }
}
