/*
 * Holds a YesNoStatus value and adds nothing to MutableLiveData.
 */
package com.quaritec.udiva3.ble.data.repository

import androidx.lifecycle.MutableLiveData
import com.quaritec.udiva3.ble.enumerators.YesNoStatus

class ProgramRunningLiveData : MutableLiveData<YesNoStatus>()
