package com.quaritec.udiva3.ble.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quaritec.udiva3.ble.data.repository.DeviceDataRepository
import com.quaritec.udiva3.ble.enumerators.ChairPositionState
import com.quaritec.udiva3.ble.enumerators.MassageDurations
import com.quaritec.udiva3.ble.enumerators.OnOffStatus
import com.quaritec.udiva3.ble.enumerators.YesNoStatus

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shared view of the chair's state for the UI. Each property below is read from the repository
 * once, when this object is built, and keeps whatever that call returned. Because of the singleton
 * scope, every injection site in the same component receives this one instance, so all screens
 * observe the same holders. Reassigning one of these var properties only rebinds it here. The
 * repository keeps its own reference, and observers already attached to the old holder stay
 * attached to it. The properties with an explicit MutableLiveData type fail to compile if the
 * repository changes that field's type. The untyped ones take whatever type the repository
 * declares.
 */
@Singleton
class DeviceVm @Inject constructor(
    deviceDataRepository: DeviceDataRepository
) : ViewModel() {

    /**
     * DEVICE
     * */
    var deviceLiveData = deviceDataRepository.deviceLiveData

    /**
     * Connection state
     * */
    var bleConnectionState = deviceDataRepository.bleConnectionState

    /*
    * SOUS 0
    * */

    /*
    * Device Profiles
    * */
    var footErrorPos = deviceDataRepository.footErrorPos

    /**
     * Recomputed on every read from the current value of deviceLiveData, not from the separate
     * keyPause holder below. It is false when no device value has been posted yet (value is null)
     * and when keyPause is anything other than ON. It is a plain getter, so reading it does not
     * subscribe to anything. Code that must react when pause changes has to observe deviceLiveData
     * itself. Because deviceLiveData is a var, this getter follows whatever holder that property
     * points to at the time of the read.
     */
    val isPause: Boolean get() = deviceLiveData.value?.keyPause == OnOffStatus.ON

    /**
     * State data from confirmation message request
     *
     * */
    var keyPause = deviceDataRepository.keyPause

    /**
     * State data from confirmation message request
     *
     * */
    var reclineErrorPos = deviceDataRepository.reclineErrorPos

    /**
     * State data from confirmation message request
     *
     * */
    var powerFail = deviceDataRepository.powerFail

    /**
     * State data from confirmation message request
     *
     * */
    var rollerSport = deviceDataRepository.rollerSport

    /**
     * State data from confirmation message request
     *
     * */
    var rollerAll = deviceDataRepository.rollerAll

    /**
     * tapMotor
     * */
    var tapMotor = deviceDataRepository.tapMotor

    /**
     * State data from confirmation message request
     *
     * */
    var kneadMotor = deviceDataRepository.kneadMotor

    /**
     * State data from confirmation message request
     *
     * */
    var pWide = deviceDataRepository.pWide

    /**
     * State data from confirmation message request
     *
     * */
    var pMid = deviceDataRepository.pMid

    /**
     * State data from confirmation message request
     *
     * */
    var pNarrow = deviceDataRepository.pNarrow

    /**
     * State data from confirmation message request
     *
     * */
    var pWidthAuto = deviceDataRepository.pWidthAuto

    /**
     * State data from confirmation message request
     *
     * */
    var pWideNow = deviceDataRepository.pWideNow

    /**
     * State data from confirmation message request
     *
     * */
    var pMidNow = deviceDataRepository.pMidNow

    /**
     * State data from confirmation message request
     *
     * */
    var pNarrowNow = deviceDataRepository.pNarrowNow

    /**
     * State data from confirmation message request
     *
     * */
    var backrestLimit = deviceDataRepository.backrestLimit

    /**
     * State data from confirmation message request
     *
     * */
    var reclineUnit = deviceDataRepository.reclineUnit

    /**
     * State data from confirmation message request
     *
     * */
    var footUnit = deviceDataRepository.footUnit

    /**
     * SOUS 1
     * */
    /*
    * Error Code
    * */
    var errorCode = deviceDataRepository.errorCode

    /**
     * State data from confirmation message request
     *
     * */
    var pgmMap0 = deviceDataRepository.pgmMap0

    /**
     * State data from confirmation message request
     *
     * */
    var syuno = deviceDataRepository.syuno

    /**
     * State data from confirmation message request
     *
     * */
    var action = deviceDataRepository.action

    /**
     * State data from confirmation message request
     *
     * */
    var sofa = deviceDataRepository.sofa

    /**
     * State data from confirmation message request
     *
     * */
    var test = deviceDataRepository.test

    /**
     * State data from confirmation message request
     *
     * */
    var shoulderPosDetected = deviceDataRepository.shoulderPosDetected
    /**
     * Bound once at construction like the properties around it. It has no explicit type, so its
     * type is whatever the repository declares. It is held separately from shoulderDetectFullSeq,
     * so each must be observed on its own.
     */
    var shoulderDetectSeq = deviceDataRepository.shoulderDetectSeq

    /**
     * shoulder detection full sequence
     * */
    var shoulderDetectFullSeq = deviceDataRepository.shoulderDetectFullSeq


    /*
    * SOUS 2
    * */

    /**
     * State data from confirmation message request
     *
     * */
    var pgmMap1 = deviceDataRepository.pgmMap1

    /**
     * back3D
     * */
    var back3D = deviceDataRepository.back3D

    /**
     * nowRollerAll
     * */
    var nowRollerAll = deviceDataRepository.nowRollerAll

    /**
     * setting nowTapKnead
     * */
    var nowTapKnead: MutableLiveData<OnOffStatus> = deviceDataRepository.nowTapKnead

    /**
     * setting nowTapMotor
     * */
    var nowTapMotor: MutableLiveData<OnOffStatus> = deviceDataRepository.nowTapMotor

    /**
     * setting nowKneadMotor
     * */
    var nowKneadMotor: MutableLiveData<OnOffStatus> = deviceDataRepository.nowKneadMotor

    /**
     * setting autoCourseNo
     * */
    var autoCourseNo: MutableLiveData<Int> = deviceDataRepository.autoCourseNo

    /**
     * setting shoulderPos
     * */
    var shoulderPos: MutableLiveData<Int> = deviceDataRepository.shoulderPos

    /**
     * setting downloadCourseNo
     * */
    var downloadCourseNo: MutableLiveData<Int> = deviceDataRepository.downloadCourseNo

    /**
     * setting workTimeSetting
     * */
    var workTimeSetting: MutableLiveData<MassageDurations> = deviceDataRepository.workTimeSetting

    /**
     * setting device version
     * */
    var version: MutableLiveData<OnOffStatus> = deviceDataRepository.version

    /**
     * setting showMode
     * */
    var showMode: MutableLiveData<OnOffStatus> = deviceDataRepository.showMode

    /**
     * setting allOff
     * */
    var allOff: MutableLiveData<OnOffStatus> = deviceDataRepository.allOff


    /**
     * setting vibAuto
     * */
    var vibAuto: MutableLiveData<OnOffStatus> = deviceDataRepository.vibAuto

    /**
     * setting vibManual
     * */
    var vibManual: MutableLiveData<OnOffStatus> = deviceDataRepository.vibManual

    /**
     * setting vibHigh
     * */
    var vibHigh: MutableLiveData<OnOffStatus> = deviceDataRepository.vibHigh

    /**
     * setting vibLow
     * */
    var vibLow: MutableLiveData<OnOffStatus> = deviceDataRepository.vibLow

    /**
     * setting footAuto
     * */
    var footAuto: MutableLiveData<OnOffStatus> = deviceDataRepository.footAuto

    /**
     * setting footManual
     * */
    var footManual: MutableLiveData<OnOffStatus> = deviceDataRepository.footManual

    /**
     * setting footHigh
     * */
    var footHigh: MutableLiveData<OnOffStatus> = deviceDataRepository.footHigh

    /**
     * setting footLow
     * */
    var footLow: MutableLiveData<OnOffStatus> = deviceDataRepository.footLow

    /**
     * setting fitUpper
     * */
    var fitUpper: MutableLiveData<Int> = deviceDataRepository.fitUpper

    /**
     * setting fitLower
     * */
    var fitLower: MutableLiveData<Int> = deviceDataRepository.fitLower

    /**
     * setting speedAuto
     * */
    var speedAuto: MutableLiveData<OnOffStatus> = deviceDataRepository.speedAuto

    /**
     * setting speedLow
     * */
    var speedLow: MutableLiveData<OnOffStatus> = deviceDataRepository.speedLow

    /**
     * setting speedHigh
     * */
    var speedHigh: MutableLiveData<OnOffStatus> = deviceDataRepository.speedHigh

    /**
     * setting timer
     * */
    var timer: MutableLiveData<Int> = deviceDataRepository.timer

    /**
     * setting footFrontLimit
     * */
    var footFrontLimit = deviceDataRepository.footFrontLimit

    /**
     * Chair Position at Home position
     */
    var posAtHome: MutableLiveData<OnOffStatus> = deviceDataRepository.posAtHome

    /**
     * Chair Position at Shoulders
     */
    var posAtShoulders: MutableLiveData<OnOffStatus> = deviceDataRepository.posAtShoulders

    /**
     * Chair Position at Back
     */
    var posAtBack: MutableLiveData<OnOffStatus> = deviceDataRepository.posAtBack

    /**
     * Chair Position at Waist
     */
    var posAtWaist  : MutableLiveData<OnOffStatus> = deviceDataRepository.posAtWaist

    /**
     * Chair Position at Comfort
     */
    var posAtComfort: MutableLiveData<OnOffStatus> = deviceDataRepository.posAtComfort

    /*
     * Chair Position at Lounge
     */
    var posAtLounge = deviceDataRepository.posAtLounge


    /*
     * Chair Position at Between Comfort & Lounge
     */
    var posPassMid = deviceDataRepository.posPassMid

    /*
    * footBackLimit
    * */
    var footBackLimit: MutableLiveData<OnOffStatus> = deviceDataRepository.footBackLimit

    /**
     * ACK code
     */
    var ackCode: MutableLiveData<Int> = deviceDataRepository.ackCode

    /**
     * WorkTime High Status
     */
    var workTimeHighStatus: MutableLiveData<String> = deviceDataRepository.workTimeHighStatus

    /**
     * Shoulder Detection
     */
    var autoShoulderDetection: MutableLiveData<YesNoStatus> = deviceDataRepository.autoShoulderDetection


    /**
     * Program Running
     */
    var programRunning: MutableLiveData<YesNoStatus> = deviceDataRepository.programRunning

    /**
     * Legs Manual State
     */
    var legsManualState: MutableLiveData<YesNoStatus> = deviceDataRepository.legsManualState

    /**
     * Legs Auto State
     */
    var legsAutoState: MutableLiveData<YesNoStatus> = deviceDataRepository.legsAutoState

    /**
     * Legs Vibrate Manual
     * */
    var legsVibrateManualState = deviceDataRepository.legsVibrateManualState


    /**
     * Legs Vibrate Auto
     * */
    var legsVibrateAutoState: MutableLiveData<YesNoStatus> = deviceDataRepository.legsVibrateAutoState


    /**
     * Legs Vibrate Manual OFF
     * */
    var isManualLegsVibrateOff: MutableLiveData<YesNoStatus> = deviceDataRepository.isManualLegsVibrateOff


    /**
     * Legs Massage Manual OFF
     * */
    var isManualLegsMassageOff: MutableLiveData<YesNoStatus> = deviceDataRepository.isManualLegsMassageOff


    /**
     * Between Comfort & Lounge
     * */
    var betweenComfortLounge: MutableLiveData<YesNoStatus> = deviceDataRepository.betweenComfortLounge

    /**
     * Chair Position
     * */
    var backrestPosition: MutableLiveData<ChairPositionState> = deviceDataRepository.backrestPosition

    /**
     * Not Standard position
     * */
    var notStandardPos: MutableLiveData<YesNoStatus> = deviceDataRepository.notStandardPos

    /* Check Program No in device
    * */
    var programNo: MutableLiveData<Int> = deviceDataRepository.programNo

    /* Check Program No for title in device
    * */
    var programNoForTitle: MutableLiveData<Int> = deviceDataRepository.programNoForTitle

    /**
     * Foot is in a valid position
     */
    var footValidPosState: MutableLiveData<Boolean> = deviceDataRepository.footValidPosState

    /**
     * Tap and Knead State
     */
    var tapKneadState: MutableLiveData<Int> = deviceDataRepository.tapKneadState

    /**
     * Roller Type State
     */
    var rollerTypeState: MutableLiveData<Int> = deviceDataRepository.rollerTypeState

    /**
     * Shoulder 3D intensity
     */
    var shoulder3DIntensity: MutableLiveData<Int> = deviceDataRepository.shoulder3DIntensity

    /**
     * Back 3D intensity
     */
    var back3DIntensity: MutableLiveData<Int> = deviceDataRepository.back3DIntensity

    /**
     * Lumbar 3D intensity
     */
    var lumbar3DIntensity: MutableLiveData<Int> = deviceDataRepository.lumbar3DIntensity

    /**
     * Speed State
     */
    var speedState: MutableLiveData<Int> = deviceDataRepository.speedState

    /**
     * Roller Width State
     */
    var rollerWidthState: MutableLiveData<Int> = deviceDataRepository.rollerWidthState

    /**
     * Reset button is enabled
     */
    var enableResetButton: MutableLiveData<Boolean> = deviceDataRepository.enableResetButton

    /**
     * Chair is not moving
     */
    var chairNotMoving: MutableLiveData<Boolean> = deviceDataRepository.chairNotMoving

    /**
     * Bound once at construction, with its type taken from the repository. It is held separately
     * from pgmMap0 and pgmMap1, so observing one of those does not deliver updates for this one.
     */
    var programMap = deviceDataRepository.programMap

    /**
     * Device position
     */
    var devicePosition = deviceDataRepository.devicePosition

    /**
     * Ui Chair Syuno State
     */
    var deviceSyunoState = deviceDataRepository.deviceSyunoState

    /**
     * Delete program state
     */
    var deleteProgramState = deviceDataRepository.deleteProgramState

    /**
     * Chair is in action
     */
    var chairInAction = deviceDataRepository.chairInAction
}
