/*
 * Drives screen navigation and the Bluetooth pairing life cycle from one app-wide object. It acts
 * on whichever activity the lifecycle callback last reported: it starts screens on it, shows
 * dialogs on it and finishes its task. establishConnection saves the chosen device and registers a
 * one-shot handler for PAIRED. It then runs startPairing, which connects, waits for the first read
 * and emits PAIRED, or retries up to three times two seconds apart before showing a failure
 * dialog. The state shared across calls is deviceConnected, the pairingAttempt counter, the
 * stopAutoReconnection flag and the globalPool application object, which holds isPaired and the
 * media player.
 */
package com.quaritec.udiva3.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.quaritec.bluetoothclient.BluetoothData
import com.quaritec.bluetoothclient.BluetoothState
import com.quaritec.bluetoothclient.RxBluetoothService
import com.quaritec.bluetoothclient.RxBtClient
import com.quaritec.bluetoothclient.util.runOnMainThread
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.components.base.BaseActivity
import com.quaritec.components.common.OtpFlow
import com.quaritec.components.dialog.FloatingAction
import com.quaritec.components.dialog.FloatingDialogBuilder
import com.quaritec.components.dialog.FloatingDialogFragment
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.data.Device
import com.quaritec.core.data.DeviceInformation
import com.quaritec.core.extensions.registerActivityLifecycle
import com.quaritec.core.extensions.startActivityFromUri
import com.quaritec.core.extensions.subscribeFilterOnce
import com.quaritec.core.extensions.subscribeOnce
import com.quaritec.devicesui.extension.startPairingGuideActivity
import com.quaritec.devicesui.extension.startPreScanQrActivity
import com.quaritec.devicesui.extension.startPrePairingGuide
import com.quaritec.devicesui.extension.startScanDeviceActivity
import com.quaritec.identityui.OsimIdentityUi
import com.quaritec.identityui.extension.startLoginActivity
import com.quaritec.identityui.extension.startOtpActivityWithEmail
import com.quaritec.identityui.extension.startOtpActivityWithNumber
import com.quaritec.resources.R
import com.quaritec.settings.SharedSettings
import com.quaritec.settings.value
import com.quaritec.sidebar.SideBarDialog
import com.quaritec.sidebar.extension.sideBar
import com.quaritec.sidebar.extension.startAboutAppActivity
import com.quaritec.sidebar.extension.startDeleteAccountActivity
import com.quaritec.sidebar.extension.startOperationManualActivity
import com.quaritec.sidebar.extension.startProductIdActivity
import com.quaritec.sidebar.extension.startProfileActivity
import com.quaritec.sidebar.extension.startTermsOfServiceFromSidebar
import com.quaritec.sidebar.extension.startTermsOfServiceFromStartup
import com.quaritec.sidebar.extension.startUnpairActivity
import com.quaritec.udiva3.BuildConfig
import com.quaritec.udiva3.ble.enumerators.YesNoStatus
import com.quaritec.udiva3.client.CmdClient
import com.quaritec.udiva3.common.SideBarType
import com.quaritec.udiva3.client.command.ControlCommand
import com.quaritec.udiva3.extensions.startAutoReconnectActivity
import com.quaritec.udiva3.extensions.startDashboardActivity
import com.quaritec.udiva3.extensions.startLandingPageActivity
import com.quaritec.udiva3.extensions.startOsimMusicActivity
import com.quaritec.udiva3.ui.InfoDialogFragment
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.Timeout
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import com.quaritec.sidebar.R as SideBarR
import com.quaritec.udiva3.R as AppR

/**
 * One instance serves the whole app, so the recorded activity, the attempt counter and the flags
 * persist from screen to screen.
 */
@Singleton
class AppCoordinatorImpl @Inject constructor(
  @ApplicationContext private val context: Context,
  val settings: SharedSettings,
  val bluetoothData: BluetoothData,
  val rxBtClient: RxBtClient,
  val client: CmdClient,
  val applicationInformation: ApplicationInformation,
  val deviceInformation: DeviceInformation
) : AppCoordinator {

  /**
   * Set only by the lifecycle callback registered in init and null until it first fires. Methods
   * that use activity?.let do nothing while it is null, but the casts to BaseActivity throw.
   */
  private var activity: AppCompatActivity? = null

  /**
   * Field-injected after the constructor runs, so reading it in init would throw. It supplies the
   * feature check used on link loss and the firmware version shown on the product ID screen.
   */
  @Inject
  lateinit var cmdClient : CmdClient

  val osimIdentityUi = OsimIdentityUi.instance()

  /**
   * True once createConnection reports success and cleared on every failure and disconnect path.
   * It is read through deviceConnection.
   */
  var deviceConnected = false
  /**
   * The context must be the Application for the cast to succeed. Every activity reported to the
   * callback must be an AppCompatActivity, or the cast throws ClassCastException.
   */
  init {
    (context as Application).registerActivityLifecycle {
      activity = it as AppCompatActivity
    }
  }

  /**
   * Read and written only through massageProgramRunning and not used by any other code here.
   */
  private var massageRunning = false

  /**
   * Incremented once per establishConnection call. Volatile makes the PAIRED handler read the
   * latest number. Example: a first call takes 1 and a second call takes 2, so the first call's
   * handler sees 1 != 2 and returns.
   */
  @Volatile
  private var pairingAttempt = 0

  /**
   * Goes to the dashboard only when the link is both connected and paired. Otherwise it opens the
   * guide or the scan screen. Both routes replace the task.
   */
  override fun onSuccessLogin() {
    activity?.let {
      if (rxBtClient.isConnected() && rxBtClient.isPaired()) {
        showDashboard(true)
      } else {
        showPairingGuideOrScanDevice(true)
      }
    }
  }

  /**
   * The disconnect command is sent before the link is dropped, while the device can still receive
   * it. Playback is stopped and the login screen replaces the stack.
   */
  override fun onSuccessLogout() {
    rxBtClient.send(ControlCommand.disconnect)
    rxBtClient.disconnect()
    // This cast needs the app's Application class to be globalPool. playState is set to Stop
    // before the player itself is stopped.
    if((activity?.applicationContext as globalPool).mediaPlayer != null) {
      (activity?.applicationContext as globalPool).playState = globalPool.PLAY_STATE.Stop
      (activity?.applicationContext as globalPool).mediaPlayer.stop()
    }
    activity?.let {
      it.startLoginActivity(true)
    }
  }

  /**
   * Remembers the device, registers the PAIRED handler, shows loading unless reconnecting, then
   * starts the first attempt. The flow argument only matters after a successful non-reconnect
   * pairing.
   */
  override fun establishConnection(
    device: Device,
    flow: String,
    launcher: ActivityResultLauncher<Intent>?,
    reconnect: Boolean
  ) {
    // The nested startPairing captures this counter, so it survives recursive attempts. The
    // read-error path and the pairing-failure path share it, which allows three retries in total,
    // since retries++ < 3 passes only for 0, 1 and 2.
    var retries = 0
    // Ensures that at most one failure dialog appears per establishConnection call.
    var alertShown = false
    // Fixes this call's number so its PAIRED handler can tell whether a newer call has replaced
    // it.
    val attempt = ++pairingAttempt
    // A stop asked for before this pairing belonged to an earlier one.
    stopAutoReconnection = false
    Timber.i("Pairing...")
    // Stores the device as JSON, plus its id and address. connectedProductCDC changes only when
    // productSn is non-empty, so an empty serial keeps the previous product value.
    settings.save("ble_device", Gson().toJson(device))
    settings.save("bluetooth_name", device.id)
    settings.save("bluetooth_address", device.address)
    deviceInformation.connectedBluetoothCDC = device.id
    if (device.productSn.isNotEmpty()) deviceInformation.connectedProductCDC = device.productSn
    Timber.i("device id: ${deviceInformation.connectedBluetoothCDC}")

    // Each attempt first clears isPaired and deviceConnected. createConnection is given an
    // 8-second timeout and reports a boolean to the callback below.
    fun startPairing() {
      (activity?.applicationContext as globalPool).isPaired = false
      deviceConnected = false
      rxBtClient.createConnection(device.address,
        Timeout(8, TimeUnit.SECONDS)
      ) { connection ->
        if (connection) {
          Timber.i("${device.name} is connected")
          deviceConnected = true
          // This subscription to the first read, with a 30-second timeout, is made before the
          // connect command below is sent, so the first read after the command is caught. A
          // timeout takes the onError path.
          rxBtClient.read().timeout(30, TimeUnit.SECONDS).subscribeOnce(onNext = {
            if(stopAutoReconnection) {
              stopAutoReconnection = false
              bluetoothData.pairStatus.onNext(BluetoothState.DISCONNECTED)
              rxBtClient.closeConnection()
            } else {
              // Marks the link paired, hides loading, initializes the command client and starts
              // the service. PAIRED is emitted last, which triggers the handler registered below.
              rxBtClient.asPaired()
              runOnMainThread {
                (activity as BaseActivity).hideLoading()
              }
              client.initialize()
              activity?.startService(
                Intent(
                  activity,
                  RxBluetoothService::class.java
                )
              )
              bluetoothData.pairStatus.onNext(BluetoothState.PAIRED)
            }
          }, onError = {
              runOnMainThread {
                (activity as BaseActivity).hideLoading()
              }
              Timber.i(it)
              activity?.stopService(
                Intent(
                  activity,
                  RxBluetoothService::class.java
                )
              )
              rxBtClient.closeConnection()
              deviceConnected = false
              if (retries++ < 3) {
                // On a read error or timeout, the service has been stopped and the link closed.
                // The next attempt is posted on the main looper 2 seconds later, so attempts never
                // overlap.
                Timber.i("Retry connection again!")
                // Reconnect flows run without the loading overlay, so it is shown again only for a
                // first-time pairing.
                if (!reconnect){
                  runOnMainThread {
                    (activity as BaseActivity).showLoading(false)
                  }
                }
                Handler(Looper.getMainLooper()).postDelayed({
                  startPairing()
                }, 2000)
              }
            })
          Timber.i("Pairing will be send in a moment")
          // Sent after the read subscription exists.
          rxBtClient.send(ControlCommand.connect)
        } else {
          // A failed or lost connection stops playback and hides loading on the main thread. The
          // service is stopped and the link is closed on the current thread.
          runOnMainThread {
            if((activity?.applicationContext as globalPool).mediaPlayer != null) {
              (activity?.applicationContext as globalPool).playState = globalPool.PLAY_STATE.Stop
              (activity?.applicationContext as globalPool).mediaPlayer.stop()
            }
            (activity as BaseActivity).hideLoading()
          }
          activity?.stopService(
            Intent(
              activity,
              RxBluetoothService::class.java
            )
          )
          rxBtClient.closeConnection()
          deviceConnected = false

          // Dialogs and retries happen only while a process of this package is in the foreground.
          // In the background, the code emits DISCONNECTED and goes straight to the scan screen.
          if(appInForeground(context)) {
            // isPaired is cleared when each attempt starts, so this branch is taken only when it
            // has been set true since then. In that case the loss is treated as a dropped link
            // rather than a pairing failure.
            if ((activity?.applicationContext as globalPool).isPaired) {
              // With a program running, a device that passes the feature check goes to the
              // auto-reconnect page, which clears the task. Any other device gets an error dialog.
              val isRunning =
                client.deviceVm.programRunning.value == YesNoStatus.YES
              val isSupportData = cmdClient.isSupportedUDiva3PlusFeatures()
              if (isRunning) {
                if (isSupportData) {
                  // uDiva 3: Show the “Auto Reconnection” page.
                  bluetoothData.pairStatus.onNext(BluetoothState.DISCONNECTED)
                  showAutoReconnect()
                } else {
                  runOnMainThread {
                    (activity as BaseActivity).showAlertDialog(
                      AppR.string.something_went_wrong,
                      AppR.string.contact_customer_service
                    ) {
                      // When the isBypass build flag is true, closing the dialog leaves the user
                      // on the current screen instead of opening scan.
                      if (!BuildConfig.isBypass) {
                        bluetoothData.pairStatus.onNext(BluetoothState.DISCONNECTED)
                        showScanDevice(true)
                      }
                    }
                  }
                }
              } else {
                // With no program running, the user is told the link dropped. Pressing OK opens
                // the scan screen.
                runOnMainThread {
                  (activity as BaseActivity).showAlertDialog(
                    AppR.string.bluetooth_disconnected,
                    AppR.string.can_control_from_control_panel
                  ) {
                    if (!BuildConfig.isBypass) {
                      bluetoothData.pairStatus.onNext(BluetoothState.DISCONNECTED)
                      showScanDevice(true)
                    }
                  }
                }
              }
            } else {
              // This uses the same counter as the read-error path. Example: one read timeout plus
              // two failed connects leaves one retry.
              if (retries++ < 3) {
                Timber.d("Retry pairing again... $retries")
                if (!reconnect) {
                  runOnMainThread {
                    (activity as BaseActivity).showLoading(false)
                  }
                }
                // The old link is closed and disconnected before the next attempt is scheduled 2
                // seconds later.
                rxBtClient.closeConnection()
                rxBtClient.disconnect()
                Handler(Looper.getMainLooper()).postDelayed({
                  startPairing()
                }, 2000)
              } else {
                // Retries are spent, so the link is torn down for good and the user is sent to
                // scan.
                rxBtClient.closeConnection()
                rxBtClient.disconnect()
                if (!alertShown) {
                  alertShown = true
                  // A reconnect shows the disconnected alert. A first-time pairing shows the
                  // pairing-failed dialog with a try-again button instead.
                  if (reconnect) {
                    runOnMainThread {
                      (activity as BaseActivity).showAlertDialog(
                        AppR.string.bluetooth_disconnected,
                        AppR.string.can_control_from_control_panel
                      ) {
                        if (!BuildConfig.isBypass) {
                          Timber.i("Show scan devices")
                          showScanDevice(true)
                        }
                      }
                    }
                  } else {
                    // The strings are built from the application context. Only the single button
                    // is used.
                    val dialog = InfoDialogFragment(
                      context,
                      AppR.drawable.unpair,
                      context.getString(AppR.string.pairing_failed), // title
                      context.getString(AppR.string.bluetooth_led_blinking), // message
                      "", // message 2
                      context.getString(AppR.string.try_again), // positive button
                      "", // negative button
                      "",
                      AppR.color.text_color,
                      true,
                      true
                    )
                    dialog.onSingleButtonClick = View.OnClickListener {
                      dialog.dismiss()
                      if (!BuildConfig.isBypass) {
                        Timber.i("Show scan devices")
                        showScanDevice(true)
                      }
                    }
                    // The dialog is not cancelable, so the button is the only way out and it
                    // always leads to the scan screen.
                    dialog.isCancelable = false
                    // The !! throws if no activity has been recorded yet.
                    dialog.show(activity?.supportFragmentManager!!, InfoDialogFragment.TAG)
                  }
                }
              }
            }
        }else{
            // deviceConnected is cleared after the scan screen is requested.
            Timber.d("BT was disconnected when App is in the background")
            bluetoothData.pairStatus.onNext(BluetoothState.DISCONNECTED)
            showScanDevice(true)
            deviceConnected = false
          }
        }
      }
    }

    // This is registered before the first attempt, so the first PAIRED emitted after this call is
    // handled. Each establishConnection call adds its own one-shot subscription, and only the one
    // from the latest call acts.
    bluetoothData.pairStatus.subscribeFilterOnce(BluetoothState.PAIRED) {
      // A handler from an earlier establishConnection call that has been replaced by a newer one
      // ignores the PAIRED event.
      if (attempt != pairingAttempt) return@subscribeFilterOnce
      Log.d(javaClass.name, "PAIRED!!")
      (activity as BaseActivity).hideLoading()
      // A reconnect goes straight to the dashboard. A first pairing asks listeners to refresh and
      // shows a success dialog with the device id.
      if (reconnect) {
        showDashboard(true)
      } else {
        // Local broadcast with the refresh flag set to true.
        val intent = Intent("erp_monitor_broadcast")
        intent.putExtra("erp_monitor_refresh", true)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        activity?.let {
          FloatingDialogFragment(
            FloatingDialogBuilder(
              icon = R.drawable.ic_paired_success,
              title = R.string.paired_success_message,
              descriptionString = device.id,
              singleButton = FloatingAction(R.string.btn_continue, action = {
                if (flow == "need_registration_flow") {
                  // need_registration_flow continues to the pre-scan QR screen, dashboard_flow
                  // sends a command and opens the dashboard, and any other flow value makes the
                  // button run neither branch.
                  it.startPreScanQrActivity()
                } else if (flow == "dashboard_flow") {
                  // The special command is sent with the boolean set to true before the dashboard
                  // replaces the stack.
                  client.send(ControlCommand.specialCmd,true)
                  showDashboard(true)
                }
              })
            )
          ).show(it)
        }
      }
    }

    // Shown once here for the first attempt. Retries show it again themselves.
    if (!reconnect) {
      (activity as BaseActivity).showLoading(false)
    }
    // Called only after the PAIRED handler is registered, so a fast pairing cannot emit PAIRED
    // before anyone is listening.
    startPairing()
  }

  /**
   * Three outcomes. If terms are accepted and the user is logged in, it goes to the guide or scan
   * screen, which already clears the task. If terms are accepted and the user is logged out, it
   * opens the landing page. If terms are not accepted, it opens the startup terms screen.
   */
  override fun showTermsOfServiceIfNotAccepted(asParent: Boolean) {
    activity?.let {
      val isAcceptedTermsOfService =
        settings.get("accepted_terms_of_service", false).value<Boolean>()
      if (isAcceptedTermsOfService) {
        if (OsimCloudSdk.instance().isLoggedIn()){
          showPairingGuideOrScanDevice(true)
        }else{
          it.startLandingPageActivity()
        }
      } else {
        it.startTermsOfServiceFromStartup()
      }
      // With asParent, the current activity's task is finished, so Back cannot return to it.
      if (asParent) {
        it.finishAffinity()
      }
    }
  }

  /**
   * Opens the terms screen in its sidebar mode instead of the startup mode.
   */
  override fun showAcceptedTermsOfService(asParent: Boolean) {
    activity?.let {
      it.startTermsOfServiceFromSidebar()
      if (asParent) {
        it.finishAffinity()
      }
    }
  }

  override fun showLoginPage(asParent: Boolean) {
    activity?.let {
      it.startLoginActivity(asParent)
    }
  }

  override fun showLandingPage(asParent: Boolean) {
    activity?.let {
      it.startLandingPageActivity()
      if (asParent) {
        it.finishAffinity()
      }
    }
  }

  override fun showOtpPage(
    phoneCode: String?,
    phoneNumber: String?,
    email: String?,
    flow: OtpFlow,
    requestCode: Int
  ) {
    activity?.let {
       // A phone code and number take priority over email. If all three are null, nothing opens.
       if(phoneCode!=null && phoneNumber!=null){
          it.startOtpActivityWithNumber(phoneCode, phoneNumber, flow = flow, requestCode = requestCode)
       }else if(email!=null){
          it.startOtpActivityWithEmail(email, flow = flow, requestCode = requestCode)
       }

    }
  }

  override fun requireLogin() {
    activity?.let {
      it.startLoginActivity(true)
    }
  }

  /**
   * The dialog is kept so sideBar(type) can dismiss it after handling a choice.
   */
  override fun showSideBar() {
    val dialog = activity?.sideBar()
    sideBar = dialog
    dialog?.let { it.show() }
  }

  override fun showPairingGuide(flow: String, requestCode: Int, asParent: Boolean) {
    Timber.i("showPairingGuide : flow $flow")
    activity?.startPairingGuideActivity(flow, requestCode)
    if (asParent) {
      activity?.finishAffinity()
    }
  }

  /**
   * guide_do_not_show defaults to false, so the guide appears until that setting is saved as true.
   */
  override fun showPairingGuideOrScanDevice(asParent: Boolean) {
    val isDoNotShow = settings.get("guide_do_not_show", false).value<Boolean>()
    if (isDoNotShow) {
      activity?.startScanDeviceActivity()
    } else {
      activity?.startPairingGuideActivity()
    }
    if (asParent) {
      activity?.finishAffinity()
    }
  }

  /**
   * Always replaces the task, with no asParent option.
   */
  private fun showAutoReconnect() {
    activity?.startAutoReconnectActivity()
    activity?.finishAffinity()
  }

  override fun showScanDevice(asParent: Boolean) {
    activity?.startScanDeviceActivity()
    if (asParent) {
      activity?.finishAffinity()
    }
  }

  override fun showDashboard(asParent: Boolean) {
    activity?.startDashboardActivity()
    if (asParent) {
      activity?.finishAffinity()
    }
  }

  override fun showMusicPage() {
    activity?.startOsimMusicActivity()
  }

  /**
   * The title joins the device name resource with the disconnected text. OK leads to the scan
   * screen unless isBypass is set.
   */
  private fun showDisconnectedDialog(){
    (activity as BaseActivity).hideLoading()
    activity?.let {
      val dialog = InfoDialogFragment(
        it,
        AppR.drawable.unpair,
        it.getString(deviceInformation.deviceName) + " " + it.getString(AppR.string.disconnected), // title
        it.getString(AppR.string.may_pair_with_others), // message
        "", // message 2
        it.getString(AppR.string.btn_ok), // positive button
        "", // negative button
        "",
        AppR.color.text_color,
        true,
        true
      )
      dialog.onSingleButtonClick = View.OnClickListener {
        dialog.dismiss()
        if (!BuildConfig.isBypass) {
          showScanDevice(true)
        }
      }
      dialog.isCancelable = false
      dialog.show(it.supportFragmentManager, InfoDialogFragment.TAG)
    }
  }
  override fun unpair() {
    // The state subscription is made before the disconnect is sent, so the DISCONNECTED change it
    // causes is caught. If no DISCONNECTED arrives within 5 seconds, the error branch runs the
    // same steps.
    rxBtClient.observeConnection()
      .timeout(5, TimeUnit.SECONDS)
      .subscribeFilterOnce(RxBleConnection.RxBleConnectionState.DISCONNECTED, {
        Timber.i("uDiva3 is disconnected")
        bluetoothData.pairStatus.onNext(BluetoothState.DISCONNECTED)
        showDisconnectedDialog()
        if((activity?.applicationContext as globalPool).mediaPlayer != null) {
          (activity?.applicationContext as globalPool).playState = globalPool.PLAY_STATE.Stop
          (activity?.applicationContext as globalPool).mediaPlayer.stop()
        }
      }, {
        Timber.i("uDiva3 is force to disconnect")
        bluetoothData.pairStatus.onNext(BluetoothState.DISCONNECTED)
        showDisconnectedDialog()
        if((activity?.applicationContext as globalPool).mediaPlayer != null) {
          (activity?.applicationContext as globalPool).playState = globalPool.PLAY_STATE.Stop
          (activity?.applicationContext as globalPool).mediaPlayer.stop()
        }
      })

    (activity as BaseActivity).showLoading()
    // Sent before the local disconnect so the device receives it while still linked.
    rxBtClient.send(ControlCommand.disconnect)
    rxBtClient.disconnect()
  }

  /**
   * Holds the dialog from the last showSideBar call, or null if none was opened.
   */
  private var sideBar: SideBarDialog? = null

  private fun autoCloseSidebar() {
    sideBar?.dismiss()
  }

  /**
   * Runs the chosen action, then always dismisses the stored sidebar, even for an unmatched type.
   */
  override fun sideBar(type: Int) {
    when (type) {
      // Profile
      SideBarType.EDIT_PROFILE -> {
        activity?.startProfileActivity()
      }
      // Privacy
      SideBarType.DELETE_ACCOUNT -> {
        activity?.startDeleteAccountActivity()
      }
      // OSIM Music
      SideBarType.MUSIC -> {
        activity?.startOsimMusicActivity()
      }
      // Unpair
      SideBarType.UNPAIR -> {
        activity?.startUnpairActivity()
      }
      // Pair
      SideBarType.PAIR -> {
        // Skips pairing when the current activity's class name contains either name, ignoring
        // case. Example: on ScanDeviceActivity, invalid becomes 1, so no new screen is stacked.
        val listClass = arrayOf("ScanDeviceActivity", "PairingGuideActivity")
        var invalid = 0
        for (item in listClass) {
          if (activity?.javaClass?.simpleName?.contains(item, true) == true) {
            invalid++
          }
        }
        if (invalid == 0) {
          showPairingGuideOrScanDevice(true)
        }
      }
      // Operation Manual
      SideBarType.UDIVA3_OPERATION_MANUAL -> {
        activity?.startOperationManualActivity("uDiva3")
      }
      SideBarType.UDIVA3PLUS_OPERATION_MANUAL -> {
        activity?.startOperationManualActivity("uDiva3Plus")
      }
      // Pre-pairing Guide.
      SideBarType.PAIRING_GUIDE -> {
        activity?.startPrePairingGuide()
      }
      // Product ID
      SideBarType.PRODUCT_ID -> {
        // Passes the product serial, the Bluetooth id and the firmware version read from
        // cmdClient.
        activity?.startProductIdActivity(deviceInformation.connectedProductCDC,deviceInformation.connectedBluetoothCDC,cmdClient.mainboardFwVersion)
      }
      // Self Help
      SideBarType.OSIM_SUPPORT -> {
        activity?.startActivityFromUri("https://help.vendor.example/support")
      }
      // OSIM Website
      SideBarType.OSIM_WEBSITE -> {
        activity?.startActivityFromUri("https://www.vendor.example")
      }
      // About this app
      SideBarType.ABOUT_APP -> {
        activity?.startAboutAppActivity()
      }
      // Logout
      SideBarType.LOG_OUT -> {
        // Asks first. Confirming logs out of the cloud SDK, runs onSuccessLogout, then closes the
        // connection.
        activity?.let {
          AlertDialog
            .Builder(it)
            .setMessage(SideBarR.string.logout_message)
            .setPositiveButton(SideBarR.string.logout_btn) { dialog, _ ->
              dialog.dismiss()
              OsimCloudSdk.instance().logout()
              onSuccessLogout()
              rxBtClient.closeConnection()
            }
            .setNegativeButton(SideBarR.string.cancel_btn) { dialog, _ ->
              dialog.dismiss()
            }
            .create()
            .show()
        }

      }
    }
    autoCloseSidebar()
  }

  /**
   * The continue button runs only onSuccessLogout, which disconnects and opens login without
   * calling the cloud SDK logout.
   */
  override fun onFailTokenExchange() {
    activity?.let {
      FloatingDialogFragment(
        FloatingDialogBuilder(
          icon = R.drawable.ic_failed,
          title = R.string.token_exchange_failed,
          descriptionString = it.getString(AppR.string.alert),
          singleButton = FloatingAction(R.string.btn_continue, action = { onSuccessLogout() })
        )
      ).show(it)
    }
  }

  override val deviceConnection: Boolean
    get() = deviceConnected

  /**
   * Emits DISCONNECTED before dropping the link. deviceConnected is left unchanged.
   */
  override fun disconnectBle() {
    bluetoothData.pairStatus.onNext(BluetoothState.DISCONNECTED)
    rxBtClient.disconnect()
  }

  override val deviceInfo: DeviceInformation
    get() = deviceInformation

  override var massageProgramRunning: Boolean
    get() = massageRunning
    set(state) {
      massageRunning = state
    }

  /**
   * Clears the link flags at once. Playback and loading are handled on the main thread, and the
   * dialog is built and shown on the calling thread.
   */
  override fun bleDisconnected() {
    deviceConnected = false
    (activity?.applicationContext as globalPool).isPaired = false
    runOnMainThread {
      if((activity?.applicationContext as globalPool).mediaPlayer != null) {
        (activity?.applicationContext as globalPool).playState = globalPool.PLAY_STATE.Stop
        (activity?.applicationContext as globalPool).mediaPlayer.stop()
      }
      (activity as BaseActivity).hideLoading()
    }
    val dialog = InfoDialogFragment(
      context,
      AppR.drawable.unpair,
      context.getString(AppR.string.bluetooth_connection_failed), // title
      context.getString(deviceInformation.deviceName) + " " + context.getString(AppR.string.disconnected), // message
      "", // message 2
      context.getString(AppR.string.btn_ok), // positive button
      "", // negative button
      "",
      AppR.color.text_color,
      true,
      true
    )
    dialog.onSingleButtonClick = View.OnClickListener {
      dialog.dismiss()
      if (!BuildConfig.isBypass) {
        bluetoothData.pairStatus.onNext(BluetoothState.DISCONNECTED)
        showScanDevice(true)
      }
    }
    dialog.isCancelable = false
    // The !! throws if no activity has been recorded.
    dialog.show(activity?.supportFragmentManager!!, InfoDialogFragment.TAG)
  }

  /**
   * Returns true only if a running process has this package's name with foreground importance. A
   * null process list gives false.
   */
  fun appInForeground(context: Context): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningAppProcesses = activityManager.runningAppProcesses ?: return false
    return runningAppProcesses.any { processInfo ->
      processInfo.processName == context.packageName && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
  }
  /**
   * This is read and reset inside startPairing's read handler, and reset when a pairing starts.
   */
  private var stopAutoReconnection = false
  /**
   * Sets the flag that startPairing's read handler consumes. A call made before
   * establishConnection has no effect, because establishConnection resets the flag.
   */
  override fun stopAutoReconnection() {
    stopAutoReconnection = true
    bluetoothData.pairStatus.onNext(BluetoothState.DISCONNECTED)
    rxBtClient.closeConnection()
  }
}
