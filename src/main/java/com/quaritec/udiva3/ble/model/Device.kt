/*
 * Holds one mutable snapshot of a chair's state as plain properties. The properties fall into raw
 * integer codes, on/off and yes/no flags, position flags and a few enum states. Every field starts
 * at a fixed default (zero, OFF, NO, IDLE, STOP, SOFA or a fifteen-minute duration), so a new
 * instance reads as an idle chair until something assigns values. The class extends BaseObservable
 * but calls no notify method, so assigning a field signals no observer by itself.
 */
package com.quaritec.udiva3.ble.model

import androidx.databinding.BaseObservable
import com.quaritec.udiva3.ble.enumerators.AcknowledgementState
import com.quaritec.udiva3.ble.enumerators.ChairPositionState
import com.quaritec.udiva3.ble.enumerators.DevicePositionState
import com.quaritec.udiva3.ble.enumerators.MassageDurations
import com.quaritec.udiva3.ble.enumerators.OnOffStatus
import com.quaritec.udiva3.ble.enumerators.ShoulderDetectionSequence
import com.quaritec.udiva3.ble.enumerators.SyunoState
import com.quaritec.udiva3.ble.enumerators.YesNoStatus

/**
 * Kotlin generates a public getter and setter for each property, and there are no custom
 * accessors, so a write just stores the value with no check or side effect.
 */
class Device: BaseObservable() {

    // <editor-fold desc="PROPERTIES FOR CODING PURPOSES">
    var timer: Int = 0
    /**
     * These integer fields start at 0 and accept any Int, because this class does not limit or
     * validate them.
     */
    var fitLower:Int = 0
    var fitUpper:Int = 0
    var ackCode: Int = 0
    var errorCode: Int = 0
    var speedState: Int = 0
    var tapKneadState: Int = 0
    var shoulderPos: Int = 0
    var programNo: Int = 0
    /**
     * programNoForTitle is stored apart from programNo, so the two can hold different values;
     * nothing here copies one into the other.
     */
    var programNoForTitle: Int = 0
    var programMap: Int = 0
    /**
     * pgmMap0 and pgmMap1 are independent of programMap, and this class derives none of the three
     * from the others.
     */
    var pgmMap0: Int = 0
    var pgmMap1: Int = 0
    var rollerTypeState: Int = 0
    var rollerWidthState: Int = 0
    var back3DIntensity: Int =0
    var shoulder3DIntensity: Int = 0
    var lumbar3DIntensity: Int = 0
    var downloadCourseNo: Int = 0
    var back3D: Int =0
    var autoCourseNo: Int = 0
    var shoulderDetectFullSeq: Int = 0
    // </editor-fold>

    // <editor-fold desc="SENSORS (SPECIFIC SENSOR DATA ONLY - Not Device Status)">
    var chairInAction: Boolean = false
    var tapMotor: OnOffStatus = OnOffStatus.OFF
    var kneadMotor: OnOffStatus = OnOffStatus.OFF
    var footErrorPos: OnOffStatus = OnOffStatus.OFF
    var keyPause: OnOffStatus = OnOffStatus.OFF
    var reclineErrorPos: OnOffStatus = OnOffStatus.OFF
    var powerFail : OnOffStatus = OnOffStatus.OFF
    var rollerSport : OnOffStatus = OnOffStatus.OFF
    var rollerAll: OnOffStatus = OnOffStatus.OFF
    /**
     * Each width flag is set on its own, so nothing here keeps only one of them ON at a time.
     */
    var pWide : OnOffStatus = OnOffStatus.OFF
    var pMid : OnOffStatus = OnOffStatus.OFF
    var pNarrow: OnOffStatus = OnOffStatus.OFF
    var pWidthAuto: OnOffStatus = OnOffStatus.OFF
    /**
     * These three flags sit apart from pWide, pMid and pNarrow above, so the two groups can
     * disagree.
     */
    var pWideNow:OnOffStatus = OnOffStatus.OFF
    var pMidNow:OnOffStatus = OnOffStatus.OFF
    var pNarrowNow:OnOffStatus = OnOffStatus.OFF
    var backrestLimit: OnOffStatus = OnOffStatus.OFF
    var reclineUnit: OnOffStatus = OnOffStatus.OFF
    var footUnit: OnOffStatus = OnOffStatus.OFF
    /**
     * This is the only String field, and it starts empty.
     */
    var workTimeHighStatus: String = ""
    var syuno: OnOffStatus = OnOffStatus.OFF
    var action: OnOffStatus = OnOffStatus.OFF
    var sofa: OnOffStatus = OnOffStatus.OFF
    var test: OnOffStatus = OnOffStatus.OFF
    var shoulderPosDetected: YesNoStatus = YesNoStatus.NO
    var shoulderDetectSeq: ShoulderDetectionSequence = ShoulderDetectionSequence.STOP
    var enableResetButton: Boolean = false
    var nowRollerAll: OnOffStatus = OnOffStatus.OFF
    var nowTapKnead: OnOffStatus = OnOffStatus.OFF
    var nowTapMotor: OnOffStatus = OnOffStatus.OFF
    var nowKneadMotor: OnOffStatus = OnOffStatus.OFF
    // </editor-fold>

    // <editor-fold desc="DEVICE STATES (For Observing Status Changes)">
    var workTimeSetting: MassageDurations = MassageDurations.MINUTES15
    var version : OnOffStatus = OnOffStatus.OFF
    var showMode : OnOffStatus = OnOffStatus.OFF
    var allOff : OnOffStatus = OnOffStatus.OFF
    // </editor-fold>

    // <editor-fold desc="POSITION">
    var vibAuto: OnOffStatus = OnOffStatus.OFF
    var vibManual: OnOffStatus = OnOffStatus.OFF
    var vibHigh: OnOffStatus = OnOffStatus.OFF
    var vibLow: OnOffStatus = OnOffStatus.OFF
    var footAuto: OnOffStatus = OnOffStatus.OFF
    var footManual: OnOffStatus = OnOffStatus.OFF
    var footHigh: OnOffStatus = OnOffStatus.OFF
    var footLow: OnOffStatus = OnOffStatus.OFF
    var speedAuto: OnOffStatus = OnOffStatus.OFF
    var speedLow: OnOffStatus = OnOffStatus.OFF
    var speedHigh: OnOffStatus = OnOffStatus.OFF
    var footFrontLimit: OnOffStatus = OnOffStatus.OFF
    /**
     * The posAt flags are separate, so more than one could be ON at once unless the assigning code
     * prevents it.
     */
    var posAtHome: OnOffStatus = OnOffStatus.OFF
    var posAtShoulders: OnOffStatus = OnOffStatus.OFF
    var posAtBack: OnOffStatus = OnOffStatus.OFF
    var posAtWaist: OnOffStatus = OnOffStatus.OFF
    var posAtComfort: OnOffStatus = OnOffStatus.OFF
    var posAtLounge: OnOffStatus = OnOffStatus.OFF
    var posPassMid: OnOffStatus = OnOffStatus.OFF
    var footBackLimit: OnOffStatus = OnOffStatus.OFF
    // </editor-fold>

    // <editor-fold desc="MISCELLANEOUS">
    var autoShoulderDetection: YesNoStatus = YesNoStatus.NO
    var programRunning: YesNoStatus = YesNoStatus.NO
    var legsManualState: YesNoStatus = YesNoStatus.NO
    var legsAutoState: YesNoStatus = YesNoStatus.NO
    var legsVibrateManualState: YesNoStatus = YesNoStatus.NO
    var legsVibrateAutoState: YesNoStatus = YesNoStatus.NO
    /**
     * Unlike the YesNoStatus fields around it, this flag is a plain Boolean.
     */
    var footValidPosState: Boolean = false
    var isManualLegsVibrateOff: YesNoStatus = YesNoStatus.NO
    var isManualLegsMassageOff: YesNoStatus = YesNoStatus.NO
    var betweenComfortLounge: YesNoStatus = YesNoStatus.NO
    var backrestPosition: ChairPositionState = ChairPositionState.SOFA
    var notStandardPos: YesNoStatus = YesNoStatus.NO
    /**
     * chairNotMoving starts true while chairInAction starts false, so together they describe a
     * still chair at first, but this class does not keep them in step.
     */
    var chairNotMoving: Boolean = true
    /**
     * devicePosition's type, DevicePositionState, is inferred from its default. It starts at SOFA
     * like backrestPosition, though the two use different enums.
     */
    var devicePosition = DevicePositionState.SOFA
    var deviceSyunoState: SyunoState = SyunoState.IDLE
    /**
     * deleteProgramState starts at IDLE and changes only when some other code assigns it.
     */
    var deleteProgramState: AcknowledgementState = AcknowledgementState.IDLE
    // </editor-fold>

}
