/*
 * Tracks the Bluetooth LE connection of the device whose MAC address is saved under
 * "deviceMacAddr" in SharedPreferences. observeConnectionState subscribes to RxAndroidBle state
 * changes and sends each state to one of the four ConnectionInterface callbacks. Each callback
 * posts that state both to connectionState here and to deviceDataRepository.bleConnectionState. On
 * DISCONNECTED the subscription is disposed and pairStatus becomes STATE_UNPAIRED, so
 * observeConnectionState must be called again to see a later reconnect.
 */
package com.quaritec.udiva3.ble.data.repository

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.quaritec.udiva3.ble.enumerators.ConnectionState
import com.quaritec.udiva3.ble.util.ConnectionInterface
import com.quaritec.udiva3.ble.util.init
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState
import com.polidea.rxandroidble2.RxBleDevice
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class DeviceRepository @Inject constructor(
    private val rxBleClient: RxBleClient,
    private val sharedPreferences: SharedPreferences,
    var  deviceDataRepository : DeviceDataRepository
) : ConnectionInterface {

    /**
     * Assigned only by observeConnectionState when a MAC is saved, so calling
     * stopObservingConnectionState before that throws UninitializedPropertyAccessException.
     */
    private lateinit var disposable: Disposable

    /**
     * Updated with postValue from the callbacks below, so a burst of quick changes may reach
     * observers only as its last state.
     */
    var connectionState: MutableLiveData<RxBleConnectionState> = MutableLiveData<RxBleConnectionState>().init(RxBleConnectionState.DISCONNECTED)

    // Watches the connection state of the device whose MAC address was saved; does nothing if none is saved.
    fun observeConnectionState() {
        val mac = sharedPreferences.getString("deviceMacAddr", "")!!
        if(mac.isEmpty()) return
        val observable = rxBleClient.getBleDevice(mac)
            .observeConnectionStateChanges()
        // A second call replaces this reference with the new subscription.
        disposable = observable
            .subscribe(
                 {
                     Timber.d("GattLog ConnectionState ${it}")
                     // Each state maps to exactly one callback, for example CONNECTED calls
                     // onConnectedToGatt, which posts CONNECTED to both LiveData fields.
                     when (it) {
                         RxBleConnectionState.CONNECTING->{
                             onConnectingToGatt()
                         }
                         RxBleConnectionState.CONNECTED->{
                             onConnectedToGatt()
                         }
                         RxBleConnectionState.DISCONNECTING->{
                             onDisconnectingFromGatt()
                         }
                         RxBleConnectionState.DISCONNECTED->{
                             onDisConnectedFromGatt()
                         }
                         else->{
                             Timber.d("RxBleConnectionState null")
                         }
                     }
                 }
                 ,{
                     // Errors are only logged, so both state LiveData fields keep their last
                     // posted value.
                     Timber.d("GattLog ConnectionState $it")
                 }
            )
    }

    fun stopObservingConnectionState(){
        disposable.dispose()
    }

    /**
     * Uses the same saved MAC as observeConnectionState and returns null when none is stored.
     */
    fun getRxBleDevice():RxBleDevice?{
        val mac = sharedPreferences.getString("deviceMacAddr", "")!!
        if(mac.isEmpty()) return null
        return rxBleClient.getBleDevice(mac)
    }

    override fun onDisconnectingFromGatt() {
        connectionState.postValue(RxBleConnectionState.DISCONNECTING)
        deviceDataRepository.bleConnectionState.postValue(RxBleConnectionState.DISCONNECTING)
        Timber.d("GattLog disconnectingFromGatt")
    }

    override fun onConnectingToGatt() {
        connectionState.postValue(RxBleConnectionState.CONNECTING)
        deviceDataRepository.bleConnectionState.postValue(RxBleConnectionState.CONNECTING)
        Timber.d("GattLog connectingToGatt")
    }

    override fun onDisConnectedFromGatt() {
        // Ends observation at the first disconnect, before the state is posted.
        stopObservingConnectionState()
        connectionState.postValue(RxBleConnectionState.DISCONNECTED)
        deviceDataRepository.bleConnectionState.postValue(RxBleConnectionState.DISCONNECTED)
        deviceDataRepository.pairStatus.postValue(ConnectionState.STATE_UNPAIRED)
        Timber.d("GattLog disconnectedFromGatt")

    }

    override fun onConnectedToGatt() {
        connectionState.postValue(RxBleConnectionState.CONNECTED)
        deviceDataRepository.bleConnectionState.postValue(RxBleConnectionState.CONNECTED)
        Timber.d("GattLog connectedToGatt")
    }

}
