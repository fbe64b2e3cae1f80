/*
 * Supplies command byte arrays and small builders for commands that take a value. Every result
 * passes through generateStaticCmd, so it ends with one extra byte: the sum of all earlier bytes,
 * cut to eight bits. Fixed commands are built once, as properties, when the single injected
 * instance is created. The functions build a fresh array on every call from a leading CMD_CONTROL
 * or CMD_DOWNLOAD byte, an operation byte and a value byte. Callers only read these arrays and
 * pass them on; nothing here sends them or records which one was used.
 */
package com.quaritec.udiva3.ble.util

import com.quaritec.udiva3.client.command.CMD_CONTROL
import com.quaritec.udiva3.client.command.CMD_DOWNLOAD
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Because this is a singleton, one instance and its prebuilt arrays are shared by every class that
 * injects it. Arrays are mutable, so writing into one changes it for every later sender.
 */
@Singleton
class Cmd @Inject constructor() {

    /**
     * Each prebuilt property is computed once during construction. Its checksum pass and its
     * Timber debug line therefore happen when the singleton is created, not when the command is
     * used.
     */
    val pairingRequest = generateStaticCmd(byteArrayOf());
    val disconnectCmd = generateStaticCmd(byteArrayOf());
    val downloadEnd = generateStaticCmd(byteArrayOf());
    val deleteProgram = generateStaticCmd(byteArrayOf());
    val downloadStart = generateStaticCmd(byteArrayOf());
    val allProgramLoad = generateStaticCmd(byteArrayOf());
    val allProgramUiLoad = generateStaticCmd(byteArrayOf());
    val currentRunningProgram = generateStaticCmd(byteArrayOf());
    val eStopCmd = generateStaticCmd(byteArrayOf())
    val kneadTapCmd = generateStaticCmd(byteArrayOf())

    val tapPosNarrowCmd = generateStaticCmd(byteArrayOf())
    val tapPosMidCmd = generateStaticCmd(byteArrayOf())
    val tapPosWideCmd = generateStaticCmd(byteArrayOf())
    val tapPosAutoCmd = generateStaticCmd(byteArrayOf())

    val rollersDownCmd = generateStaticCmd(byteArrayOf())
    val rollersUpCmd = generateStaticCmd(byteArrayOf())

    val backrestDownCmd = generateStaticCmd(byteArrayOf())
    val backrestUpCmd = generateStaticCmd(byteArrayOf())

    val phCmd = generateStaticCmd(byteArrayOf())
    val btConnectCmd = generateStaticCmd(byteArrayOf())
    val btDisconnectCmd = generateStaticCmd(byteArrayOf())
    val sofaCmd = generateStaticCmd(byteArrayOf())
    val comfortCmd = generateStaticCmd(byteArrayOf())
    val loungeCmd = generateStaticCmd(byteArrayOf())

    val startManualProgramCmd = generateStaticCmd(byteArrayOf())
    val startDefaultManualProgramCmd = generateStaticCmd(byteArrayOf())
    val pauseCmd = generateStaticCmd(byteArrayOf());
    val resumeCmd = generateStaticCmd(byteArrayOf());
    val stopCmd = generateStaticCmd(byteArrayOf());
    val rollingCmd = generateStaticCmd(byteArrayOf())
    val rollerUpCmd = generateStaticCmd(byteArrayOf())
    val rollerDownCmd = generateStaticCmd(byteArrayOf())
    val chairReclineCmd = generateStaticCmd(byteArrayOf())
    val chairRaiseCmd = generateStaticCmd(byteArrayOf())


    val vgripOnCmd = generateStaticCmd(byteArrayOf())
    val vgripOffCmd = generateStaticCmd(byteArrayOf())

    val torsoDualCmd = generateStaticCmd(byteArrayOf())
    val torsoTapCmd = generateStaticCmd(byteArrayOf())
    val torsoKneadCmd = generateStaticCmd(byteArrayOf())
    val torsoOffCmd = generateStaticCmd(byteArrayOf())

    val footRestExtendCmd = generateStaticCmd(byteArrayOf())
    val footRestRetractCmd = generateStaticCmd(byteArrayOf())

    val rollersHomeCmd = generateStaticCmd(byteArrayOf())
    val workTimeSwitchCmd = generateStaticCmd(byteArrayOf())
    val pwrOnCmd = generateStaticCmd(byteArrayOf())
    val pwrOffCmd = generateStaticCmd(byteArrayOf())
    val resetCmd = generateStaticCmd(byteArrayOf())
    val pauseCancelCmd = generateStaticCmd(byteArrayOf())

    /**
     * Unlike the properties around it, this is a var holding raw bytes with no checksum appended.
     * Any holder of the singleton can replace it, and every other holder sees the change.
     */
    var parameterSettings0 = byteArrayOf()


    val autoProg1Cmd = generateStaticCmd(byteArrayOf())
    val manualPgmStartCmd = generateStaticCmd(byteArrayOf())
    val calfWidthNarrowCmd = generateStaticCmd(byteArrayOf())
    val calfWidthWideCmd = generateStaticCmd(byteArrayOf())


    val calfHeaterOffCmd = generateStaticCmd(byteArrayOf())
    val calfHeaterOnCmd = generateStaticCmd(byteArrayOf())

    val footHeaterOffCmd = generateStaticCmd(byteArrayOf())
    val footHeaterOnCmd = generateStaticCmd(byteArrayOf())


    val footKneadingHiCmd = generateStaticCmd(byteArrayOf())
    val footKneadingLoCmd = generateStaticCmd(byteArrayOf())
    val footKneadingPulseCmd = generateStaticCmd(byteArrayOf())
    val footKneadingOffCmd = generateStaticCmd(byteArrayOf())
    val footDirFwdCmd = generateStaticCmd(byteArrayOf())
    val footDirRevCmd = generateStaticCmd(byteArrayOf())

    val calfThighKneadingHiCmd = generateStaticCmd(byteArrayOf())
    val calfThighKneadingLoCmd = generateStaticCmd(byteArrayOf())
    val calfThighKneadingPulseCmd = generateStaticCmd(byteArrayOf())
    val calfThighKneadingOffCmd = generateStaticCmd(byteArrayOf())

    val calfGlideOffCmd = generateStaticCmd(byteArrayOf())
    val calfGlideOnCmd = generateStaticCmd(byteArrayOf())
    val calfGlideUpCmd = generateStaticCmd(byteArrayOf())
    val calfGlideDownCmd = generateStaticCmd(byteArrayOf())

    val calfStretchOffCmd = generateStaticCmd(byteArrayOf())
    val calfStretchOnCmd = generateStaticCmd(byteArrayOf())

    val calfUpCmd = generateStaticCmd(byteArrayOf())
    val calfDownCmd = generateStaticCmd(byteArrayOf())

    val rotateUpCmd = generateStaticCmd(byteArrayOf())
    val rotateDownCmd = generateStaticCmd(byteArrayOf())

    val calfSetCmd = generateStaticCmd(byteArrayOf())
    val thighSetCmd = generateStaticCmd(byteArrayOf())
    val calfThighSetCmd = generateStaticCmd(byteArrayOf())

    val stopAndStore = generateStaticCmd(byteArrayOf())

    val stopLongPressCmd = generateStaticCmd(byteArrayOf())

    val downloadCourseCmd = generateStaticCmd(byteArrayOf())
    val customCourseCmd = generateStaticCmd(byteArrayOf())

    val footMotorResetCmd = generateStaticCmd(byteArrayOf())
    val calfMotorResetCmd = generateStaticCmd(byteArrayOf())
    val upDownMotorResetCmd = generateStaticCmd(byteArrayOf())
    val rotateMotorResetCmd = generateStaticCmd(byteArrayOf())
    val footHeaterResetCmd = generateStaticCmd(byteArrayOf())
    val calfHeaterResetCmd = generateStaticCmd(byteArrayOf())

    val usageTimeReq = generateStaticCmd(byteArrayOf())

    val shoulderPositionSettingStop = generateStaticCmd(byteArrayOf())

    /* SIGNATURE USE FOR UL2 */
    val uLove2SignatureProgramStart = generateStaticCmd((byteArrayOf()))

    /**
     * This is the general form of the three-byte control command; the builders below fix
     * operationCommand. For example, generateDynamicCtrlCmd(0x12, v) gives the same bytes as
     * shoulderPosCmd(v): CMD_CONTROL, 0x12, v, then (CMD_CONTROL + 0x12 + v) cut to its low eight
     * bits.
     */
    fun generateDynamicCtrlCmd(operationCommand : Byte, subCommand : Byte) =
        generateStaticCmd(byteArrayOf(CMD_CONTROL, operationCommand, subCommand))
    /**
     * The height byte is used as given, with no range check here, so callers must keep it within
     * whatever limits apply.
     */
    fun calfHeightCtrlCmd(height : Byte) = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x15, height))

    /**
     * Here programNo goes straight into the third byte. startAutoProgram below works differently:
     * it folds the number into the second byte.
     */
    fun autoProgramCtrlCmd(programNo : Byte) = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x07, programNo))
    fun downloadProgramCtrlCmd(programNo : Byte) = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x20, programNo))

    /**
     * These builders differ only in their second byte. The value lands unchanged in the third byte
     * and also feeds the checksum, so changing it changes two bytes of the result.
     */
    fun shoulder3dIntensityCmd(value : Byte) = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x44, value))
    fun lumbar3dIntensityCmd(value : Byte) = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x45, value))
    fun back3dIntensityCmd(value : Byte) = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x46, value))
    fun tapKneadCmd(value : Byte) = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x48, value))
    fun speedCmd(value : Byte) = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x60, value))

    fun rollingTypeCmd(value : Byte) = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x47, value))
    fun rollerWidthCmd(value : Byte) = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x07, value))
    fun legsKneadingCmd(value : Byte) = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x20, value))
    fun legsVibrationCmd(value : Byte) = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x22, value))

    fun shoulderPosCmd(value: Byte) = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x12, value))

    /**
     * Maps a program number to an operation byte in two ranges and pairs it with a zero value
     * byte. For example, programNo 5 gives 0x33 + 5 = 0x38, and programNo 6 gives 0x33 + 6 + 0x16
     * = 0x4F.
     */
    fun startAutoProgram(programNo : Int) : ByteArray{
        // The value stays an Int until the end, so the additions cannot wrap before the range
        // check. Conversion to Byte happens only when the array is built.
        var programNo_byte = 0x33 + programNo
        // programs from 6 on use a separate command range
        if(programNo >= 6)
            // The extra 0x16 leaves a gap, so no program number yields an operation byte from 0x39
            // through 0x4E.
            programNo_byte += 0x16;
        // toByte() keeps only eight bits. programNo 54 gives 0x33 + 54 + 0x16 = 127, the largest
        // positive byte, while 55 gives 128, which wraps to -128.
        return generateStaticCmd(byteArrayOf(CMD_CONTROL, programNo_byte.toByte(), 0x00))
    }

    fun startDownloadProgram(programNo : Int) : ByteArray{
        return generateStaticCmd(byteArrayOf());
    }

    /**
     * Only the low eight bits of programId survive toByte(), so programId 256 and programId 0
     * produce identical commands. This builder starts with CMD_DOWNLOAD rather than CMD_CONTROL.
     */
    fun deleteDownloadProgramCmd(programId:Int):ByteArray{
        return generateStaticCmd(byteArrayOf(CMD_DOWNLOAD, 0x05, programId.toByte()))
    }
}
