/*
 * Holds the latest known state of a connected massage chair as a set of observable LiveData
 * holders, one per reported flag, number or mode, so that screens can observe values and other
 * code can write them. The class has no methods: every field is a public var that callers read,
 * observe or set directly. Only the connection, pairing and receive-toggle holders are built with
 * a starting value through init; every other holder begins empty. Writes go through
 * MutableLiveData, so setValue must run on the main thread and postValue is the form for any other
 * thread.
 */
package com.quaritec.udiva3.ble.data.repository

import androidx.lifecycle.MutableLiveData
import com.quaritec.udiva3.ble.enumerators.AcknowledgementState
import com.quaritec.udiva3.ble.enumerators.ChairPositionState
import com.quaritec.udiva3.ble.enumerators.ConnectionState
import com.quaritec.udiva3.ble.enumerators.DevicePositionState
import com.quaritec.udiva3.ble.enumerators.MassageDurations
import com.quaritec.udiva3.ble.enumerators.OnOffStatus
import com.quaritec.udiva3.ble.enumerators.ShoulderDetectionSequence
import com.quaritec.udiva3.ble.enumerators.SyunoState
import com.quaritec.udiva3.ble.enumerators.YesNoStatus
import com.quaritec.udiva3.ble.model.Device
import com.quaritec.udiva3.ble.util.init
import com.polidea.rxandroidble2.RxBleConnection
import javax.inject.Inject

/**
 * The class carries no scope annotation, so whether every consumer sees the same holders depends
 * on how the injector binds it. Each field is a var, so assigning a new MutableLiveData to one
 * leaves observers on the old object and they never see values written to the replacement.
 */
class DeviceDataRepository @Inject constructor() {
    /**
     * An anonymous subclass with an empty body behaves like a plain MutableLiveData: value reads
     * null and observers are not called until a Device is first set.
     */
    var deviceLiveData: MutableLiveData<Device> = object : MutableLiveData<Device>() {}
    /**
     * The state type comes from RxAndroidBle, and the holder is paired with DISCONNECTED through
     * init, unlike the later fields, which start with no value.
     */
    var bleConnectionState: MutableLiveData<RxBleConnection.RxBleConnectionState> = init(
        MutableLiveData(), RxBleConnection.RxBleConnectionState.DISCONNECTED
    )
    /**
     * Paired with STATE_UNPAIRED as its starting value, so code that reads pairStatus before any
     * pairing event has a non-empty enum value to compare against.
     */
    var pairStatus: MutableLiveData<ConnectionState> = init(
        MutableLiveData(), ConnectionState.STATE_UNPAIRED
    )
    /**
     * Paired with false through init, so a reader can tell this Boolean apart from the Boolean
     * holders further down, which read null until first written.
     */
    var receivingBleDataToggle: MutableLiveData<Boolean> = init(
        MutableLiveData(), false
    )

    /**
     * From here on every holder starts empty, so reading value returns null until a write arrives,
     * and a null check is needed before comparing against an OnOffStatus constant.
     */
    var footErrorPos: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var keyPause: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var reclineErrorPos: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var powerFail: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var rollerSport: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var rollerAll: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var tapMotor: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var kneadMotor: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var pWide: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var pMid: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var pNarrow: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var pWidthAuto: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var pWideNow: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var pMidNow: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var pNarrowNow: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var backrestLimit: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var reclineUnit: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var footUnit: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    /**
     * errorCode and pgmMap0 are raw Int holders rather than enums, so any meaning of their numbers
     * has to be decoded by whoever reads them.
     */
    var errorCode: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var pgmMap0: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var syuno: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var action: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var sofa: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var test: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    /**
     * The two shoulder detection fields use different wrapper types, YesNoStatus and then
     * ShoulderDetectionSequence, so each needs its matching enum when it is set or compared.
     */
    var shoulderPosDetected: MutableLiveData<YesNoStatus> = object : MutableLiveData<YesNoStatus>() {}
    var shoulderDetectSeq: MutableLiveData<ShoulderDetectionSequence> = object : MutableLiveData<ShoulderDetectionSequence>() {}
    /**
     * This sequence is held as a plain Int, separate from the enum-typed shoulderDetectSeq, so
     * writing one holder leaves the other unchanged.
     */
    var shoulderDetectFullSeq: MutableLiveData<Int> = object : MutableLiveData<Int>() {}

    var pgmMap1: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var back3D: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var nowRollerAll: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var nowTapKnead: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var nowTapMotor: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var nowKneadMotor: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var autoCourseNo: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var shoulderPos: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var downloadCourseNo: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    /**
     * The work time is typed as MassageDurations while timer below is a raw Int, so the two must
     * be set with different value kinds.
     */
    var workTimeSetting: MutableLiveData<MassageDurations> = object : MutableLiveData<MassageDurations>() {}
    var version: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var showMode: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var allOff: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}

    var vibAuto: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var vibManual: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var vibHigh: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var vibLow: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var footAuto: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var footManual: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var footHigh: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var footLow: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var fitUpper: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var fitLower: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var speedAuto: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var speedLow: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var speedHigh: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var timer: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var footFrontLimit: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var posAtHome: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var posAtShoulders: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var posAtBack: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var posAtWaist: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var posAtComfort: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var posAtLounge: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var posPassMid: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}
    var footBackLimit: MutableLiveData<OnOffStatus> = object : MutableLiveData<OnOffStatus>() {}

    /**
     * ackCode holds a plain Int, while deleteProgramState further down carries an
     * AcknowledgementState enum; each is written independently.
     */
    var ackCode: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    /**
     * The only String-typed holder in the class, so its content is free text rather than a checked
     * enum value.
     */
    var workTimeHighStatus: MutableLiveData<String> = object : MutableLiveData<String>() {}

    var autoShoulderDetection: MutableLiveData<YesNoStatus> = object : MutableLiveData<YesNoStatus>() {}

    var programRunning: MutableLiveData<YesNoStatus> = object : MutableLiveData<YesNoStatus>() {}

    //legs
    var legsManualState: MutableLiveData<YesNoStatus> = object : MutableLiveData<YesNoStatus>() {}
    /**
     * These holders use YesNoStatus rather than the OnOffStatus used by the footAuto and
     * footManual fields above, so setters must pick the matching enum for each field.
     */
    var legsAutoState: MutableLiveData<YesNoStatus> = object : MutableLiveData<YesNoStatus>() {}
    var legsVibrateManualState: MutableLiveData<YesNoStatus> = object : MutableLiveData<YesNoStatus>() {}
    var legsVibrateAutoState: MutableLiveData<YesNoStatus> = object : MutableLiveData<YesNoStatus>() {}

    /**
     * Each of these two holders is separate from the legs state holders above it, so keeping them
     * consistent with each other is left to whoever writes them.
     */
    var isManualLegsVibrateOff : MutableLiveData<YesNoStatus> = object : MutableLiveData<YesNoStatus>() {}

    var isManualLegsMassageOff : MutableLiveData<YesNoStatus> = object : MutableLiveData<YesNoStatus>() {}

    var betweenComfortLounge : MutableLiveData<YesNoStatus> = object : MutableLiveData<YesNoStatus>() {}

    /**
     * backrestPosition takes a ChairPositionState value, a different enum from the
     * DevicePositionState held by devicePosition below.
     */
    var backrestPosition: MutableLiveData<ChairPositionState> = object : MutableLiveData<ChairPositionState>() {}

    var notStandardPos: MutableLiveData<YesNoStatus> = object : MutableLiveData<YesNoStatus>() {}
    /**
     * programNo and programNoForTitle are distinct holders, so writing one does not update the
     * other, and observers of each see only their own writes.
     */
    var programNo: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var programNoForTitle: MutableLiveData<Int> = object : MutableLiveData<Int>() {}


    /**
     * This Boolean holder starts null, not false, so a null value means it has never been written.
     */
    var footValidPosState: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>() {}
    var tapKneadState: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var rollerTypeState: MutableLiveData<Int> = object : MutableLiveData<Int>() {}

    /**
     * The three 3D intensity holders are raw Int values with no range check here, so any value a
     * caller sets is stored and sent to observers as it is.
     */
    var shoulder3DIntensity: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var back3DIntensity: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var lumbar3DIntensity: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var speedState: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    var rollerWidthState: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    /**
     * These Boolean holders start empty too, so observers bound to enable a button or react to
     * motion get no callback until a value is first set.
     */
    var enableResetButton: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>() {}
    var chairNotMoving: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>() {}
    var programMap: MutableLiveData<Int> = object : MutableLiveData<Int>() {}
    /**
     * Each enum-typed holder accepts only its own enum, so the compiler rejects mixing
     * DevicePositionState, SyunoState and AcknowledgementState values between them.
     */
    var devicePosition: MutableLiveData<DevicePositionState> = object : MutableLiveData<DevicePositionState>() {}
    var deviceSyunoState: MutableLiveData<SyunoState> = object : MutableLiveData<SyunoState>() {}
    var deleteProgramState: MutableLiveData<AcknowledgementState> = object : MutableLiveData<AcknowledgementState>() {}

    /**
     * chairInAction is its own Boolean holder and is not derived from chairNotMoving, so the two
     * can disagree unless both are written together.
     */
    var chairInAction: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>() {}
}
