/*
 * Keeps one BLE link to the device and runs the command exchange over it. connect builds the link
 * in steps: MTU request, service discovery and notification setup. It then sends the connect
 * command. Each notification goes through handleResponse, which checks the packet, hands it to
 * DeviceResponseHandler and posts its hex text to the response LiveData. Once
 * observeBleResponseLivedata attaches the response observer, every reply sends the next queued or
 * default command and restarts an 800 ms resend timer, so traffic runs as request and reply. A
 * separate 120 ms loop, started by startDownloadThread and stopped by download state changes,
 * streams download chunks through writeRxCharacteristicFromQueue("dat").
 */
package com.quaritec.udiva3.ble.util;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quaritec.udiva3.ble.data.repository.DeviceRepository;
import com.quaritec.udiva3.ble.enumerators.DownloadState;
import com.quaritec.udiva3.client.command.ControlCommand;
import com.quaritec.udiva3.utils.globalPool;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

import static android.bluetooth.BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;

@Singleton
public class SimpleBleClass extends Application {
    /**
     * Write watchdog bound to the looper of the thread that ran the constructor. Every write
     * clears it and posts a broadcast due 10 s later, so the timeout fires only after 10 s with no
     * write at all. Each new instance replaces it.
     */
    public static Handler connectionHandler;
    public static final UUID RX_CHAR_UUID_S = UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB");
    public static final UUID ISSC_SERVICE = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB");
    public static final UUID TX_CHAR_UUID_S = UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Hex text of the last bytes whose write succeeded. The resend timer writes it again, and
     * DeviceResponseHandler gets it with each reply. It stays null until the first write
     * completes.
     */
    public String lastSendCmd;

    private static SimpleBleClass instance;
    private final CmdQueue cmdQueue;
    private final Cmd cmd;
    private final CHexConver cHexConver;
    /**
     * Counts replies seen by the response observer. It is reset only on a reply with nothing
     * queued, once the count is 5 or more.
     */
    private int shouldSendCurrentRunningProgramCmd = 0;

    /**
     * Static, so one resend timer is shared by every instance.
     */
    private static Handler resendHandler;
    private static Runnable resendRunnable;

    private RxBleConnection bleConnection;
    private BluetoothGattDescriptor descriptor;
    /**
     * Set true when a connection is first emitted and false on a failure in the connect chain. It
     * is posted, so observers see it on the main thread.
     */
    public MutableLiveData<Boolean> gattConnectionStatus = new MutableLiveData<>();
    /**
     * Hex text of each notification. Observing it through responseObserver is what drives the
     * request and reply loop.
     */
    public MutableLiveData<String> response = new MutableLiveData<>();
    /**
     * Posted true after each successful queue or chunk write; nothing in this class posts false.
     */
    public MutableLiveData<Boolean> writeStatus = new MutableLiveData<>();

    /**
     * Payload size per write as set by handleMtu; other code reads it through getMtuSize.
     */
    private int mtuSize;
    private Disposable bleSubscription;
    private Observer responseObserver;
    private BluetoothGattService RxService;
    private BluetoothGattCharacteristic TxChar, RxChar;
    private Observable<Observable<byte[]>> apScanDataNotificationObservable;
    private final DeviceResponseHandler deviceResponseHandler;
    private final DeviceRepository deviceRepository;
    Handler downloadFailureHandler;
    private static Handler downloadHandler;


    @Inject
    public SimpleBleClass(CmdQueue cmdQueue, Cmd cmd, CHexConver cHexConver, DeviceResponseHandler deviceResponseHandler,
                          DeviceRepository deviceRepository) {
        this.cmdQueue = cmdQueue;
        this.cmd = cmd;
        this.cHexConver = cHexConver;
        this.deviceResponseHandler = deviceResponseHandler;
        this.deviceRepository = deviceRepository;
        // The observer is built before any response can be posted. connectionHandler binds to this
        // thread's looper, and the static instance points at the newest object.
        initResponseObserver();
        connectionHandler = new Handler();
        instance = this;
    }

    public void setBleConnection(RxBleConnection bleConnection) {
        this.bleConnection = bleConnection;
    }

    public RxBleConnection getBleConnection() {
        return bleConnection;
    }

    public void setMtuSize(int mtuSize) {
        this.mtuSize = mtuSize;
    }


    /**
     * Caps the payload at 80 bytes and otherwise leaves 3 bytes of the ATT MTU for the header. A
     * negotiated MTU of 23 gives 20, 80 gives 77, and 83 or 512 give 80. It reads the stored
     * connection, so it must run after setBleConnection.
     */
    public void handleMtu() {
        Timber.d("MtuChanged " + getBleConnection().getMtu());
        if (getBleConnection().getMtu() > 80) {
            setMtuSize(80);
        } else {
            setMtuSize(getBleConnection().getMtu() - 3);
        }
    }


    public int getMtuSize() {
        return mtuSize;
    }

    public Disposable getBleSubscription() {
        return bleSubscription;
    }


    public void setDescriptor(BluetoothGattDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public BluetoothGattDescriptor getDescriptor() {
        return descriptor;
    }


    public BluetoothGattCharacteristic getTxChar() {
        return TxChar;
    }

    public void setTxChar(BluetoothGattCharacteristic txChar) {
        TxChar = txChar;
    }

    public void setRxService(BluetoothGattService rxService) {
        RxService = rxService;
    }

    public void setApScanDataNotificationObservable(Observable apScanDataNotificationObservable) {
        this.apScanDataNotificationObservable = apScanDataNotificationObservable;
    }

    public CmdQueue getCmdQueue() {
        return cmdQueue;
    }

    public void connect() {
        Timber.d("GattLog start connect");
        RxBleDevice rxBleDevice = deviceRepository.getRxBleDevice();
        // autoConnect is false, so the link is tried directly. For each connection emitted, the
        // chain runs the MTU request, then service discovery, then the ISSC_SERVICE lookup and its
        // RX_CHAR_UUID_S characteristic. That characteristic is kept as TxChar and used for
        // notifications. Any error in the chain ends in onConnectionFailure.
        bleSubscription = rxBleDevice.establishConnection(false)
        .flatMapSingle(rxBleConnection -> {
                    Timber.d("##### Connecting #####1");
                    gattConnectionStatus.postValue(true);
                    // Stored first, because handleMtu reads the stored connection.
                    setBleConnection(rxBleConnection);
                    // 512 is only a request. doAfterTerminate runs handleMtu whether the request
                    // succeeds or fails, and the map passes the connection on rather than the MTU
                    // value.
                    return rxBleConnection.requestMtu(512)
                            .doAfterTerminate(() -> handleMtu())
                            .map(integer -> rxBleConnection);
                }).doOnError(throwable -> {
                    Timber.d("doOnErrorrrr1 "+ throwable);
                }).doOnDispose(() -> new Handler(Looper.getMainLooper()).post(() -> {
                    // Posted: a link that fails while it is set up is disposed on the Bluetooth
                    // thread, and LiveData takes observers off only on the main thread.
                    if (response.hasActiveObservers()) {
                        if (responseObserver != null) {
                            response.removeObserver(responseObserver);
                        }
                    }
                    Timber.d("bleConnection subscription disposed!");
                })).flatMapSingle(rxBleConnection -> {
                    Timber.d("##### Connecting #####2");
                    setBleConnection(rxBleConnection);
                    return rxBleConnection.discoverServices();
                }).doOnError(throwable -> {
                    Timber.d("doOnErrorrrr2 "+ throwable);
                }).flatMapSingle(rxBleDeviceServices -> {
                    Timber.d("##### Connecting #####3");
                    return rxBleDeviceServices.getService(ISSC_SERVICE);
                }).map(bluetoothGattService -> {
                    Timber.d("##### Connecting #####4");
                    setRxService(bluetoothGattService);
                    return bluetoothGattService.getCharacteristic(RX_CHAR_UUID_S);
                }).doOnError(throwable -> {
                    Timber.d("doOnErrorrrr3 "+ throwable);
                }).subscribe(bluetoothGattCharacteristic -> {
                    setTxChar(bluetoothGattCharacteristic);
                    // observeResponseFromDevice subscribes to the stored observable, so it must
                    // follow this setter.
                    setApScanDataNotificationObservable(getBleConnection().setupNotification(bluetoothGattCharacteristic));
                    observeResponseFromDevice();
                    getBleConnection().writeDescriptor(getDescriptor(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    getBleConnection().setupNotification(bluetoothGattCharacteristic);
                    Timber.d("##### Connecting #####5");
                    // The connect command goes out at once. The program load request is only
                    // queued, to be sent by the response observer on a later reply.
                    writeRxCharacteristic(ControlCommand.INSTANCE.getConnect());
                    getCmdQueue().addCmd(cmd.getAllProgramLoad());
                }, onConnectionFailure());
    }

    /**
     * Reports the failure through gattConnectionStatus, the same LiveData that connect set true
     * when the link was made.
     */
    public Consumer<Throwable> onConnectionFailure() {
        return throwable -> {
            Timber.d("GattLog ConnectionFailure "+ throwable);
            gattConnectionStatus.postValue(false);
        };
    }

    /**
     * The outer observable emits once notifications are enabled. doOnNext then subscribes to its
     * inner byte[] stream, so every packet reaches handleResponse on the main thread.
     */
    public void observeResponseFromDevice() {
        apScanDataNotificationObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(doOnNext(), doOnError());
    }

    public Consumer doOnError() {
        Timber.d("SimpleBleClass onError!!!!");
        return o -> Timber.d("ResponseByte onError " + o.toString());
    }

    public Consumer<Observable<byte[]>> doOnNext() {
        return observable -> Timber.d("ResponseByte onAccept " + observable.subscribe(handleResponse(), doOnError()));
    }

    /**
     * postValue can merge packets that arrive faster than the main thread runs, so the response
     * observer may see fewer values than there are packets. DeviceResponseHandler still gets each
     * packet.
     */
    public Consumer<byte[]> handleResponse() {
        return bytes -> {
            Timber.d("Response from chair:");
            Timber.d(cHexConver.byteArr2HexStr(bytes));
            response.postValue(cHexConver.byteArr2HexStr(bytes));

            // A packet is forwarded when either the xor or the sum checksum holds, and both pass
            // any packet that is not 14 bytes long. For a failing 14-byte packet, the handler gets
            // seven zero bytes in its place, still paired with lastSendCmd.
            if (checksum_xor(bytes) || checksum(bytes)) {
                Log.d(getClass().getName(), "Get device response...");
                deviceResponseHandler.handleDeviceResponse(bytes, lastSendCmd, this::writeRxCharacteristic, this::delaySendStopDownload);
            } else {
                byte errorBytesFlag[] = {0, 0, 0, 0, 0, 0, 0};
                deviceResponseHandler.handleDeviceResponse(errorBytesFlag, lastSendCmd, this::writeRxCharacteristic,this::delaySendStopDownload);
            }

        };
    }

    /**
     * Writes value to the TX_CHAR_UUID_S characteristic as a no-response write. Returns true once
     * the write is subscribed, before it completes. Returns false when there is no connection, or
     * when a NullPointerException ends the attempt, such as RxService still null before discovery.
     */
    public boolean writeRxCharacteristic(byte[] value) {
        Timber.d("BLE queue size: " + getCmdQueue().getSize());

        if (connectionHandler != null) {
            // Clears every pending callback on this handler, not only the last watchdog, and then
            // re-arms it below.
            connectionHandler.removeCallbacksAndMessages(null);
        }

        Runnable connectionRunnable = new Runnable() {
            @Override
            public void run() {
                Intent bleIntent = new Intent("ConnectionBroadcast");
                bleIntent.putExtra("ble_connection_timeout_err", true);
                LocalBroadcastManager.getInstance(globalPool.getmInstance().getApplicationContext()).sendBroadcast(bleIntent);
            }
        };

        // 10000 ms: if no later write re-arms it, a ConnectionBroadcast with
        // ble_connection_timeout_err is sent.
        connectionHandler.postDelayed(connectionRunnable, 10000);
        try {
            if (bleConnection != null) {
                // Calls can arrive on a Timer thread from delaySendStopDownload, which has no
                // looper. prepare is skipped when a looper exists, since preparing twice on one
                // thread throws.
                if (Looper.myLooper() == null)
                    Looper.prepare();
                // Looked up again on every write, from the service stored during connect.
                RxChar = RxService.getCharacteristic(TX_CHAR_UUID_S);
                if (downloadDatManager != null) {
                    if (downloadDatManager.getDownloadState().getValue() == DownloadState.STATE_DOWNLOADING) {
                        RxChar.setWriteType(WRITE_TYPE_NO_RESPONSE);
                    } else {
                        RxChar.setWriteType(WRITE_TYPE_NO_RESPONSE);
                    }
                } else {
                    RxChar.setWriteType(WRITE_TYPE_NO_RESPONSE);
                }


                bleConnection.writeCharacteristic(RxChar, value)
                        .subscribe(
                                characteristicValue -> {
                                    // Recorded only on success, from the bytes the library reports
                                    // as written; these are the bytes the resend timer writes
                                    // again.
                                    lastSendCmd = cHexConver.byteArr2HexStr(characteristicValue);
                                    Timber.d("writeRxCharacteristic written " + cHexConver.byteArr2HexStr(characteristicValue));
                                }, throwable -> {
                                    Timber.d("write Throwable " + throwable.toString());
                                }
                        );
                // True means the write was started, not that the device received it.
                return true;
            }
        } catch (NullPointerException exception) {
            return false;
        }

        return false;
    }

    public Observer getResponseObserver() {
        return responseObserver;
    }

    /**
     * Attaches the response observer for the app's lifetime. It is skipped when an active observer
     * is already present, so it is not added twice; the connection's dispose step removes it
     * again.
     */
    public void observeBleResponseLivedata() {
        Log.d(getClass().getName(), "In observeBleResponseLivedata...");
        if(!response.hasActiveObservers()) {
            if(getResponseObserver() != null)
                response.observeForever(getResponseObserver());
        }
    }

    /**
     * Built once in the constructor and attached only by observeBleResponseLivedata. Each reply
     * restarts the resend timer and then sends a command: a queued one when the queue has items or
     * a long press is active, otherwise cmd.getPhCmd(). With a download manager set, it sends
     * nothing unless the download state is STATE_ENDED, so the download loop does the writing
     * meanwhile.
     */
    public void initResponseObserver() {
        responseObserver = o -> {
            if (o != null) {
                Timber.d("Response LiveData " + o.toString());
            }
            initResendHandler();
            // Increments on every reply, queued or not. For example, four queued replies followed
            // by an idle one reset it at 5.
            shouldSendCurrentRunningProgramCmd++;
            if(getDownloadDatManager() != null) {
                if(getDownloadDatManager().getDownloadState().getValue() == DownloadState.STATE_ENDED) {
                    if (getCmdQueue().getSize() > 0 || getCmdQueue().isLongpress()) {
                        writeRxCharacteristicFromQueue("");
                    } else {
                        if(shouldSendCurrentRunningProgramCmd >= 5) {
                            writeRxCharacteristic(cmd.getPhCmd());
                            shouldSendCurrentRunningProgramCmd = 0;
                        } else {
                            writeRxCharacteristic(cmd.getPhCmd());
                        }
                    }
                }
            } else {
                if (getCmdQueue().getSize() > 0 || getCmdQueue().isLongpress()) {
                    writeRxCharacteristicFromQueue("");
                } else {
                    if (shouldSendCurrentRunningProgramCmd >= 5) {
                        writeRxCharacteristic(cmd.getPhCmd());
                        shouldSendCurrentRunningProgramCmd = 0;
                    } else {
                        writeRxCharacteristic(cmd.getPhCmd());
                    }
                }
            }
        };
    }

    /**
     * Each call removes the pending resend and posts it again at 800 ms, so a resend happens only
     * when no reply arrives within 800 ms. When it fires, it rewrites lastSendCmd and reposts
     * itself every 800 ms until a reply or cancelResend clears it. With lastSendCmd null it does
     * nothing and stops. The runnable is static and built once, so it writes through the instance
     * that first created it.
     */
    public void initResendHandler() {
        if (resendRunnable == null) {
            resendRunnable = () -> {
                if (lastSendCmd != null) {
                    Timber.d("Resend called: " + lastSendCmd);
                    writeRxCharacteristic(cHexConver.hexStr2Bytes(lastSendCmd));
                    resendHandler.postDelayed(resendRunnable, 800);
                }
            };
        }

        if (resendHandler == null) {
            // Bound to the calling thread's looper; the response observer calls this on the main
            // thread, where LiveData delivers.
            resendHandler = new Handler();
            resendHandler.postDelayed(resendRunnable, 800);
        } else {
            resendHandler.removeCallbacks(resendRunnable);
            resendHandler.postDelayed(resendRunnable, 800);
        }
    }

    public void cancelResend() {
        if (resendHandler != null) {
            // Clears every callback on the shared resend handler, whatever instance posted it.
            resendHandler.removeCallbacksAndMessages(null);
        }
    }

    public void cancelBroadcast() {
        if (connectionHandler != null) {
            connectionHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * cmdType "dat" sends the next download chunk; any other value sends the next queued command.
     * A chunk is written only in STATE_DOWNLOAD_INIT or STATE_DOWNLOADING. The return value and
     * watchdog work as in writeRxCharacteristic, except that this watchdog also shows a toast.
     */
    public boolean writeRxCharacteristicFromQueue(String cmdType) {
        Timber.d("BLE queue size: " + getCmdQueue().getSize());

        if (connectionHandler != null) {
            connectionHandler.removeCallbacksAndMessages(null);
        }

        Runnable connectionRunnable = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(globalPool.getmInstance(), "BLE connection lost!", Toast.LENGTH_SHORT).show();
                Intent bleIntent = new Intent("ConnectionBroadcast");
                bleIntent.putExtra("ble_connection_timeout_err", true);
                LocalBroadcastManager.getInstance(globalPool.getmInstance().getApplicationContext()).sendBroadcast(bleIntent);
            }
        };
        connectionHandler.postDelayed(connectionRunnable, 10000); // 10sec

        try {
            if (bleConnection != null) {

                if (Looper.myLooper() == null)
                    Looper.prepare();

                byte value[];

                RxChar = RxService.getCharacteristic(TX_CHAR_UUID_S);
                boolean shouldSendMsg = false;

                // "dat" needs a download manager; with none set, the NullPointerException catch
                // returns false.
                if (cmdType.equals("dat")) {
                    value = downloadDatManager.getCmd();
                    RxChar.setWriteType(WRITE_TYPE_NO_RESPONSE);

                    if (downloadDatManager.getDownloadState().getValue() == DownloadState.STATE_DOWNLOAD_INIT
                            || downloadDatManager.getDownloadState().getValue() == DownloadState.STATE_DOWNLOADING) {
                        shouldSendMsg = true;
                    }

                    // Stops the resend timer so it does not rewrite an earlier command while
                    // chunks stream.
                    cancelResend();
                } else {
                    // Callers in this class reach this branch only after checking the queue size
                    // or the long press flag.
                    value = cmdQueue.getCmd();
                    if(Arrays.equals(value, cmd.getDownloadCourseCmd())) {
                        Timber.d("Download course command!!");
                        RxChar.setWriteType(WRITE_TYPE_NO_RESPONSE);
                    } else {
                        RxChar.setWriteType(WRITE_TYPE_NO_RESPONSE);
                    }
                    shouldSendMsg = true;
                }

                if (shouldSendMsg) {
                    bleConnection.writeCharacteristic(RxChar, value)
                            .subscribe(
                                    characteristicValue -> {
                                        writeStatus.postValue(true);
                                        lastSendCmd = cHexConver.byteArr2HexStr(characteristicValue);
                                        Timber.d("writeRxCharacteristicFromQueue written " + cmdType + " " +  cHexConver.byteArr2HexStr(characteristicValue));

                                        // A write in STATE_DOWNLOADING that leaves no chunk data
                                        // moves the state to STATE_PAUSED and schedules the
                                        // download end command 4 s later. The pause also arms the
                                        // 6 s no-ack timer in the state observer.
                                        if(downloadDatManager != null) {
                                            if(downloadDatManager.getDownloadState().getValue() == DownloadState.STATE_DOWNLOADING
                                                    && downloadDatManager.getDataBytes().size() == 0) {
                                                downloadDatManager.getDownloadState().postValue(DownloadState.STATE_PAUSED);
                                                delaySendStopDownload();
                                            }
                                        }
                                    }, throwable -> {
                                        Timber.d("write Throwable " + throwable.toString());
                                    }
                            );
                }
                return true;
            }
        } catch (NullPointerException exception) {
            return false;
        }
        return false;
    }

    /**
     * Passed as a method reference to DeviceResponseHandler and also called after the last chunk.
     * The write runs on a new Timer thread 4000 ms later.
     */
    public Void delaySendStopDownload() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                writeRxCharacteristic(cmd.getDownloadEnd());
            }
        }, 4000);

        return null;
    }

    /**
     * For 14-byte packets that start with 0xC5, or with 0xC3 then 0x01, the byte sum of bytes 0 to
     * 12 must equal byte 13, wrapping modulo 256. For example, 0xC5, 0x01 and eleven zeros need
     * byte 13 = 0xC6. Other headers at that length fail, and packets of any other length pass.
     */
    private boolean checksum(byte[] response) {
        if (response.length == 14) {
            if (response[0] == (byte) 0xC5 || (response[0] == (byte) 0xC3 && response[1] == (byte) 0x01)) {
                byte checksum = (byte) 0;
                int counter = 0;
                // sum of the first 13 bytes, compared with the last byte
                for (byte b : response) {
                    // Breaks on the 14th byte, so the checksum byte itself is not added.
                    if (++counter >= 14) {
                        break;
                    }
                    checksum += b;
                }
                if (checksum != response[13]) {
                    Log.d(getClass().getName(), "Checksum error!");
                    return false;
                }
                return true;
            } else {
                Log.d(getClass().getName(), "Unknown packet!");
                return false;
            }
        } else return true;
    }

    /**
     * Same framing rules as checksum but combined with xor: 0xC3, 0x01 and eleven zeros need byte
     * 13 = 0xC2.
     */
    private boolean checksum_xor(byte[] response) {
        if (response.length == 14) {
            if (response[0] == (byte) 0xC5 || (response[0] == (byte) 0xC3 && response[1] == (byte) 0x01)) {
                byte checksum = (byte) 0;
                int counter = 0;
                // xor of the first 13 bytes, compared with the last byte
                for (byte b : response) {
                    if (++counter >= 14) {
                        break;
                    }
                    checksum ^= b;
                }
                if (checksum != response[13]) {
                    Log.d(getClass().getName(), "Checksum error!");
                    return false;
                }
                return true;
            } else {
                Log.d(getClass().getName(), "Unknown packet!");
                return false;
            }
        } else return true;
    }

    /**
     * Null until setDownloadDatManager. While it is set, the response observer sends commands only
     * in STATE_ENDED.
     */
    private DownloadToDeviceManager downloadDatManager = null;
    /**
     * Last state the download observer acted on, so repeats of the same state are ignored.
     */
    private DownloadState datDownloadState = null;
    private Observer<DownloadState> downloadStateObserver = null;

    public DownloadToDeviceManager getDownloadDatManager()  {
        return downloadDatManager;
    }


    /**
     * Shared with DeviceResponseHandler so both work on the same download state. It must be set
     * before startDownloadThread, which reads the state from it.
     */
    public void setDownloadDatManager(DownloadToDeviceManager downloadDatManager) {
        this.downloadDatManager = downloadDatManager;
        this.deviceResponseHandler.setDownloadDatManager(downloadDatManager);
    }

    /**
     * Starts the 120 ms chunk loop on a static handler. An existing handler is cleared first, so
     * only one loop runs; a newly made handler binds to the calling thread's looper. Each tick
     * with data left broadcasts the parts left and, in STATE_DOWNLOADING, writes one chunk, so 100
     * chunks take about 12 s. The loop keeps polling until stopDownloadThread clears it.
     */
    private void initDownloadThread() {
        Log.d(getClass().getName(), "In initDownloadThread");
        if(downloadHandler != null) {
            downloadHandler.removeCallbacksAndMessages(null);
        } else {
            downloadHandler = new Handler();
        }

        Runnable downloadRunnable = new Runnable() {
            @Override
            public void run() {
                if (getDownloadDatManager() !=  null && getDownloadDatManager().getDataBytes().size() > 0) {

                    sendDownloadBroadcast(getDownloadDatManager().getDataBytes().size());

                    if (getDownloadDatManager().getDownloadState().getValue() == DownloadState.STATE_DOWNLOADING) {
                        Timber.d("#############################33");
                        writeRxCharacteristicFromQueue("dat");
                    }
                }
                downloadHandler.postDelayed(this,120);
            }
        };
        downloadHandler.post(downloadRunnable);
    }

    /**
     * The state observer is registered before the loop starts.
     */
    public void startDownloadThread() {
        observeDownloadLiveData();
        initDownloadThread();
    }

    private void observeDownloadLiveData() {
        // Each call replaces the earlier observer. Requires the download manager to be set.
        if (downloadStateObserver != null) {
            getDownloadDatManager().getDownloadState().removeObserver(downloadStateObserver);
        }
        downloadStateObserver = downloadState -> {
            // Equal states are skipped, so the start command and broadcasts fire once per change,
            // even when LiveData delivers the same value again.
            if (downloadState != datDownloadState) {
                Log.d(getClass().getName(), "downloadState: " + downloadState);
                datDownloadState = downloadState;
                switch (datDownloadState) {
                    case STATE_DOWNLOAD_INIT:
                        Timber.d("Dat Download State Init");
                        // Only the start command goes out here; chunks follow from the loop once
                        // the state becomes STATE_DOWNLOADING.
                        writeRxCharacteristic(cmd.getDownloadStart());
                        break;
                    case STATE_DOWNLOADING:
                        Timber.d("Dat Download State Downloading");
                        break;
                    case STATE_PAUSED:
                        Timber.d("Dat Download State Paused");
                        // Arms a 6 s no-ack failure broadcast, which only STATE_ENDED cancels.
                        downloadFailureHandler = new Handler();
                        downloadFailureHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Timber.d("Download no acknowledgement received!");

                                Intent downloadIntent = new Intent("DownloadApiBroadcast");
                                downloadIntent.putExtra("download_status", true);
                                downloadIntent.putExtra("download_success",false);
                                downloadIntent.putExtra("download_no_ack", true);
                                LocalBroadcastManager.getInstance(globalPool.getmInstance().getApplicationContext()).sendBroadcast(downloadIntent);
                            }
                        }, 6000);
                        break;
                    case STATE_SUCCESS:
                        Timber.d("Dat Download State Success");
                        break;
                    case STATE_ENDED:
                        if(downloadFailureHandler != null) {
                            downloadFailureHandler.removeCallbacksAndMessages(null);
                        }
                        Timber.d("Dat Download State Ended");

                        Intent downloadIntent = new Intent("DownloadApiBroadcast");
                        downloadIntent.putExtra("download_status", true);
                        downloadIntent.putExtra("download_success", true);
                        LocalBroadcastManager.getInstance(globalPool.getmInstance().getApplicationContext()).sendBroadcast(downloadIntent);

                        // Stopping the loop also sends cmd.getPhCmd().
                        stopDownloadThread();
                        break;
                    case STATE_FAILED:
                        Timber.d("Dat Download State Failed");

                        Intent failedIntent = new Intent("DownloadApiBroadcast");
                        failedIntent.putExtra("download_status", true);
                        failedIntent.putExtra("download_success",false);
                        LocalBroadcastManager.getInstance(globalPool.getmInstance().getApplicationContext()).sendBroadcast(failedIntent);

                        stopDownloadThread();

                        break;
                }
            }
        };
        getDownloadDatManager().getDownloadState().observeForever(downloadStateObserver);
    }

    /**
     * Sends cmd.getPhCmd(), then clears the chunk loop. It needs initDownloadThread to have
     * created the handler.
     */
    private void stopDownloadThread() {
        writeRxCharacteristic(cmd.getPhCmd());
        downloadHandler.removeCallbacksAndMessages(null);
    }

    /**
     * partsLeft is the count of remaining data items in the manager, broadcast on each loop tick.
     */
    private void sendDownloadBroadcast (int partsLeft) {
        Intent downloadIntent = new Intent("DownloadApiBroadcast");
        downloadIntent.putExtra("download_response", true);
        downloadIntent.putExtra("download_parts_left", partsLeft);
        LocalBroadcastManager.getInstance(globalPool.getmInstance().getApplicationContext()).sendBroadcast(downloadIntent);
    }

}
