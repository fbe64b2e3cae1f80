/*
 * Chair stand-in (host side, tests only): a uDiva 3 massage chair behind Robolectric's Bluetooth
 * shadows. It advertises its name to every running scan on the main looper, as Android delivers
 * scan results, takes the app's GATT connection (service FFF0 with notify FFF1 and write FFF2, and
 * the legacy ISSC service 49535343-... with notify 6e800003 and write 6e800002), sees every write
 * and answers from its own thread with notifications on the service written to, so the app's BLE
 * code and RxAndroidBle run unchanged. It keeps a small chair state that the commands it knows
 * change, and answers with the frames the app reads: the 14-byte status frame (byte 12 echoes the
 * command's op byte, byte 13 = sum), the C3 01 program map frame and the one-byte 06 / 15 / 01
 * replies. A command it does not know (blank ones included) gets 06. Like a real peripheral it
 * notifies only once the app has written the CCCD, one connection interval (15 ms) after the write.
 */
package com.quaritec.chairstub

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class ChairStandIn(val name: String = "uDiva3-0042", val address: String = nextAddress()) {
    companion object {
        val SERVICE: UUID = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB")
        val NOTIFY: UUID = UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB")
        val WRITE: UUID = UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB")
        val LEGACY_SERVICE: UUID = UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455")
        val LEGACY_NOTIFY: UUID = UUID.fromString("6E800003-B5A3-F393-E0A9-E50E24DCCA9E")
        val LEGACY_WRITE: UUID = UUID.fromString("6E800002-B5A3-F393-E0A9-E50E24DCCA9E")
        private const val ADVERTISING_INTERVAL_MS = 100L
        private val PERMISSIONS = arrayOf(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        private const val ACK = 0x06
        private const val NAK = 0x15

        private val serial = AtomicInteger(0x42)

        /** Each chair its own address, so an app left over from an earlier test can't reach a later chair. */
        private fun nextAddress() = serial.getAndIncrement().let { "C4:7F:51:00:%02X:%02X".format(it shr 8 and 0xFF, it and 0xFF) }

        /** The chair in range; installing another one switches it off. */
        @Volatile private var current: ChairStandIn? = null
    }

    // chair state
    @Volatile var programRunning = false
    @Volatile var autoCourseNo = 0
    @Volatile var downloadCourseNo = 0
    @Volatile var shoulderPos = 0
    @Volatile var back3D = 0
    @Volatile var speed = 0 // 1 auto, 2 low, 3 high
    @Volatile var rollerWidth = 0 // 1 narrow, 2 mid, 3 wide, 4 auto
    @Volatile var timer = 0 // minutes of the running program
    @Volatile var errorCode = 0
    @Volatile var rollerAt = 0 // where the rollers work: 4 shoulders, 2 back, 1 waist
    @Volatile var rollersHome = true // back at home once no program runs
    @Volatile var tapKnead = 2 // while a program runs: 1 tapping, 2 kneading, 3 both, 0 neither
    @Volatile var rollingType = 0 // 0 off, 1 full, 2 partial
    @Volatile var legsKneading = 0 // 0 off, 1 auto, 2 manual, 3 low, 4 high
    @Volatile var legsVibration = 0 // the same steps
    @Volatile var shoulder3D = 0
    @Volatile var lumbar3D = 0
    @Volatile var calfHeight = 0 // no status field reports it
    @Volatile var programMap = 0 // bit n-1 = download program n stored
    @Volatile var linked = false // CONNECT received, DISCONNECT not yet
    val programs: MutableMap<Int, ByteArray> = ConcurrentHashMap()

    /** Every write the chair saw, in order. */
    val received: MutableList<ByteArray> = CopyOnWriteArrayList()

    private val worker = Executors.newSingleThreadExecutor()
    private var gatt: BluetoothGatt? = null
    private var app: BluetoothGattCallback? = null
    private val notifyFor = ConcurrentHashMap<UUID, BluetoothGattCharacteristic>() // write UUID -> its service's notify
    private var replyOn: BluetoothGattCharacteristic? = null // the notify of the service the app wrote to
    private var download: ByteArrayOutputStream? = null
    private var downloadLength = 0
    private var reportedMap = 0
    private val notifying: MutableSet<UUID> = ConcurrentHashMap.newKeySet() // notifies whose CCCD the app enabled

    /** Puts the chair in range: Bluetooth on, permissions granted, scan result, connection interceptor. */
    fun install(): ChairStandIn {
        current?.switchOff()
        current = this
        val application = RuntimeEnvironment.getApplication() as Application
        shadowOf(application).grantPermissions(*PERMISSIONS)
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).requestedPermissions = PERMISSIONS
        val adapter = application.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { connect(it) }
        val advert = byteArrayOf(2, 1, 6, (name.length + 1).toByte(), 9) + name.toByteArray() + byteArrayOf(3, 3, 0xF0.toByte(), 0xFF.toByte())
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes", ClassParameter.from(ByteArray::class.java, advert))
        advertise(ScanResult(device, record, -48, SystemClock.elapsedRealtimeNanos()), shadowOf(adapter.bluetoothLeScanner))
        return this
    }

    /** Every advertising interval, each running scan that matches hears of the chair on the main looper. */
    private fun advertise(result: ScanResult, scanner: ShadowBluetoothLeScanner) {
        val main = Handler(Looper.getMainLooper())
        main.post(object : Runnable {
            override fun run() {
                scanner.activeScans.toTypedArray().filterNotNull()
                    .filter { it.scanFilters().isEmpty() || it.scanFilters().any { f -> f.matches(result) } }
                    .forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
                main.postDelayed(this, ADVERTISING_INTERVAL_MS)
            }
        })
    }

    /** Switches the chair off: a link the app still holds drops, as when the chair goes out of range. */
    fun switchOff() {
        val g = gatt ?: return
        gatt = null
        // the app that held the link may be gone already; its teardown errors are not the chair's
        worker.submit { runCatching { shadowOf(g).notifyDisconnection(address) } }.get(5, TimeUnit.SECONDS)
    }

    /** Waits until the chair's thread has answered everything received so far. */
    fun idle() {
        worker.submit {}.get(5, TimeUnit.SECONDS)
    }

    private fun connect(newGatt: BluetoothGatt) {
        val shadowGatt = shadowOf(newGatt)
        offer(shadowGatt, SERVICE, NOTIFY, WRITE)
        offer(shadowGatt, LEGACY_SERVICE, LEGACY_NOTIFY, LEGACY_WRITE)
        val appCallback = shadowGatt.gattCallback
        gatt = newGatt
        app = appCallback
        shadowGatt.gattCallback = Wrapped(appCallback)
        worker.execute { shadowGatt.notifyConnection(address) }
    }

    /** A GATT service with a notify characteristic (and its CCCD) and a write characteristic. */
    private fun offer(shadowGatt: ShadowBluetoothGatt, serviceUuid: UUID, notifyUuid: UUID, writeUuid: UUID) {
        val notify = BluetoothGattCharacteristic(notifyUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        notify.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        val write = BluetoothGattCharacteristic(
            writeUuid,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE,
        )
        val service = BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(notify)
        service.addCharacteristic(write)
        shadowGatt.addDiscoverableService(service)
        shadowGatt.allowCharacteristicNotification(notify)
        notifyFor[writeUuid] = notify
    }

    /** The app's GATT callback, with each write to FFF2 or 6e800002 handed to the chair after the app hears of it. */
    private inner class Wrapped(val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val bytes = characteristic.value?.copyOf() ?: byteArrayOf()
            app.onCharacteristicWrite(gatt, characteristic, status)
            notifyFor[characteristic.uuid]?.let { notify -> worker.execute { replyOn = notify; receive(bytes) } }
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
        @Deprecated("") override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
            app.onCharacteristicRead(gatt, characteristic, status)
        @Deprecated("") override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) =
            app.onCharacteristicChanged(gatt, characteristic)
        @Deprecated("") override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
            app.onDescriptorRead(gatt, descriptor, status)
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            val on = descriptor.value?.getOrNull(0)?.toInt() == 1
            if (descriptor.uuid == CCCD) descriptor.characteristic?.uuid?.let { if (on) notifying.add(it) else notifying.remove(it) }
            app.onDescriptorWrite(gatt, descriptor, status)
        }
        override fun onReliableWriteCompleted(gatt: BluetoothGatt, status: Int) = app.onReliableWriteCompleted(gatt, status)
        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) = app.onReadRemoteRssi(gatt, rssi, status)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)
        override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) = app.onPhyUpdate(gatt, txPhy, rxPhy, status)
        override fun onPhyRead(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) = app.onPhyRead(gatt, txPhy, rxPhy, status)
    }

    private fun receive(bytes: ByteArray) {
        received.add(bytes)
        val partial = download
        if (partial != null) return collect(partial, bytes)
        val u = bytes.map { it.toInt() and 0xFF }
        when {
            u.size >= 5 && u[0] == 0xC4 && u[1] == 0x0A -> {
                downloadLength = u[3] or (u[4] shl 8)
                collect(ByteArrayOutputStream().also { download = it }, bytes)
            }
            u.size == 4 && (u[0] == 0xC5 || u[0] == 0xC3) && !checksumOk(u) -> reply(NAK)
            u.size == 4 && u[0] == 0xC5 && control(u[1], u[2]) -> reply(status(u[1]))
            u.size == 4 && u[0] == 0xC3 && u[1] == 0x05 -> {
                val bit = 1 shl (u[2] - 1)
                reply(if (programMap and bit != 0) ACK else NAK)
                programMap = programMap and bit.inv()
                programs.remove(u[2])
            }
            u.size == 4 && u[0] == 0xC3 && u[1] == 0x15 -> reply(0x01) // legacy pairing accepted
            else -> {
                reply(ACK)
                if (programMap != reportedMap) {
                    reportedMap = programMap
                    reply(frame(0xC3, 0x01, programMap and 0xFF, programMap shr 8))
                }
            }
        }
    }

    /** Additive (generateStaticCmd) or XOR (generateCmd) checksum over the first three bytes. */
    private fun checksumOk(u: List<Int>) = (u[0] + u[1] + u[2]) and 0xFF == u[3] || u[0] xor u[1] xor u[2] == u[3]

    /** Applies a known control op; false for an op the chair does not know. */
    private fun control(op: Int, v: Int): Boolean {
        when (op) {
            0x00 -> {}
            0x15 -> calfHeight = v
            0x20 -> legsKneading = v
            0x22 -> legsVibration = v
            0x44 -> shoulder3D = v
            0x45 -> lumbar3D = v
            0x47 -> rollingType = v
            0x48 -> tapKnead = v
            0xE0 -> linked = true
            0xE1 -> linked = false
            0x04 -> stopProgram()
            0x12 -> shoulderPos = v
            0x46 -> back3D = v
            0x60 -> speed = v
            0x07 -> rollerWidth = v
            in 0x33..0x38 -> startProgram(op - 0x32)
            in 0x4F..0x58 -> startProgram(op - 0x48)
            else -> return false
        }
        return true
    }

    private fun startProgram(n: Int) {
        programRunning = true
        autoCourseNo = n
        downloadCourseNo = 0
        timer = 0
    }

    private fun stopProgram() {
        programRunning = false
        autoCourseNo = 0
        downloadCourseNo = 0
    }

    private fun collect(partial: ByteArrayOutputStream, bytes: ByteArray) {
        partial.write(bytes)
        if (partial.size() < downloadLength) return
        download = null
        val packet = partial.toByteArray()
        val sum = packet.dropLast(1).sumOf { it.toInt() and 0xFF } and 0xFF
        if (packet.size == downloadLength && sum == (packet.last().toInt() and 0xFF)) {
            val id = packet[2].toInt() and 0xFF
            programs[id] = packet.copyOfRange(5, packet.size - 1)
            programMap = programMap or (1 shl (id - 1))
            reply(ACK)
        } else {
            reply(NAK)
        }
    }

    private fun status(op: Int): ByteArray {
        val run = if (programRunning) 1 else 0
        val width = when (rollerWidth) { 1 -> 0x20; 2 -> 0x40; 3 -> 0x80; 4 -> 0x10; else -> 0 }
        val speedBits = when (speed) { 1 -> 0x80; 2 -> 0x40; 3 -> 0x20; else -> 0 }
        val detected = if (shoulderPos > 0) 0x08 else 0
        val tapKneadBits = ((tapKnead and 1) shl 1) or ((tapKnead shr 1) and 1) // tapping motor, kneading motor
        val rollingBits = when (rollingType) { 1 -> 0x04; 2 -> 0x08; else -> 0 } // rolling all, rolling sport
        val legs = listOf(0, 0x08, 0x04, 0x01, 0x02).getOrElse(legsKneading) { 0 } or // foot auto, manual, low, high
            listOf(0, 0x80, 0x40, 0x10, 0x20).getOrElse(legsVibration) { 0 } // vibration auto, manual, low, high
        return frame(
            0xC5,
            if (programRunning) tapKneadBits or rollingBits else 0, // motors run with a program
            width,
            ((timer shr 4) and 1 shl 5) or (errorCode and 0x1F),
            (run shl 6) or detected, // in action; rollers never stowing (syuno)
            (back3D and 0x0F) shl 4,
            ((autoCourseNo and 0x0F) shl 4) or (shoulderPos and 0x0F),
            (downloadCourseNo and 0x0F) shl 4,
            legs,
            ((shoulder3D and 0x0F) shl 4) or (lumbar3D and 0x0F), // fit upper, fit lower
            speedBits or (timer and 0x0F),
            (if (programRunning || !rollersHome) 0 else 0x08) or rollerAt, // rollers at home
            op,
        )
    }

    /** A 14-byte frame: the given bytes, zero-padded to 13, plus the sum of bytes 0..12. */
    private fun frame(vararg head: Int): ByteArray {
        val f = ByteArray(14)
        head.forEachIndexed { i, b -> f[i] = b.toByte() }
        f[13] = (f.take(13).sumOf { it.toInt() and 0xFF } and 0xFF).toByte()
        return f
    }

    private fun reply(byte: Int) = reply(byteArrayOf(byte.toByte()))

    /** Notifies after one connection interval; nothing goes out before the app enabled notifications. */
    private fun reply(bytes: ByteArray) {
        val g = gatt ?: return
        val c = replyOn ?: return
        Thread.sleep(15)
        if (c.uuid !in notifying) return
        c.value = bytes
        @Suppress("DEPRECATION")
        app?.onCharacteristicChanged(g, c)
    }
}
