/*
 * Builds upload packets for a program. The data file comes from the app assets and the bitmap from
 * the storage path held by globalPool. Each packet is two fixed bytes, the program id as its low
 * byte, a little-endian total length, the file bytes, and finally a checksum byte over everything
 * before it. The length counts header, payload and checksum. That is size + 6 for the data packet,
 * with a five-byte header and a two-byte length, and size + 8 for the bitmap packet, with a
 * seven-byte header and a four-byte length.
 */
package com.quaritec.udiva3.ble.util

import com.quaritec.udiva3.utils.globalPool
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadFileHandler @Inject constructor() {

    @Throws(IOException::class)
    fun generateDatByteArray(programId: Int) : ByteArray {


        // The asset name is built directly from the id; opening an absent asset throws IOException
        // to the caller.
        var inputStream : InputStream = globalPool.getmInstance().assets.open("DownloadProgram$programId.dat")
        Timber.d("FileSize :  " + inputStream.available())
        val available = inputStream.available()
        val bytes = inputStream.use { it.readBytes() }

        Timber.d("-> programId: $programId")
        // Example: a 1000-byte file gives 1006 = 0x03EE, stored as EE 03. Only the low 16 bits
        // fit, and programId keeps only its low 8.
        val header = byteArrayOf(0xC4.toByte(), 0x0A.toByte(), programId.toByte(), (bytes.size + 6).toByte(), (bytes.size + 6).shr(8).toByte())

        Timber.d("ByteArraySize : ${bytes.size}")
        val packet = header + bytes
        Timber.d("packet size: ${packet.size}")
        // The checksum covers header and payload and goes last, so the result is bytes.size + 6
        // long, for example 1006.
        val checksum = calculateChecksum(packet);
        val packetFull: ByteArray = packet + checksum
        Timber.d("packet size:: ${packetFull.size}")
        return packetFull

    }

    @Throws(IOException::class)
    fun generateBmpByteArray(programId: Int): ByteArray {
        // When no file matches, the path is empty and the stream constructor throws
        // FileNotFoundException, which is an IOException.
        val bmpFilePath = getBmpFile(programId)
        val bmpFile = FileInputStream(bmpFilePath)
        Timber.d("FileSize :  " + bmpFile.available())
        val available = bmpFile.available()
        val bytes = bmpFile.use { it.readBytes() }
        // Four length bytes, low first. Example: 70000 bytes gives 70008 = 0x00011178, stored as
        // 78 11 01 00.
        val headerBMP = byteArrayOf(0xC1.toByte(), 0x0B.toByte(), programId.toByte(), (bytes.size + 8).toByte(), (bytes.size + 8).shr(8).toByte(),
            (bytes.size + 8).shr(16).toByte(), (bytes.size + 8).shr(24).toByte())
        Timber.d("ByteArraySize : ${bytes.size}")
        val packetBMP = headerBMP + bytes
        val checksum = calculateChecksum(packetBMP);
        return packetBMP + checksum

    }

    // Sum of all bytes, truncated to a single byte
    fun calculateChecksum(byteArray: ByteArray): Byte {
        // Each byte is masked to 0..255 before adding. Example: C4 0A gives 0xCE, and a sum of 300
        // returns 0x2C. lastIndex is only logged.
        var sum = byteArray[0].toInt() and 0xFF
        var lastIndex = 0;
        byteArray.forEachIndexed { index, byte ->
            if(index > 0) {
                sum += byte.toInt() and 0xFF;
                lastIndex = index
            }
        }
        Timber.d("Checksum " + sum +" "+lastIndex)
        return sum.toByte()
    }

    /**
     * Lists the globalPool directory and returns path + name for the first entry containing
     * "DownloadProgram<id>.dat". It returns "" when the listing is null or nothing matches. The
     * parts are joined by plain concatenation, so the path needs a trailing separator.
     */
    private fun getDatFile(programId: Int): String{
        Timber.d(">>>>> ${globalPool.getmInstance().path}")
        val f = File(globalPool.getmInstance().path)
        Timber.d(">>> f: ${f.absolutePath}")
        if (f.list() != null) {
            try {
                for (file in f.list()!!) {
                    Timber.d("FileSize dat ${globalPool.getmInstance().path + file}")
                    if(file.contains("DownloadProgram$programId.dat")){
                        return globalPool.getmInstance().path + file
                    }
                }
            } catch (e: IOException) {
                Timber.d("FileNotFound $e")
                e.printStackTrace()
            }
        }
        Timber.d("FileNotFound returned empty dat")
        return ""
    }

    /**
     * Same search for a name containing "program_<id>ui.bmp", with the same "" result when nothing
     * matches.
     */
    private fun getBmpFile(programId: Int): String{
        val f = File(globalPool.getmInstance().path)
        if (f.list() != null) {
            try {
                for (file in f.list()!!) {
                    Timber.d("FileSize bmp ${globalPool.getmInstance().path + file}")
                    if(file.contains("program_${programId}ui.bmp")){
                        return globalPool.getmInstance().path + file
                    }
                }
            } catch (e: IOException) {
                Timber.d("FileNotFound $e")
                e.printStackTrace()
            }
        }
        Timber.d("FileNotFound returned empty bmp")
        return ""
    }


}
