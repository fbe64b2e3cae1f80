/*
 * Wraps profile and token calls to the OsimCloudSdk singleton as callback-style methods for the
 * pairing guide screens. Each method runs its request on the IO scheduler, delivers results on the
 * main thread and hands the Disposable to autoDispose. All methods share uiStatus: LOADING is
 * posted on subscribe and FINISHED when the call ends either way. Because of this, overlapping
 * calls can show FINISHED while another request is still running.
 */
package com.quaritec.devicesui

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.MutableLiveData
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.token.request.ServerExchangeTokenRequest
import com.quaritec.cloud.data.model.Profile
import com.quaritec.cloud.data.model.Token
import com.quaritec.components.common.UiStatus
import com.quaritec.components.viewmodel.BaseViewModel
import com.quaritec.devicesui.scanner.DeviceScanner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class PairingGuideViewModel @Inject constructor(
    scanner: DeviceScanner
) : BaseViewModel() {

    /**
     * Read once when the view model is built, so it does not follow later adapter changes unless
     * reassigned.
     */
    var isBluetoothEnabled = BluetoothAdapter.getDefaultAdapter().isEnabled
    /**
     * Shared loading indicator for every request below. Because postValue delivers asynchronously,
     * observers see only the latest value if several posts land before the main thread runs.
     */
    val uiStatus = MutableLiveData<UiStatus>()
    val profile = MutableLiveData<Profile>()

    /**
     * Passes fromCacheIfAvailable straight to the SDK. On either outcome FINISHED is posted before
     * the caller's callback runs, and errors are logged at info level.
     */
    fun getProfile(fromCacheIfAvailable: Boolean = false, onSuccess: (Profile) -> Unit,  onFailed: (Throwable) -> Unit) {
        val subscribe = OsimCloudSdk.Instance.instance().getProfile(fromCacheIfAvailable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }
            .subscribe({
                uiStatus.postValue(UiStatus.FINISHED)
                onSuccess(it)
            }, {
                Timber.i(it)
                uiStatus.postValue(UiStatus.FINISHED)
                onFailed(it)
            })

        // The Disposable is handed to autoDispose rather than kept in a field.
        subscribe.autoDispose()
    }

    /**
     * Completable flow, where the status updates sit in doOnComplete and doOnError. Those run
     * before the subscriber's callbacks, so uiStatus turns FINISHED before onSuccess or onFailed
     * is called.
     */
    fun updateProfileRegion(profile: Profile, region: String,  onSuccess: () -> Unit,  onFailed: (Throwable) -> Unit) {
        val subscribe = OsimCloudSdk.Instance.instance().updateProfileRegion(profile, region)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }
            .doOnComplete {
                uiStatus.postValue(UiStatus.FINISHED)
            }
            .doOnError {
                uiStatus.postValue(UiStatus.FINISHED)
            }
            .subscribe({
                onSuccess()
            }, {
                Timber.i(it)
                onFailed(it)
            })

        subscribe.autoDispose()
    }

    /**
     * Same request, scheduling and status sequence as updateProfileRegion.
     */
    fun updateProfileRegionOnly(profile: Profile, region: String,  onSuccess: () -> Unit,  onFailed: (Throwable) -> Unit) {
        val subscribe = OsimCloudSdk.Instance.instance().updateProfileRegion(profile, region)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }
            .doOnComplete {
                uiStatus.postValue(UiStatus.FINISHED)
            }
            .doOnError {
                uiStatus.postValue(UiStatus.FINISHED)
            }
            .subscribe({
                onSuccess()
            }, {
                Timber.i(it)
                onFailed(it)
            })

        subscribe.autoDispose()
    }

    /**
     * Only token.idToken is put into the ServerExchangeTokenRequest, and the status handling
     * matches updateProfileRegion.
     */
    fun exchangeTokens(token: Token, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit) {

        val subscribe = OsimCloudSdk.Instance
            .instance()
            .exchangeToken(ServerExchangeTokenRequest(token.idToken))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }
            .doOnComplete {
                uiStatus.postValue(UiStatus.FINISHED)
            }
            .doOnError {
                uiStatus.postValue(UiStatus.FINISHED)
            }
            .subscribe({
                onSuccess()
            }, {
                Timber.i(it)
                onFailed(it)
            })

        subscribe.autoDispose()
    }

    /**
     * Returns the attributes as a Profile with no cache flag. On the error path FINISHED is posted
     * before the error is logged.
     */
    fun getThirdPartyUserAttributes(onSuccess: (Profile) -> Unit, onFailed: (Throwable) -> Unit) {
        val subscribe = OsimCloudSdk.Instance
            .instance()
            .getThirdPartyUserAttributes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }
            .subscribe({
                uiStatus.postValue(UiStatus.FINISHED)
                onSuccess(it)
            }, {
                uiStatus.postValue(UiStatus.FINISHED)
                Timber.i(it)
                onFailed(it)
            })

        subscribe.autoDispose()
    }
}
