/*
 * Converts between hex text, binary text and byte arrays, always writing hex digits in uppercase.
 * The class is marked as a Dagger module with an injectable no-argument constructor. It holds no
 * state, so its methods can be called in any order.
 */
package com.quaritec.udiva3.ble.util

import dagger.Module
import java.util.Locale

import javax.inject.Inject

@Module
class CHexConver
@Inject constructor(

){
    // Parses hex as a base-16 Int, which throws NumberFormatException on bad input, and left-pads
    // the binary digits with zeros to 8. For example, "A" gives 1010, which becomes "00001010".
    // Values above 0xFF give more than 8 digits.
    fun hexToBinary(hex: String): String {
        var binary = hex
        val i = hex.toInt(16)
        binary = Integer.toBinaryString(i)
        binary = String.format("%8s", binary).replace(' ', '0')
        return binary
    }

    // Writes two uppercase digits per byte, separated by spaces, then trims the trailing space.
    // For example, bytes 0x01 and 0xAB give "01 AB", and an empty array gives "".
    fun byteArr2HexStr(byteArray: ByteArray) : String {
        val sb = StringBuilder()
        for(byte in byteArray) {
            sb.append(String.format("%02X", byte)).append(' ');
        }
        val trimmed = sb.toString().trim({ it <= ' ' })
        return trimmed.uppercase(Locale.US)
    }
    // Formats a single byte the same way, so 0x0F gives "0F".
    fun byte2HexStr(byte: Byte) : String {
        val sb = StringBuilder()
        sb.append(String.format("%02X", byte ));
        val trimmed = (sb.toString().trim({ it <= ' ' }))
        return trimmed.uppercase(Locale.US)
    }

    // Removes spaces, then decodes each pair of characters as one byte, so "01 ab" gives bytes
    // 0x01 and 0xAB. With an odd length the last character is dropped, and a non-hex character
    // makes Integer.decode throw.
    fun hexStr2Bytes(src: String): ByteArray {
        val src_work_copy = src.trim({ it <= ' ' }).replace(" ", "").uppercase(Locale.US)
        val m = 0
        val l = src_work_copy.length / 2 // l is the length
        val ret = ByteArray(l)
        for (i in 0..l - 1) {
            val hi = src_work_copy.substring(i * 2 + m, i * 2 + m + 1)
            val lo = src_work_copy.substring(i * 2 + m + 1, i * 2 + m + 2)
            // Masking with 0xFF keeps the value in 0 to 255 before toByte, so 0xAB is stored as
            // -85.
            ret[i] = (Integer.decode("0x" + hi + lo) and 0xFF).toByte()
        }
        return ret
    }


    // Like byteArr2HexStr, but returns each byte's two-digit string as its own list element, so
    // byte 0x0F gives ["0F"].
    fun byteArr2HexStrList(byteArray: ByteArray) : ArrayList<String> {
        val list = ArrayList<String>()
        for(byte in byteArray) {
            list.add(String.format("%02X", byte))
        }
        return list
    }

}
