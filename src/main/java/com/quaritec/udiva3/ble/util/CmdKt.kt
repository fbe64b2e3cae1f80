@file:JvmName("CmdKt")

package com.quaritec.udiva3.ble.util

import timber.log.Timber

// Appends the additive checksum byte to the command
fun generateStaticCmd(byteArray: ByteArray) : ByteArray = byteArray + calculateChecksum(byteArray)

fun calculateChecksum(byteArray: ByteArray): Byte {

    // A blank command (no bytes) gets checksum 0
    var checksum:Byte = byteArray.firstOrNull() ?: 0;
    var i:Int = 0;

    for (b in byteArray){
        if(i>0)
            checksum = (checksum + b).toByte();
        i++
    }
    // logs the last index that was summed
    Timber.d("Checksum " + checksum + " " + (i - 1))
    return checksum;
}

fun calculateChecksum_xor(byteArray: ByteArray): Byte {

    var checksum:Byte = byteArray[0];
    var i:Int = 0;

    for (b in byteArray){
        if(i>0)
            checksum = (checksum.toInt() xor b.toInt()).toByte()
        i++
    }
    Timber.d("Checksum " + checksum + " " + (i - 1))
    return checksum;
}
