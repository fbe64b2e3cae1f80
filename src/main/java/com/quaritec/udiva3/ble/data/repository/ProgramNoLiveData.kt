/*
 * Holds an Int value and adds nothing to MutableLiveData.
 */
package com.quaritec.udiva3.ble.data.repository

import androidx.lifecycle.MutableLiveData

class ProgramNoLiveData : MutableLiveData<Int>()
