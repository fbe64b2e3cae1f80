/*
 * Connects to a Bluetooth LE device whose MAC address comes in the launching Intent. Once
 * connected, it subscribes to notifications on one characteristic and writes a pairing request to
 * another. Control passes through three callback objects in a fixed chain: connectCallback's
 * onConnected waits two seconds and starts the subscription, notifyCallback's onNotifySuccess
 * sends the write, and writeCallback only logs the result. The fields attemptConnection and
 * attemptConnectionCount are shared by onStart and onFailure, which allows one automatic retry
 * before the try-again view appears. A disconnect, or a tap on try-again, returns to
 * DeviceListActivity and finishes this screen.
 */
package com.quaritec.udiva3.ui;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnera.easyble.BleDevice;
import com.alnera.easyble.BleManager;
import com.alnera.easyble.Logger;
import com.alnera.easyble.gatt.callback.BleConnectCallback;
import com.alnera.easyble.gatt.callback.BleNotifyCallback;
import com.alnera.easyble.gatt.callback.BleWriteCallback;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.utils.ByteUtils;
import com.quaritec.udiva3.utils.globalPool;

import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class PairingPageActivity extends Hilt_PairingPageActivity {

    private String address;
    TextView bluetoothIdTv, btn_try_again, noteTV, btn_yes, btn_no;
    ImageView pairingImageIV1, pairingImageIV2, pairingImageIV3, btSymbolIV;
    LinearLayout welcome_text_ll, main_ll, pairing_unsuccessful;
    RelativeLayout pairing_success;
    ConstraintLayout connectionPassedCV, pairingImagesCL, pairingStatusCL, tryAgainCL;
    AnimationDrawable connectingAnimation;
    CountDownTimer countDownTimer = null;
    BleManager manager;
    String macId;
    /**
     * Intent extra key under which the caller puts the Parcelable BleDevice that onCreate reads
     * into device.
     */
    public  static final String KEY_DEVICE_INFO = "keyDeviceInfo";
    boolean success = true;
    /**
     * Becomes true from the second connect attempt onward, so that onFailure can tell a first
     * failure, which retries, from a later one, which gives up and shows try-again.
     */
    boolean attemptConnection = false;
    int attemptConnectionCount = 0;
    String bluetoothId = "";

    @Inject globalPool globalVariables;
    private BleDevice device;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pairing_page);
        ctx = PairingPageActivity.this;

        Timber.d("In "+ getLocalClassName());
        Intent intent = getIntent();
        bluetoothId = intent.getStringExtra("bluetooth_id");
        macId = intent.getStringExtra("mac_id");
        device =  intent.getParcelableExtra(KEY_DEVICE_INFO);

        noteTV = findViewById(R.id.note_tv);
        // The pairing text is the single argument to the substitution_text format string;
        // String.format takes the Object[] as its varargs.
        Object[] args = new Object[1];
        args[0] = getString(R.string.pairing_with_device);
        noteTV.setText(String.format(getString(R.string.substitution_text), args));
        // Start state: only the pairing-images area is visible, and status, try-again and the
        // passed card stay hidden until a callback changes them.
        pairingImagesCL = findViewById(R.id.pairing_images_cl);
        pairingImagesCL.setVisibility(View.VISIBLE);
        pairingStatusCL = findViewById(R.id.pairing_status_cl);
        pairingStatusCL.setVisibility(View.INVISIBLE);
        tryAgainCL = findViewById(R.id.try_again_cl);
        tryAgainCL.setVisibility(View.INVISIBLE);
        connectionPassedCV = findViewById(R.id.connection_passed_cv);
        connectionPassedCV.setVisibility(View.INVISIBLE);
        pairingImageIV1 = findViewById(R.id.pairing_image_1);
        pairingImageIV2 = findViewById(R.id.pairing_image_2);
        pairingImageIV3 = findViewById(R.id.pairing_image_3);
        btSymbolIV = findViewById(R.id.bt_symbol_iv);

        // Copies the MAC address into the injected globalPool instance before the connection
        // starts.
        globalVariables.macId = macId;
        Log.d(getLocalClassName(), "macId: " + macId);
        // 30 * 1000 gives a 30000 ms connect timeout. The options are set on the singleton manager
        // before init, and the connect call starts at once with connectCallback.
        BleManager.ConnectOptions options = BleManager.ConnectOptions.newInstance().connectTimeout(30 * 1000);
        manager = BleManager.getInstance().setConnectionOptions(options).setLog(true,
                "EasyBle").init(getApplication());;
        manager.connect(macId, connectCallback);

        // Try-again resets the pairing views, then opens DeviceListActivity and finishes this
        // activity, so a new attempt starts from the device list.
        tryAgainCL.setOnClickListener(v -> {
            pairingImagesCL.setVisibility(View.VISIBLE);
            btSymbolIV.setVisibility(View.VISIBLE);
            pairingStatusCL.setVisibility(View.GONE);
            startActivity(new Intent(PairingPageActivity.this, DeviceListActivity.class));
            finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * ISSC Service
     */
    public final static UUID RX_CHAR_UUID_S =
            UUID.fromString("6e800003-b5a3-f393-e0a9-e50e24dcca9e"); // This is Notify Characteristic
    /**
     * Service and write-characteristic UUIDs used together with RX_CHAR_UUID_S; the manager
     * receives each one as a string through toString().
     */
    public final static UUID ISSC_SERVICE =
            UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455");

    public final static UUID TX_CHAR_UUID_S =
            UUID.fromString("6e800002-b5a3-f393-e0a9-e50e24dcca9e"); //This is write characteristic
    public final static UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * The connected bluetooth device
     */
    private BleDevice bleDevice;
    /**
     * The Connect callback
     */
    private final BleConnectCallback connectCallback = new BleConnectCallback() {
        @Override
        public void onStart(boolean startConnectSuccess, String info, BleDevice device) {
            Logger.e("onStart:");
            // Worked trace: the first connect call brings the count to 1 and attemptConnection
            // stays false; the retry from onFailure brings it to 2 and sets attemptConnection to
            // true.
            attemptConnectionCount++;
            if(attemptConnectionCount> 1) {
                attemptConnection = true;
            }
        }

        @Override
        public void onConnected(BleDevice device) {
            Logger.e("onConnected:");
            // Handler() binds to the Looper of the thread that calls it. The runnable runs 2000 ms
            // later, shows the success text followed by bluetoothId, and then subscribes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pairingImagesCL.setVisibility(View.GONE);
                    pairingStatusCL.setVisibility(View.VISIBLE);
                    Object[] args = new Object[1];
                    args[0] = getString(R.string.device_successfully_paired) + bluetoothId;
                    noteTV.setText(String.format(getString(R.string.substitution_text), args));
                    try {
                        // Takes the first entry in the manager's connected-device list, not this
                        // callback's device argument. If the list is empty or notify throws, the
                        // exception is printed and no subscription or pairing write follows.
                        bleDevice = BleManager.getInstance().getConnectedDevices().get(0);
                        address = bleDevice.address;
                        manager.notify(bleDevice, ISSC_SERVICE.toString(),
                                RX_CHAR_UUID_S.toString(), notifyCallback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            },2000);


        }

        @Override
        public void onDisconnected(String info, int status, BleDevice device) {
            Logger.e("onDisconnected:");
            // Any disconnect, before or after pairing, leaves this screen for the device list.
            startActivity(new Intent(PairingPageActivity.this, DeviceListActivity.class));
            finish();

        }

        @Override
        public void onFailure(int failCode, String info, BleDevice device) {
            Logger.e("onFailure:");
            Log.d(getLocalClassName(), "failcode: " + failCode + ", info: " + info + ", device: " + device.address);

            // On the first failure the flag is false, so connect runs again. That retry's onStart
            // sets the flag, so a second failure shows the failure image and the try-again view,
            // then clears the flag.
            if(attemptConnection) {

                pairingImageIV2.setImageDrawable(getDrawable(R.drawable.bt_unsuccess));
                btSymbolIV.setVisibility(View.INVISIBLE);
                tryAgainCL.setVisibility(View.VISIBLE);
                noteTV.setText(String.format(getString(R.string.substitution_text),
                        getString(R.string.pairing_with_device_failed)));
                attemptConnection = false;
            } else {
                Timber.d("Try reconnecting...");
                manager.connect(macId, connectCallback);
            }
        }
    };




    @Inject Cmd cmdClass;
    /**
     * The notify callback
     */
    private final BleNotifyCallback notifyCallback = new BleNotifyCallback() {
        @Override
        public void onCharacteristicChanged(byte[] data, BleDevice device) {
            // The regex "..(?!$)" adds a space after each pair of characters except the last pair,
            // so "0A1B2C" becomes "0A 1B 2C".
            String message = ByteUtils.bytes2HexStr(data).replaceAll("..(?!$)", "$0 ");
            Log.d(getClass().getName(), "onCharacteristicChanged:" + message);
        }

        @Override
        public void onNotifySuccess(String notifySuccessUuid, BleDevice device) {
            Logger.e("notify success uuid:" + notifySuccessUuid);
            // The pairing request is written only after the subscription succeeds, so
            // notifications sent back are already enabled. The write targets bleDevice, which
            // onConnected set.
            manager.write(bleDevice, ISSC_SERVICE.toString(), TX_CHAR_UUID_S.toString(),
                    cmdClass.getPairingRequest(), writeCallback);
        }

        @Override
        public void onFailure(int failCode, String info, BleDevice device) {
            Logger.e("notify fail:" + info);
        }
    };

    /**
     * The write callback
     */
    private final BleWriteCallback writeCallback = new BleWriteCallback() {
        // Both outcomes only log; neither changes the UI or any field.
        @Override
        public void onWriteSuccess(byte[] justWrite, BleDevice device) {
            String message = ByteUtils.bytes2HexStr(justWrite).replaceAll("..(?!$)", "$0 ");
            Log.d(getClass().getName(), "write success:" + message);
        }

        @Override
        public void onFailure(int failCode, String info, BleDevice device) {
            Logger.e("write fail:" + info);
        }
    };
}
