package com.quaritec.udiva3.client.command

import com.quaritec.udiva3.ble.util.generateStaticCmd

object ControlCommand {
    /**
    Control command     no parameter
     */
    val keepAlive = generateControlCmd(0x00)
    /**
    Control command     no parameter 0xe0
     */
    val connect = generateCmd(CMD_CONTROL, 0xe0.toByte(), 0x00)
    /**
    Control command     no parameter 0xe1
     */
    val disconnect = generateCmd(CMD_CONTROL, 0xe1.toByte(), 0x00)
    /**
    Control command     no parameter 0x04
     */
    val reset = generateCmd(CMD_CONTROL, 0x04, 0x00)

    val specialCmd = generateStaticCmd(byteArrayOf())

    val eStopCmd = generateStaticCmd(byteArrayOf())

    val allProgramLoad = generateStaticCmd(byteArrayOf())

    fun shoulder3dIntensityCmd(value: Byte): ByteArray = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x44, value))
    fun lumbar3dIntensityCmd(value: Byte): ByteArray = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x45, value))
    fun back3dIntensityCmd(value: Byte): ByteArray = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x46, value))

    /**
    Used to send values for intensity of legs kneading
    Control command     arg
     */
    fun legsKneadingCmd(value: Byte): ByteArray = generateControlCmd(0x20, value)

    /**
    Used to send values for intensity of legs vibration
    Control command     arg
     */
    fun legsVibrationCmd(value: Byte): ByteArray = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x22, value))

    /**
    Sends the speed of the back tapping and kneading to the controller
    Control command     arg
     */
    fun tapKneadCmd(value: Byte): ByteArray = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x48, value))
    /**
    Sends the speed value to controller.
    Control command     arg
     */
    fun speedCmd(value: Byte): ByteArray = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x60, value))

    /**
    Sends shoulder position selected
    Control command     arg
     */
    fun shoulderPosCmd(value: Byte): ByteArray = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x12, value))



    /**
    Sends rolling type a,b (narrow, wide)
    Control command     arg
     */
    fun rollingTypeCmd(value: Byte): ByteArray = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x47, value))

    /**
     * Sets the width of the rollers
     * */
    fun rollerWidthCmd(value: Byte): ByteArray = generateStaticCmd(byteArrayOf(CMD_CONTROL, 0x07, value))



    /**
    Sents the id of the auto program selected
    Control command     arg
     */
    // Programs from 6 on use a separate command range
    fun startAutoProgram(programNo: Int): ByteArray = generateStaticCmd(
        byteArrayOf(
            CMD_CONTROL,
            if (programNo >= 6) (programNo + 73).toByte() else (programNo + 51).toByte(),
            0x00
        )
    )

    /**
    Sends the command to start a downloaded auto program
    Control command     arg
     */
    fun startDownloadProgram(programNo: Int): ByteArray = generateStaticCmd(byteArrayOf())

    /***
    Sends the command to delete the downloaded program #
    Download command     arg
     */
    fun deleteDownloadProgramCmd(programId: Int): ByteArray =
        generateStaticCmd(
            byteArrayOf(CMD_DOWNLOAD, 0x05, programId.toByte())
        )
    /**
    Sents the command to download START auto program selected
    Control command     arg
     */
    val downloadStart = generateStaticCmd(byteArrayOf())
    /**
    Control command     arg
     */
    val downloadEnd = generateStaticCmd(byteArrayOf())

    val torsoDualCmd = generateStaticCmd(byteArrayOf()) // Kneading and vibration enable
    val torsoKneadCmd = generateStaticCmd(byteArrayOf()) // Kneading enable
    val torsoOffCmd = generateStaticCmd(byteArrayOf())
    val torsoTapCmd = generateStaticCmd(byteArrayOf()) // Tapping enable
    val footKneadAutoCmd = generateStaticCmd(byteArrayOf())
    val footVibAutoCmd = generateStaticCmd(byteArrayOf())

    val stopCmd = generateStaticCmd(byteArrayOf())

    val pauseCmd = generateStaticCmd(byteArrayOf())
    val resumeCmd = generateStaticCmd(byteArrayOf())

    /**
     * Rollers down
     * The rollers descend(movement and power)
     * */
    val rollersDownCmd = generateStaticCmd(byteArrayOf())
    val rollersUpCmd = generateStaticCmd(byteArrayOf())

    val backrestDownCmd = generateStaticCmd(byteArrayOf())
    val backrestUpCmd = generateStaticCmd(byteArrayOf())

    // rollers home command
    val rollersHomeCmd = generateStaticCmd(byteArrayOf())

    // start default manual mode program
    val startDefaultManualProgramCmd = generateStaticCmd(byteArrayOf())

    val startManualProgramCmd = generateStaticCmd(byteArrayOf())

    // V Grip move
    val vgripOnCmd = generateStaticCmd(byteArrayOf())
    val vgripOffCmd = generateStaticCmd(byteArrayOf())

    // Moving commands
    val chairReclineCmd = generateStaticCmd(byteArrayOf())
    val chairRaiseCmd = generateStaticCmd(byteArrayOf())

    val footRestExtendCmd = generateStaticCmd(byteArrayOf())
    val footRestRetractCmd = generateStaticCmd(byteArrayOf())

    val sofaCmd = generateStaticCmd(byteArrayOf())
    val comfortCmd = generateStaticCmd(byteArrayOf())
    val loungeCmd = generateStaticCmd(byteArrayOf())
}
