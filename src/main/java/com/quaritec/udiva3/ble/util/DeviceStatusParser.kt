/*
 * Decodes raw BLE notifications from the chair into a shared Device object and publishes each
 * decoded and derived field through DeviceDataRepository. The parse method picks a frame layout by
 * size and leading bytes: a 14-byte program-map frame, a 14-byte status frame whose bytes 1 to 12
 * are split into bit fields, or a single acknowledgement byte. One Device instance lives across
 * calls, so each frame only overwrites the fields it carries and the rest keep their last values.
 * After decoding, parse always posts every field, computes combined states from the current flags,
 * and posts the whole Device last.
 */
package com.quaritec.udiva3.ble.util

import com.quaritec.udiva3.ble.data.repository.DeviceDataRepository
import com.quaritec.udiva3.ble.enumerators.AcknowledgementState
import com.quaritec.udiva3.ble.enumerators.ChairPositionState
import com.quaritec.udiva3.ble.enumerators.DevicePositionState
import com.quaritec.udiva3.ble.enumerators.MassageDurations
import com.quaritec.udiva3.ble.enumerators.OnOffStatus
import com.quaritec.udiva3.ble.enumerators.ShoulderDetectionSequence
import com.quaritec.udiva3.ble.enumerators.SyunoState
import com.quaritec.udiva3.ble.enumerators.YesNoStatus
import com.quaritec.udiva3.ble.model.Device

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every caller shares one parser and therefore one accumulated Device state.
 * Calls to parse mutate that state without synchronisation, so frames are expected to arrive one
 * at a time.
 */
@Singleton
class DeviceStatusParser @Inject constructor(
    private val deviceDataRepository: DeviceDataRepository,
    private val cHexConver: CHexConver
) {

    /**
     * Accumulated chair state. A status frame never touches pgmMap0 or pgmMap1, and a program-map
     * frame never touches the status flags. Values from earlier frames therefore stay in place and
     * are re-posted on every call.
     */
    private var device = Device()

    private val deviceStatusMap = HashMap<DeviceStatus, Any>()

    /**
     * This method is used to parse data received from BLE
     *
     * @param byteArray raw notification bytes
     */
    fun parse(byteArray: ByteArray) {
        // 14 bytes starting with 0xC3 0x01: program map (bytes 2 and 3)
        // 14 bytes not starting with 0xA1: device status frame
        // 1 byte: acknowledgement of a delete program request (0x06 success, 0x15 failure)

        val hexList = cHexConver.byteArr2HexStrList(byteArray)

        // Frames of any size other than 14 or 1, and 14-byte frames that start with 0xA1, change
        // nothing in device. The posting code below still runs for them, so observers just receive
        // the previous values again.
        if (byteArray.size == 14) {
            // Program-map frame: only bytes 2 and 3 are read. deleteProgramState is left as it
            // was, unlike in the status branch.
            if (byteArray[0] == 0xC3.toByte() && byteArray[1] == 0x01.toByte()) {
                for (index in hexList.indices) {
                    // b is the binary string that hexToBinary gives for this byte. The cases below
                    // read its characters 0 to 7 as individual bits, so the string must be at
                    // least 8 characters long or substring and indexing will throw.
                    val b = cHexConver.hexToBinary(hexList[index])
                    val fullBinary = byteArray[index]
                    when (index) {
                        2 -> {
                            // Prepending "0" adds a leading zero, which leaves the binary value
                            // unchanged. For example, "10100000" becomes "010100000", which is
                            // 160. Each map byte therefore holds a value from 0 to 255.
                            device.pgmMap0 = b.substring(0, 8).prependIndent("0").toInt(2)
                        }
                        3 -> {
                            device.pgmMap1 = b.substring(0, 8).prependIndent("0").toInt(2)
                        }
                    }

                }
            } else if (byteArray[0] != 0xA1.toByte()) {
                // Status frame: bytes 1 to 12 are decoded, while bytes 0 and 13 are ignored.
                // Because indices are visited in ascending order, byte 3 is handled before byte
                // 10, which depends on it.
                for (index in hexList.indices) {
                    val b = cHexConver.hexToBinary(hexList[index])
                    val fullBinary = byteArray[index]
                    when (index) {
                        1 -> {
                            // A single bit used as an index into values() picks the first enum
                            // constant for 0 and the second for 1. The declaration order of
                            // OnOffStatus is therefore part of the frame format. The same holds
                            // for YesNoStatus and MassageDurations below.
                            device.footErrorPos = OnOffStatus.values()[b[0].toString().prependIndent("0").toInt(2)]
                            device.keyPause = OnOffStatus.values()[b[1].toString().prependIndent("0").toInt(2)]
                            device.reclineErrorPos = OnOffStatus.values()[b[2].toString().prependIndent("0").toInt(2)]
                            device.powerFail = OnOffStatus.values()[b[3].toString().prependIndent("0").toInt(2)]
                            device.rollerSport = OnOffStatus.values()[b[4].toString().prependIndent("0").toInt(2)]
                            device.rollerAll = OnOffStatus.values()[b[5].toString().prependIndent("0").toInt(2)]
                            device.tapMotor = OnOffStatus.values()[b[6].toString().prependIndent("0").toInt(2)]
                            device.kneadMotor = OnOffStatus.values()[b[7].toString().prependIndent("0").toInt(2)]
                        }
                        2 -> {
                            device.pWide = OnOffStatus.values()[b[0].toString().prependIndent("0").toInt(2)]
                            device.pMid = OnOffStatus.values()[b[1].toString().prependIndent("0").toInt(2)]
                            device.pNarrow = OnOffStatus.values()[b[2].toString().prependIndent("0").toInt(2)]
                            device.pWidthAuto = OnOffStatus.values()[b[3].toString().prependIndent("0").toInt(2)]
                            device.pWideNow =OnOffStatus.values()[b[5].toString().prependIndent("0").toInt(2)]
                            device.pMidNow= OnOffStatus.values()[b[6].toString().prependIndent("0").toInt(2)]
                            device.pNarrowNow = OnOffStatus.values()[b[7].toString().prependIndent("0").toInt(2)]
                            // Bit 4 of byte 2 is assigned last, but it is read independently of
                            // the other bits, so the order of these assignments does not matter.
                            device.backrestLimit = OnOffStatus.values()[b[4].toString().prependIndent("0").toInt(2)]
                        }
                        3 -> {
                            device.reclineUnit = OnOffStatus.values()[b[0].toString().prependIndent("0").toInt(2)]
                            device.footUnit = OnOffStatus.values()[b[1].toString().prependIndent("0").toInt(2)]
                            // high bit of the timer, combined with byte 10
                            device.workTimeHighStatus = b[2].toString().prependIndent("0")
                            // The five bits 3 to 7 give an error code from 0 to 31.
                            device.errorCode = b.substring(3, 8).prependIndent("0").toInt(2)
                        }
                        4 -> {
                            device.syuno = OnOffStatus.values()[b[0].toString().prependIndent("0").toInt(2)]
                            device.action = OnOffStatus.values()[b[1].toString().prependIndent("0").toInt(2)]
                            device.sofa = OnOffStatus.values()[b[2].toString().prependIndent("0").toInt(2)]
                            device.test = OnOffStatus.values()[b[3].toString().prependIndent("0").toInt(2)]
                            // Bits 4 to 7 are read in three overlapping ways: bit 4 alone as the
                            // detected flag, bits 6 and 7 as an index from 0 to 3 into
                            // ShoulderDetectionSequence, and all four bits together as a number
                            // from 0 to 15. Bit 5 appears only in the full sequence value.
                            device.shoulderPosDetected = YesNoStatus.values()[b[4].toString().prependIndent("0").toInt(2)]
                            device.shoulderDetectSeq = ShoulderDetectionSequence.values()[b.substring(6,8).prependIndent("0").toInt(2)]
                            device.shoulderDetectFullSeq = b.substring(4,8).prependIndent("0").toInt(2)
                        }
                        5 -> {
                            // The upper four bits give a number from 0 to 15, and bits 4 to 7 are
                            // individual flags.
                            device.back3D = b.substring(0,4).prependIndent("0").toInt(2)
                            device.nowRollerAll = OnOffStatus.values()[b[4].toString().prependIndent("0").toInt(2)]
                            device.nowTapKnead = OnOffStatus.values()[b[5].toString().prependIndent("0").toInt(2)]
                            device.nowTapMotor = OnOffStatus.values()[b[6].toString().prependIndent("0").toInt(2)]
                            device.nowKneadMotor = OnOffStatus.values()[b[7].toString().prependIndent("0").toInt(2)]
                        }
                        6 -> {
                            // Each nibble is a number from 0 to 15. programNo below uses
                            // autoCourseNo and downloadCourseNo to pick the running program.
                            device.autoCourseNo = b.substring(0,4).prependIndent("0").toInt(2)
                            device.shoulderPos = b.substring(4,8).prependIndent("0").toInt(2)
                        }
                        7 -> {
                            device.downloadCourseNo = b.substring(0,4).prependIndent("0").toInt(2)
                            // Only one bit selects the duration, so just the first two
                            // MassageDurations constants can be reached.
                            device.workTimeSetting = MassageDurations.values()[b[4].toString().prependIndent("0").toInt(2)]
                            device.version = OnOffStatus.values()[b[5].toString().prependIndent("0").toInt(2)]
                            device.showMode = OnOffStatus.values()[b[6].toString().prependIndent("0").toInt(2)]
                            device.allOff = OnOffStatus.values()[b[7].toString().prependIndent("0").toInt(2)]
                        }
                        8 -> {
                            device.vibAuto = OnOffStatus.values()[b[0].toString().prependIndent("0").toInt(2)]
                            device.vibManual= OnOffStatus.values()[b[1].toString().prependIndent("0").toInt(2)]
                            device.vibHigh = OnOffStatus.values()[b[2].toString().prependIndent("0").toInt(2)]
                            device.vibLow= OnOffStatus.values()[b[3].toString().prependIndent("0").toInt(2)]
                            device.footAuto = OnOffStatus.values()[b[4].toString().prependIndent("0").toInt(2)]
                            device.footManual= OnOffStatus.values()[b[5].toString().prependIndent("0").toInt(2)]
                            device.footHigh = OnOffStatus.values()[b[6].toString().prependIndent("0").toInt(2)]
                            device.footLow= OnOffStatus.values()[b[7].toString().prependIndent("0").toInt(2)]
                        }
                        9 -> {
                            // Byte 9 splits into two 4-bit values, each from 0 to 15.
                            device.fitUpper = b.substring(0,4).prependIndent("0").toInt(2)
                            device.fitLower = b.substring(4,8).prependIndent("0").toInt(2)
                        }
                        10 -> {
                            device.speedAuto = OnOffStatus.values()[b[0].toString().prependIndent("0").toInt(2)]
                            device.speedLow = OnOffStatus.values()[b[1].toString().prependIndent("0").toInt(2)]
                            device.speedHigh = OnOffStatus.values()[b[2].toString().prependIndent("0").toInt(2)]
                            // workTimeHighStatus was set from byte 3 earlier in the same loop and
                            // is "00" or "01". For example, "01" plus a low nibble of "1010" gives
                            // "011010", which becomes "0011010" after the prepend, so the timer is
                            // 26 (16 + 10). The timer ranges from 0 to 31.
                            device.timer = (device.workTimeHighStatus + b.substring(4,8)).prependIndent("0").toInt(2)
                            device.footFrontLimit = OnOffStatus.values()[b[3].toString().prependIndent("0").toInt(2)]
                        }
                        11 -> {
                            device.posAtHome = OnOffStatus.values()[b[4].toString().prependIndent("0").toInt(2)]

                            device.posAtShoulders=OnOffStatus.values()[b[5].toString().prependIndent("0").toInt(2)]
                            device.posAtBack=OnOffStatus.values()[b[6].toString().prependIndent("0").toInt(2)]
                            device.posAtWaist=OnOffStatus.values()[b[7].toString().prependIndent("0").toInt(2)]


                            device.posAtComfort=OnOffStatus.values()[b[0].toString().prependIndent("0").toInt(2)]
                            device.posAtLounge=OnOffStatus.values()[b[1].toString().prependIndent("0").toInt(2)]
                            device.posPassMid=OnOffStatus.values()[b[2].toString().prependIndent("0").toInt(2)]

                            device.footBackLimit=OnOffStatus.values()[b[3].toString().prependIndent("0").toInt(2)]
                        }
                        12 -> {
                            // The whole byte is stored as an acknowledgement code from 0 to 255.
                            device.ackCode = b.substring(0, 8).prependIndent("0").toInt(2)
                        }
                    }
                }
                // Any status frame clears a pending delete result back to IDLE. A SUCCESS or
                // FAILURE set by a one-byte frame is posted only until the next status frame
                // arrives.
                device.deleteProgramState = AcknowledgementState.IDLE
            }
        } else if (byteArray.size == 1) {
            // Any single byte other than the two listed values also resets the delete state to
            // IDLE.
            if (byteArray[0] == 0x06.toByte()) {
                device.deleteProgramState = AcknowledgementState.SUCCESS
            } else if (byteArray[0] == 0x15.toByte()) {
                device.deleteProgramState = AcknowledgementState.FAILURE
            } else {
                device.deleteProgramState = AcknowledgementState.IDLE
            }
        }

        // Posting happens on every call, whatever branch ran, so observers see the current value
        // of every field even when the frame changed none of them.
        deviceDataRepository.deleteProgramState.postValue(device.deleteProgramState)
        deviceDataRepository.pgmMap0.postValue(device.pgmMap0)
        deviceDataRepository.pgmMap1.postValue(device.pgmMap1)
        deviceDataRepository.ackCode.postValue(device.ackCode)

        deviceDataRepository.footErrorPos.postValue(device.footErrorPos)
        deviceDataRepository.keyPause.postValue(device.keyPause)
        deviceDataRepository.reclineErrorPos.postValue(device.reclineErrorPos)
        deviceDataRepository.powerFail.postValue(device.powerFail)
        deviceDataRepository.rollerSport.postValue(device.rollerSport)
        deviceDataRepository.rollerAll.postValue(device.rollerAll)
        deviceDataRepository.tapMotor.postValue(device.tapMotor)
        deviceDataRepository.kneadMotor.postValue(device.kneadMotor)

        deviceDataRepository.pWide.postValue(device.pWide)
        deviceDataRepository.pMid.postValue(device.pMid)
        deviceDataRepository.pNarrow.postValue(device.pNarrow)
        deviceDataRepository.pWidthAuto.postValue(device.pWidthAuto)
        deviceDataRepository.pWideNow.postValue(device.pWideNow)
        deviceDataRepository.pMidNow.postValue(device.pMidNow)
        deviceDataRepository.pNarrowNow.postValue(device.pNarrowNow)
        deviceDataRepository.backrestLimit.postValue(device.backrestLimit)

        deviceDataRepository.reclineUnit.postValue(device.reclineUnit)
        deviceDataRepository.footUnit.postValue(device.footUnit)
        deviceDataRepository.workTimeHighStatus.postValue(device.workTimeHighStatus)
        deviceDataRepository.errorCode.postValue(device.errorCode)

        deviceDataRepository.syuno.postValue(device.syuno)
        deviceDataRepository.action.postValue(device.action)
        deviceDataRepository.sofa.postValue(device.sofa)
        deviceDataRepository.test.postValue(device.test)
        deviceDataRepository.shoulderPosDetected.postValue(device.shoulderPosDetected)
        deviceDataRepository.shoulderDetectSeq.postValue(device.shoulderDetectSeq)
        deviceDataRepository.shoulderDetectFullSeq.postValue(device.shoulderDetectFullSeq)

        deviceDataRepository.back3D.postValue(device.back3D)
        deviceDataRepository.nowRollerAll.postValue(device.nowRollerAll)
        deviceDataRepository.nowTapKnead.postValue(device.nowTapKnead)
        deviceDataRepository.nowTapMotor.postValue(device.nowTapMotor)
        deviceDataRepository.nowKneadMotor.postValue(device.nowKneadMotor)

        deviceDataRepository.autoCourseNo.postValue(device.autoCourseNo)
        deviceDataRepository.shoulderPos.postValue(device.shoulderPos)
        deviceDataRepository.downloadCourseNo.postValue(device.downloadCourseNo)
        deviceDataRepository.workTimeSetting.postValue(device.workTimeSetting)
        deviceDataRepository.version.postValue(device.version)
        deviceDataRepository.showMode.postValue(device.showMode)
        deviceDataRepository.allOff.postValue(device.allOff)


        deviceDataRepository.vibAuto.postValue(device.vibAuto)
        deviceDataRepository.vibManual.postValue(device.vibManual)
        deviceDataRepository.vibHigh.postValue(device.vibHigh)
        deviceDataRepository.vibLow.postValue(device.vibLow)
        deviceDataRepository.footAuto.postValue(device.footAuto)
        deviceDataRepository.footManual.postValue(device.footManual)
        deviceDataRepository.footHigh.postValue(device.footHigh)
        deviceDataRepository.footLow.postValue(device.footLow)

        deviceDataRepository.fitUpper.postValue(device.fitUpper)
        deviceDataRepository.fitLower.postValue(device.fitLower)
        deviceDataRepository.speedAuto.postValue(device.speedAuto)
        deviceDataRepository.speedLow.postValue(device.speedLow)
        deviceDataRepository.speedHigh.postValue(device.speedHigh)

        deviceDataRepository.timer.postValue(device.timer)

        deviceDataRepository.footFrontLimit.postValue(device.footFrontLimit)

        deviceDataRepository.posAtHome.postValue(device.posAtHome)
        deviceDataRepository.posAtShoulders.postValue(device.posAtShoulders)
        deviceDataRepository.posAtBack.postValue(device.posAtBack)
        deviceDataRepository.posAtWaist.postValue(device.posAtWaist)

        deviceDataRepository.posAtComfort.postValue(device.posAtComfort)
        deviceDataRepository.posAtLounge.postValue(device.posAtLounge)
        deviceDataRepository.posPassMid.postValue(device.posPassMid)

        deviceDataRepository.footBackLimit.postValue(device.footBackLimit)

        // calculate and update some of the fields ------------------------
        if (device.shoulderPosDetected == YesNoStatus.NO && device.shoulderDetectSeq == ShoulderDetectionSequence.STOP) {
            // Detection is reported as inactive only when no shoulder position is detected and the
            // sequence is STOP. Any other combination reports YES.
            deviceDataRepository.autoShoulderDetection.postValue(YesNoStatus.NO)
        } else {
            deviceDataRepository.autoShoulderDetection.postValue(YesNoStatus.YES)
        }

        if(device.action == OnOffStatus.ON){
            // A running program is taken to be exactly the action flag from byte 4, bit 1.
            device.programRunning= YesNoStatus.YES
        } else {
            device.programRunning = YesNoStatus.NO
        }
        deviceDataRepository.programRunning.postValue(device.programRunning)

        // Manual leg massage counts as active if any of the manual, low or high foot flags is on.
        // The auto flag is handled separately below.
        if(device.footManual == OnOffStatus.OFF && device.footLow == OnOffStatus.OFF && device.footHigh == OnOffStatus.OFF){
            deviceDataRepository.legsManualState.postValue(YesNoStatus.NO)
        } else {
            deviceDataRepository.legsManualState.postValue(YesNoStatus.YES)
        }

        if(device.footAuto == OnOffStatus.OFF ){
            deviceDataRepository.legsAutoState.postValue(YesNoStatus.NO)
        } else {
            deviceDataRepository.legsAutoState.postValue(YesNoStatus.YES)
        }

        // This mirrors the leg manual check, using the three manual vibration flags.
        if(device.vibManual == OnOffStatus.OFF && device.vibLow == OnOffStatus.OFF  && device.vibHigh == OnOffStatus.OFF){
            deviceDataRepository.legsVibrateManualState.postValue(YesNoStatus.NO)
        } else {
            deviceDataRepository.legsVibrateManualState.postValue(YesNoStatus.YES)
        }

        if(device.vibAuto == OnOffStatus.OFF){
            deviceDataRepository.legsVibrateAutoState.postValue(YesNoStatus.NO)
        } else {
            deviceDataRepository.legsVibrateAutoState.postValue(YesNoStatus.YES)
        }


        // This uses the inverted sense of the checks above: YES means all four foot flags,
        // including auto, are off.
        if(device.footAuto ==OnOffStatus.OFF && device.footManual ==OnOffStatus.OFF && device.footLow ==OnOffStatus.OFF && device.footHigh ==OnOffStatus.OFF ){
            deviceDataRepository.isManualLegsMassageOff.postValue(YesNoStatus.YES)
        } else {
            deviceDataRepository.isManualLegsMassageOff.postValue(YesNoStatus.NO)
        }

        // YES only when all four vibration flags, auto included, are off.
        if(device.vibAuto ==OnOffStatus.OFF && device.vibManual ==OnOffStatus.OFF && device.vibLow ==OnOffStatus.OFF && device.vibHigh ==OnOffStatus.OFF ){
            deviceDataRepository.isManualLegsVibrateOff.postValue(YesNoStatus.YES)
        } else {
            deviceDataRepository.isManualLegsVibrateOff.postValue(YesNoStatus.NO)
        }


        // YES when none of the three position flags is on, meaning the chair is at neither the
        // comfort nor the lounge position nor passing the middle.
        if(  device.posAtComfort == OnOffStatus.OFF && device.posAtLounge == OnOffStatus.OFF && device.posPassMid == OnOffStatus.OFF){
            deviceDataRepository.betweenComfortLounge.postValue(YesNoStatus.YES)
        } else {
            deviceDataRepository.betweenComfortLounge.postValue(YesNoStatus.NO)
        }


        // The order of the checks sets priority. posPassMid or sofa wins over lounge, and lounge
        // wins over comfort. With no position flag set, the recline error flag decides: OFF gives
        // COMFORT and ON gives SOFA.
        if(device.posPassMid == OnOffStatus.ON){
            device.backrestPosition = ChairPositionState.SOFA
        }
        else if(device.sofa == OnOffStatus.ON){
            device.backrestPosition = ChairPositionState.SOFA
        }
        else if(device.posAtLounge == OnOffStatus.ON){
            device.backrestPosition = ChairPositionState.LOUNGE
        }
        else if(device.posAtComfort ==OnOffStatus.ON){
            device.backrestPosition = ChairPositionState.COMFORT
        }
        else if(device.reclineErrorPos == OnOffStatus.OFF){
            device.backrestPosition = ChairPositionState.COMFORT
        }
        else{
            device.backrestPosition = ChairPositionState.SOFA
        }
        deviceDataRepository.backrestPosition.postValue(device.backrestPosition)

        // The program number is nonzero only while action is on. A nonzero auto course number
        // takes priority over a download course.
        if (device.action == OnOffStatus.ON) {
            // auto courses keep their number, download courses are offset behind them
            if (device.autoCourseNo > 0) {
                device.programNo  = device.autoCourseNo
            } else if (device.downloadCourseNo > 0) {
                // For example, downloadCourseNo 2 with autoCourseNo 0 gives a programNo of 8.
                device.programNo = device.downloadCourseNo + 6
            } else {
                device.programNo =  0
            }
        } else {
            device.programNo = 0
        }
        deviceDataRepository.programNo.postValue(device.programNo)

        // for title
        if (device.action == OnOffStatus.ON) {
            if (device.autoCourseNo > 0) {
                device.programNoForTitle = device.autoCourseNo
            } else if (device.downloadCourseNo > 0) {
                // The title number uses an offset of 7 rather than 6. The same download course 2
                // gives 9 here, while auto courses keep the same number in both values.
                device.programNoForTitle = device.downloadCourseNo + 7
            } else {
                device.programNoForTitle = 0
            }
        } else {
            device.programNoForTitle = 0
        }
        deviceDataRepository.programNoForTitle.postValue(device.programNoForTitle)


        // Only sofa, comfort and lounge count as standard positions. posPassMid does not, even
        // though backrestPosition treats it as SOFA.
        if(device.sofa == OnOffStatus.ON || device.posAtComfort == OnOffStatus.ON || device.posAtLounge == OnOffStatus.ON){
            device.notStandardPos = YesNoStatus.NO// at some standard position
        } else {
            device.notStandardPos= YesNoStatus.YES //neither at a standard position nor in sofa position
        }
        deviceDataRepository.notStandardPos.postValue(device.notStandardPos)


        //TAP - Knead States
        //    State        # Tap state # Knead state
        // 0 - Off/Off     # 0    # 0
        // 1 - On/Off      # 1    # 0
        // 2 - Off/On      # 0    # 1
        // 3 - On/On       # 1    # 1
        if(device.tapMotor == OnOffStatus.ON){
            // This is equivalent to tap + 2 × knead: tap alone gives 1, knead alone gives 2, and
            // both give 3.
            if(device.kneadMotor == OnOffStatus.ON){
                device.tapKneadState = 3
            }else{
                device.tapKneadState = 1
            }
        }else{
            if(device.kneadMotor == OnOffStatus.ON){
                device.tapKneadState = 2
            }else{
                device.tapKneadState = 0
            }
        }
        deviceDataRepository.tapKneadState.postValue(device.tapKneadState)


        // Roller Status
        if(device.rollerSport == OnOffStatus.ON){
            // The sport roller flag takes priority, so with both sport and all on the state is 2.
            device.rollerTypeState = 2
        }else{
            if(device.rollerAll == OnOffStatus.ON){
                device.rollerTypeState = 1
            }else{
                device.rollerTypeState = 0
            }
        }
        deviceDataRepository.rollerTypeState.postValue(device.rollerTypeState)

        // Outside a pause, the reset button is enabled by the same rule that marks notStandardPos
        // as YES.
        if(device.keyPause == OnOffStatus.ON){
            device.enableResetButton = false // keyPause, require reset
        }else{
            //enable resetButton only when not at sofa, comfort or lounge position
            device.enableResetButton= device.sofa != OnOffStatus.ON && device.posAtComfort != OnOffStatus.ON &&
                    device.posAtLounge != OnOffStatus.ON
        }
        deviceDataRepository.enableResetButton.postValue(device.enableResetButton)


        // chair is not moving when neither the recline unit nor the foot unit is ON
        device.chairNotMoving = device.reclineUnit != OnOffStatus.ON && device.footUnit != OnOffStatus.ON
        // chairNotMoving is the negation of the recline and foot part of chairInAction. It does
        // not consider action or syuno.
        deviceDataRepository.chairNotMoving.postValue(device.chairNotMoving)

        // The two map bytes combine into one 16-bit value with byte 3 as the high byte. For
        // example, pgmMap0 5 and pgmMap1 1 give 5 | 256 = 261.
        device.programMap = device.pgmMap0 or (device.pgmMap1 shl 8)
        deviceDataRepository.programMap.postValue(device.programMap)


        // The branches are tried in order, so sofa beats comfort and comfort beats lounge. Each
        // later branch assumes all earlier ones failed.
        when {
            device.sofa == OnOffStatus.ON -> {
                device.devicePosition = DevicePositionState.SOFA
            }
            device.posAtComfort == OnOffStatus.ON -> {
                device.devicePosition = DevicePositionState.COMFORT
            }
            device.posAtLounge == OnOffStatus.ON -> {
                device.devicePosition = DevicePositionState.LOUNGE
            }
            // With posPassMid off, the footrest limits decide: the front limit is checked before
            // the back limit, and neither limit set gives the error state.
            device.posPassMid == OnOffStatus.OFF -> {
                if (device.footFrontLimit == OnOffStatus.ON) {
                    device.devicePosition = DevicePositionState.MIDPOS_FOOTREST_OUT
                } else if (device.footBackLimit == OnOffStatus.ON) {
                    device.devicePosition = DevicePositionState.MIDPOS_FOOTREST_IN
                } else {
                    device.devicePosition = DevicePositionState.MIDPOS_FOOTREST_ERROR
                }
            }
            // Reached only when posPassMid is ON.
            device.reclineErrorPos == OnOffStatus.OFF -> {
                // Inside this branch, SOFA is chosen only when the front limit is off and the back
                // limit is on.
                if (device.footFrontLimit == OnOffStatus.ON) {
                    device.devicePosition = DevicePositionState.SOFA_FOOTREST_OUT
                } else if (device.footBackLimit == OnOffStatus.OFF) {
                    device.devicePosition =DevicePositionState.SOFA_FOOTREST_ERR
                } else {
                    device.devicePosition = DevicePositionState.SOFA
                }
            }
            // Reached only when posPassMid and reclineErrorPos are both on. The footrest limits
            // then pick among the three MIDPOS_ERROR states.
            device.footFrontLimit == OnOffStatus.ON -> {
                device.devicePosition = DevicePositionState.MIDPOS_ERROR_FOOTREST_OUT
            }
            device.footBackLimit == OnOffStatus.ON  -> {
                device.devicePosition = DevicePositionState.MIDPOS_ERROR_FOOTREST_IN
            }
            else -> {
                device.devicePosition = DevicePositionState.MIDPOS_ERROR_FOOTREST_ERROR
            }
        }
        deviceDataRepository.devicePosition.postValue(device.devicePosition)




        // This when has no else branch. If posPassMid is on and backrestLimit is off,
        // deviceSyunoState keeps whatever value it had from an earlier call and that value is
        // posted again.
        when {
            device.posPassMid == OnOffStatus.OFF -> {
                when {
                    // Rollers count as home only when syuno is off and the home flag is on. Syuno
                    // on together with the home flag on falls through to UNKNOWN.
                    device.syuno == OnOffStatus.OFF && device.posAtHome == OnOffStatus.ON -> { device.deviceSyunoState =SyunoState.ROLLERS_HOME }
                    device.syuno == OnOffStatus.ON && device.posAtHome == OnOffStatus.OFF -> { device.deviceSyunoState =SyunoState.ROLLERS_MOVING }
                    device.syuno == OnOffStatus.OFF && device.posAtHome == OnOffStatus.OFF -> { device.deviceSyunoState = SyunoState.IDLE }
                    else -> { device.deviceSyunoState = SyunoState.UNKNOWN }
                }
            }
            // Here the waist flag stands in for the home flag, with the same four-way outcome as
            // the branch above.
            device.backrestLimit == OnOffStatus.ON -> {
                when {
                    device.syuno == OnOffStatus.OFF && device.posAtWaist == OnOffStatus.ON -> { device.deviceSyunoState =SyunoState.ROLLERS_HOME }
                    device.syuno == OnOffStatus.ON && device.posAtWaist == OnOffStatus.OFF -> { device.deviceSyunoState =SyunoState.ROLLERS_MOVING }
                    device.syuno == OnOffStatus.OFF && device.posAtWaist  == OnOffStatus.OFF -> { device.deviceSyunoState = SyunoState.IDLE }
                    else -> { device.deviceSyunoState = SyunoState.UNKNOWN}
                }

            }
        }
        deviceDataRepository.deviceSyunoState.postValue(device.deviceSyunoState)


        // Valid only when the front footrest limit is on and the version bit from byte 7 is off.
        device.footValidPosState = device.footFrontLimit == OnOffStatus.ON && device.version == OnOffStatus.OFF
        deviceDataRepository.footValidPosState.postValue(device.footValidPosState)

        // Auto is checked first, then high before low. With both high and low set, the result is
        // 3.
        if(device.speedAuto == OnOffStatus.ON){
            device.speedState = 1
        } else {
            if(device.speedHigh == OnOffStatus.ON){
                device.speedState = 3
            } else {
                if(device.speedLow == OnOffStatus.ON){
                    device.speedState = 2
                } else {
                    device.speedState = 0
                }
            }
        }
        deviceDataRepository.speedState.postValue(device.speedState)

        // Priority runs from auto (4) through wide (3), mid (2) and narrow (1), with 0 when no
        // width flag is set. The *Now flags are not consulted.
        if(  device.pWidthAuto == OnOffStatus.ON){
            device.rollerWidthState = 4
        } else {
            if(  device.pWide == OnOffStatus.ON){
                device.rollerWidthState = 3
            } else {
                if( device.pMid == OnOffStatus.ON){
                    device.rollerWidthState = 2
                } else {
                    if(device.pNarrow == OnOffStatus.ON){
                        device.rollerWidthState = 1
                    } else {
                        device.rollerWidthState = 0
                    }

                }

            }

        }
        deviceDataRepository.rollerWidthState.postValue(device.rollerWidthState)

        // chairInAction is not posted on its own. It reaches observers only through the whole
        // Device posted next.
        device.chairInAction =  device.reclineUnit == OnOffStatus.ON || device.footUnit == OnOffStatus.ON ||  device.action == OnOffStatus.ON || device.syuno == OnOffStatus.ON
        // The full Device is posted last, after every derived field above has been computed for
        // this frame.
        deviceDataRepository.deviceLiveData.postValue(device)
    }

    /**
     * This method is used to convert two bytes to a single integer value
     *
     * @param byte1
     * @param byte2
     * @param bigEndian
     * @return resultVal
     */
    fun bytesToUnsignedShort(byte1: Byte, byte2: Byte, bigEndian: Boolean): Int {
        // Each byte is masked with 0xFF before shifting so that negative bytes are not
        // sign-extended. For example, byte 0xFF becomes 255, not -1. With 0x12 and 0x34,
        // big-endian gives 0x1234 = 4660 and little-endian gives 0x3412 = 13330. The result always
        // lies between 0 and 65535.
        val resultVal = if (bigEndian) {
            (byte1.toInt().and(0xFF) shl 8) or (byte2.toInt().and(0xFF))
        } else {
            (byte1.toInt().and(0xFF)) or (byte2.toInt().and(0xFF) shl 8)
        }
        return resultVal

    }
}
