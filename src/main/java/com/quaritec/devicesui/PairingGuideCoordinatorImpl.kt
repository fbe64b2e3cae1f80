/*
 * Carries out pairing-guide navigation for PairingGuideActivity. It starts scanning through an
 * activity extension and hands the sidebar to the shared app coordinator. It also asks the system
 * to enable Bluetooth, reporting true or false through bluetoothRequestStatus.
 */
package com.quaritec.devicesui

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import com.quaritec.components.coordinator.SharedAppCoordinator
import com.quaritec.devicesui.extension.startScanDeviceActivity
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class PairingGuideCoordinatorImpl @Inject constructor(
    @ActivityContext context: Context,
    var coordinator: SharedAppCoordinator
) : PairingGuideCoordinator {

    /**
     * The cast throws ClassCastException if the injected context is not PairingGuideActivity.
     */
    private val activity = context as PairingGuideActivity
    override var bluetoothRequestStatus: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Registered while the coordinator is built, during activity setup, because the Activity
     * Result API requires registration before the activity is started.
     */
    private val intentLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { result ->
            if ( result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK counts as enabled; cancelling the system prompt posts false.
                bluetoothRequestStatus.postValue(true)
            } else {
                bluetoothRequestStatus.postValue(false)
            }
        }
    )

    override fun requestBluetoothFeature() {
        intentLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    override fun showScanDeviceActivity() {
        activity.startScanDeviceActivity()
    }

    override fun showSideBar() = coordinator.showSideBar()
}
