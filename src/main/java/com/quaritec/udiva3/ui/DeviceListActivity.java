/*
 * Lists nearby Bluetooth LE devices whose names match a few model strings, lets the user pick one,
 * connects to it and opens the dashboard once it is connected. onResume checks permissions and
 * starts an RxAndroidBle scan that feeds addDevice, which fills deviceList, the list shared with
 * DeviceAdapter; onStop disposes the scan. A tap stores the device's name and MAC, stops the scan
 * and calls connect, which hands the link to SimpleBleClass and DeviceRepository. The
 * connection-state observer set up in onCreate drives everything after that: CONNECTED opens the
 * dashboard after a delay, and a disconnect either retries connect up to a limit or gives up and
 * opens PairingFailedActivity.
 */
package com.quaritec.udiva3.ui;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnera.easyble.BleManager;
import com.alnera.easyble.gatt.bean.ServiceInfo;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.data.repository.DeviceRepository;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.utils.DeviceAdapter;
import com.quaritec.udiva3.utils.SharePref;
import com.quaritec.udiva3.utils.globalPool;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanSettings;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class DeviceListActivity extends Hilt_DeviceListActivity {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * carrying any other code are ignored there.
     */
    private final int MY_PERMISSION_REQUEST_READ_FINE_LOCATION = 1;
    private BleManager manager;
    private ServiceInfo curService;
    /**
     * The same list instance backs DeviceAdapter, so adding to it and calling notifyDataSetChanged
     * is enough to show a new row, and the click position indexes straight into it.
     */
    private final List<RxBleDevice> deviceList = new ArrayList<>();
    private  DeviceAdapter deviceAdapter;
    ListView deviceListView;
    private int listPosition;
    private boolean hasClickedScan;
    LinearLayout menu_button;

    @Inject RxBleClient rxBleClient;
    @Inject DeviceRepository deviceRepository;
    @Inject SimpleBleClass simpleBleClass;
    @Inject Cmd cmdClass;
    @Inject SharedPreferences sharedPreferences;
    @Inject globalPool globalPool;

    /**
     * Counts reconnection attempts for the current selection; it is reset to 0 on each tap, so a
     * newly chosen device gets the full number of retries.
     */
    private int connectionRetry = 0;
    /**
     * Set by a DISCONNECTING state that may still be retried, and read by the DISCONNECTED branch
     * that the switch falls through to; it is cleared after every disconnect pass, so a
     * DISCONNECTED arriving on its own never retries.
     */
    private boolean reconnection = false;
    /**
     * Holds the pending retry; its queue is cleared before each new retry is posted, so at most
     * one delayed connect waits at a time.
     */
    Handler handler = new Handler();

    Dialog api_spinner_dialog;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The running scan; it is null until initScan first runs and is disposed when a device is
     * tapped or the activity stops.
     */
    private io.reactivex.disposables.Disposable scanSubscription;
    private RxBleDevice device;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(getLocalClassName(), "In onCreate...");
        setContentView(R.layout.device_list);
        ctx = this;
        // Asks the user to switch Bluetooth on with request code 2; onActivityResult finishes this
        // screen if that request comes back cancelled.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent,2);
        }

        check_location_and_network();

        LinearLayout toolbar_main = findViewById(R.id.toolbar_main);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);
        menu_button = findViewById(R.id.menu_button);
        if(menu_button!=null) menu_button.setVisibility(View.GONE);


        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
            finish();
        }

        initAdapter();

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.animate();
        // The spinner starts on and stays on until addDevice accepts the first matching device.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(
                () -> {
                    // A refresh only empties the list and re-binds the adapter and leaves the scan
                    // subscription as it is; if the scan is still live, devices reappear as they
                    // are reported again, and the first match turns the spinner off.
                    deviceList.clear();
                    deviceAdapter.setDevices(deviceList);
                    deviceAdapter.notifyDataSetChanged();
                    deviceListView.setAdapter(deviceAdapter);
                }
        );



        deviceRepository.getConnectionState().observe(this, state -> {
            Timber.d("##!!#### " + state);
            // Runs for each connection state that DeviceRepository publishes, bound to this
            // activity's lifecycle; null states are skipped.
            if (state == null) return;

            switch (state) {
                case CONNECTED:
                    Timber.d("Connected!!!!");
                    simpleBleClass.observeBleResponseLivedata();

                    /* Wait before sending the phone command and opening the dashboard */
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // After the delay the spinner is closed and pending resends
                                    // are cancelled before the getPhCmd command is written. The
                                    // dashboard then starts with NEW_TASK and CLEAR_TASK, so Back
                                    // cannot return to this list.
                                    dismiss_spinner_dialog();
                                    simpleBleClass.cancelResend();
                                    simpleBleClass.writeRxCharacteristic(cmdClass.getPhCmd());

                                    finish();
                                    Intent intent = new Intent(DeviceListActivity.this, DashBoardActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            }, 4000);

                    break;
                case DISCONNECTING:
                    Timber.d("Disonnecting!!!!");
                    // Traced from a counter of 0: each DISCONNECTING seen while connectionRetry is
                    // 0 to 4 marks a retry, and the DISCONNECTED code below raises the counter to
                    // 1 to 5 and schedules connect 2 s later. The sixth DISCONNECTING sees 5,
                    // stops the scan, opens PairingFailedActivity and finishes.
                    if(connectionRetry < 5) {
                        reconnection = true;
                    }//reconnection switch
                    else {
                        try {
                            // Wrapped so that a failing dispose is only printed and does not stop
                            // the failure screen from opening.
                            scanSubscription.dispose();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                            simpleBleClass.cancelResend();
                                startActivity(new Intent(DeviceListActivity.this,PairingFailedActivity.class));
                                finish();
                    }//fail switch
                    // fall through: a disconnecting state is handled like a disconnected one
                case DISCONNECTED:
                    Timber.d("Disonnected!!!!");
                    if(reconnection){
                        connectionRetry++;
                        if(connectionRetry < 6){
                            if (handler != null) {
                                // Dropping any retry still waiting means a burst of disconnect
                                // events leads to a single connect call, 2 s after the last event.
                                handler.removeCallbacksAndMessages(null);
                            }
                            Runnable runnable =
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            Timber.d("Retrying connection...");
                                            connect();
                                        }
                                    };
                            handler.postDelayed(runnable, 2000L);
                        }else{
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                            }
                            try {
                                ((Disposable)simpleBleClass.getBleSubscription()).dispose();
                            } catch (Exception e) {
                                /* Absorb the error */
                            }
                        }
                    }
                    // Cleared on every pass, so the flag only applies to the DISCONNECTING event
                    // that set it.
                    reconnection = false;
                    break;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the scan restarts after onStop has disposed it; initScan's own
        // guard prevents a second scan while one is still live.
        ask_for_location_permission();
    }

    //------------------------------------------------------
    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("In onDestroy...");
    }

    @Override
    public void onStop() {
        super.onStop();
        Timber.d("In onStop...");
        // The null check covers a stop that happens before permissions ever allowed a scan to
        // start.
        if (scanSubscription != null) {
            scanSubscription.dispose();
        }
    }



    //------------------------------------------------------
    private void initAdapter() {
        deviceAdapter = new DeviceAdapter(this, deviceList);
        deviceListView = findViewById(R.id.new_devices);
        deviceListView.setAdapter(deviceAdapter);
        // Taps go to mDeviceClickListener, which reads the device from deviceList at the tapped
        // position.
        deviceListView.setOnItemClickListener(mDeviceClickListener);
    }

    private final AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> av, View v, int position, long id) {
            // highlight the selected device entry
            ConstraintLayout device_background = v.findViewById(R.id.device_background);
            device_background.setBackgroundResource(R.drawable.blue_glowing_rect);
            int listIndex = position;

            // The position indexes deviceList directly, because the adapter was built over that
            // same list.
            listPosition = listIndex;
            // Set selected Bluetooth device id
            SharePref.set_bluetooth_id(DeviceListActivity.this, deviceList.get(listIndex).getName());

            // The device name goes to SharePref and its MAC goes to the injected preferences under
            // "deviceMacAddr", both before connect runs.
            sharedPreferences.edit().putString("deviceMacAddr", deviceList.get(listIndex).getMacAddress()).apply();

            device = deviceList.get(listIndex);
            simpleBleClass.observeBleResponseLivedata();
            deviceRepository.observeConnectionState();
            // Scanning stops before connecting; scanSubscription is non-null here because rows
            // only come from scan results.
            scanSubscription.dispose();
            // The counter is reset so that the retry limit counts attempts for this selection
            // only.
            connectionRetry = 0;
            connect();

            // The spinner is cancelable and is closed by the CONNECTED handler.
            show_spinner_dialog(getResources().getString(R.string.connecting), true);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes on a cancelled result for any request code, including the Bluetooth enable
        // request sent from onCreate.
        if(resultCode==RESULT_CANCELED)
            finish();
    }

    /**
     * Returns true only when GPS and network location are both on, but shows the settings prompt
     * only when both are off. For example, GPS on and network off gives no dialog and returns
     * false. An exception from either provider check leaves that flag false.
     */
    public boolean check_location_and_network() {
        boolean gps_enabled = false;
        boolean network_enabled = false;
        LocationManager lm = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        if (!(gps_enabled || network_enabled)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage(getResources().getString(R.string.gps_network_not_enabled));
            builder.setPositiveButton(getResources().getString(R.string.open_location_settings), (dialogInterface, i) ->
                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
            // The negative button only closes the dialog.
            builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
                    }
            );
            builder.show();
        }
        return network_enabled && gps_enabled;
    }

    private void addDevice(RxBleDevice device)
    {
        // Adds a scan result only if no listed device has the same MAC and its lowercased name
        // contains "udiva3", "os899" or "os8211". For example, "UDIVA3-01" passes, while a repeat
        // with the same MAC or a device with no name is skipped. The first accepted device turns
        // off the refresh spinner.
        boolean deviceFound = false;
        for (RxBleDevice listDev : deviceList) {
            if (listDev.getMacAddress().equals(device.getMacAddress())) {
                deviceFound = true;
                break;
            }
        }
        // if device is not in the list add it to the list view
        if (device.getName() != null && !deviceFound) {
            if (device.getName().toLowerCase().contains("udiva3") || device.getName().toLowerCase().contains("os899") || device.getName().toLowerCase().contains("os8211")) {
                deviceList.add(device);
                deviceAdapter.notifyDataSetChanged();
                if (swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(false);
                    swipeRefreshLayout.clearAnimation();
                }
            }
        }
    }


    //>>>>>>>>>>>> ASK FOR PERMISSION >>>>>>>>>>>>
    public void ask_for_location_permission() {
        // If any one of the four location and storage permissions is missing, all four are
        // requested and scanning waits for onRequestPermissionsResult; otherwise scanning starts
        // at once.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    },
                    MY_PERMISSION_REQUEST_READ_FINE_LOCATION);

        } else {
            initScan();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // An empty result array asks again. Otherwise the scan starts only if every entry is
        // granted, so 3 granted out of 4 (3 != 4) leaves the list empty until the next onResume
        // asks again.
        if (requestCode == MY_PERMISSION_REQUEST_READ_FINE_LOCATION) {
            if (grantResults.length <= 0) {
                ask_for_location_permission();
            } else {
                int permission_granted = 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                        permission_granted++;
                }

                if (permission_granted == grantResults.length) {
                    initScan();
                }
            }
        }
    }

    private boolean getLocationPermission() {
        // True only when all four permission checks pass.
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
    //<<<<<<<<<<<< ASK FOR PERMISSION <<<<<<<<<<<<

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items.
        return true;
    }

    // >>>>>>>>>>>>> BLUETOOTH >>>>>>>>>>>>>>>>
    private void initScan(){
        // Returns early while a live scan exists, so repeated resumes or permission callbacks do
        // not open a second scan.
        if(scanSubscription != null && !scanSubscription.isDisposed()) return;

        // Low-latency mode scans most aggressively, and each result that carries a device goes to
        // addDevice. The error handler is empty, so a scan error ends the subscription without a
        // message, and the next initScan sees it disposed and starts a new scan.
        scanSubscription = rxBleClient.scanBleDevices(
                        new ScanSettings.Builder()
                                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                                .build()
                )
                .subscribe(
                        scanResult -> {
                            if (scanResult.getBleDevice() != null) {
                                Timber.d("ScanResult " + scanResult.getBleDevice().getName() + " " + scanResult.getScanRecord().getDeviceName());
                                addDevice(scanResult.getBleDevice());
                            }
                        },
                        throwable -> {

                        }
                );
    }

    private void connect() {
        // Connects to the device held by DeviceRepository, not to the device field; when the
        // repository holds none, nothing happens. Observation is stopped while the previous BLE
        // subscription is disposed and restarted before SimpleBleClass.connect, and any exception
        // from the cast or the dispose, such as when no earlier subscription exists, is swallowed.
        RxBleDevice rxBleDevice = deviceRepository.getRxBleDevice();

        if (rxBleDevice != null) {
            Timber.d("SimpleBleClass::connect...");
            deviceRepository.stopObservingConnectionState();
            try {
                ((Disposable)simpleBleClass.getBleSubscription()).dispose();
            } catch (Exception e) {
                /* Absorb the error */
            }
            deviceRepository.observeConnectionState();
            simpleBleClass.connect();
        }
    }
    //<<<<<<<<<<<<< BLUETOOTH <<<<<<<<<<<<<<<<
    public void show_spinner_dialog(String message, boolean cancelable){
        try {

            // Each call builds a new full-screen translucent Dialog from the spinner_dialog layout
            // and stores it in api_spinner_dialog.
            api_spinner_dialog = new Dialog(DeviceListActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            api_spinner_dialog.setCancelable(cancelable);

            api_spinner_dialog.setContentView(R.layout.spinner_dialog);

            ((TextView)api_spinner_dialog.findViewById(R.id.dialog_text)).setText(message);

            api_spinner_dialog.show();
        }
        catch(WindowManager.BadTokenException e) {
            // BadTokenException is thrown when the activity window is no longer valid; it is
            // printed and no dialog appears.
            e.printStackTrace();
        }
    }

    public void dismiss_spinner_dialog(){
        // Does nothing when no dialog exists or it is already hidden.
        if(api_spinner_dialog !=null && api_spinner_dialog.isShowing())
            api_spinner_dialog.dismiss();
    }


}
