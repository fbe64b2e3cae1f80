/*
 * Stand-in for com.alnera.easyble (see Logger): the BLE manager on android.bluetooth. Connects one
 * or more devices by address (connect timeout from ConnectOptions), discovers their services,
 * enables notifications (CCCD) and writes characteristics. Callbacks arrive on the main thread.
 */
package com.alnera.easyble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.alnera.easyble.gatt.callback.BleConnectCallback;
import com.alnera.easyble.gatt.callback.BleNotifyCallback;
import com.alnera.easyble.gatt.callback.BleWriteCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

@SuppressLint("MissingPermission")
public final class BleManager {
    public static final int FAIL_CONNECT_TIMEOUT = 1;
    public static final int FAIL_CONNECTION = 2;
    public static final int FAIL_NOT_CONNECTED = 3;
    public static final int FAIL_NO_CHARACTERISTIC = 4;
    public static final int FAIL_OPERATION = 5;
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Link> links = new ConcurrentHashMap<>();
    private ConnectOptions options = ConnectOptions.newInstance();
    private Application context;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public BleManager setConnectionOptions(ConnectOptions options) {
        this.options = options;
        return this;
    }

    public BleManager setLog(boolean enabled, String tag) {
        Logger.enabled = enabled;
        Logger.tag = tag;
        return this;
    }

    public BleManager init(Application context) {
        this.context = context;
        return this;
    }

    public void connect(String address, BleConnectCallback callback) {
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice remote = adapter.getRemoteDevice(address);
        Link link = new Link(new BleDevice(remote), callback);
        links.put(address, link);
        main.post(() -> callback.onStart(true, "connecting", link.device));
        link.gatt = remote.connectGatt(context, false, link, BluetoothDevice.TRANSPORT_LE);
        main.postDelayed(link.timeout, options.connectTimeout);
    }

    public List<BleDevice> getConnectedDevices() {
        List<BleDevice> connected = new ArrayList<>();
        for (Link link : links.values()) if (link.connected) connected.add(link.device);
        return connected;
    }

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        Link link = links.get(device.address);
        BluetoothGattCharacteristic c = link == null ? null : link.characteristic(serviceUuid, notifyUuid);
        BluetoothGattDescriptor cccd = c == null ? null : c.getDescriptor(CCCD);
        if (cccd == null) {
            main.post(() -> callback.onFailure(FAIL_NO_CHARACTERISTIC, "no characteristic " + notifyUuid, device));
            return;
        }
        link.notifyCallback = callback;
        cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!link.gatt.setCharacteristicNotification(c, true) || !link.gatt.writeDescriptor(cccd)) {
            main.post(() -> callback.onFailure(FAIL_OPERATION, "notify failed", device));
        }
    }

    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        Link link = links.get(device.address);
        BluetoothGattCharacteristic c = link == null ? null : link.characteristic(serviceUuid, writeUuid);
        if (c == null) {
            main.post(() -> callback.onFailure(FAIL_NO_CHARACTERISTIC, "no characteristic " + writeUuid, device));
            return;
        }
        link.writeCallback = callback;
        c.setValue(data);
        if (!link.gatt.writeCharacteristic(c)) {
            main.post(() -> callback.onFailure(FAIL_OPERATION, "write failed", device));
        }
    }

    /** One device's GATT link and the callbacks the app gave for it. */
    private final class Link extends BluetoothGattCallback {
        final BleDevice device;
        final BleConnectCallback connectCallback;
        final Runnable timeout;
        volatile BluetoothGatt gatt;
        volatile boolean connected;
        volatile BleNotifyCallback notifyCallback;
        volatile BleWriteCallback writeCallback;

        Link(BleDevice device, BleConnectCallback connectCallback) {
            this.device = device;
            this.connectCallback = connectCallback;
            this.timeout = () -> {
                if (!connected) fail(FAIL_CONNECT_TIMEOUT, "connect timeout");
            };
        }

        BluetoothGattCharacteristic characteristic(String serviceUuid, String uuid) {
            BluetoothGattService service = connected ? gatt.getService(UUID.fromString(serviceUuid)) : null;
            return service == null ? null : service.getCharacteristic(UUID.fromString(uuid));
        }

        void fail(int code, String info) {
            links.remove(device.address);
            if (gatt != null) gatt.close();
            main.post(() -> connectCallback.onFailure(code, info, device));
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                main.removeCallbacks(timeout);
                if (connected) {
                    connected = false;
                    links.remove(device.address);
                    gatt.close();
                    main.post(() -> connectCallback.onDisconnected("disconnected", status, device));
                } else {
                    fail(FAIL_CONNECTION, "connection failed, status " + status);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                gatt.disconnect();
                return;
            }
            main.removeCallbacks(timeout);
            connected = true;
            main.post(() -> connectCallback.onConnected(device));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            BleNotifyCallback callback = notifyCallback;
            if (callback == null) return;
            String uuid = descriptor.getCharacteristic().getUuid().toString();
            if (status == BluetoothGatt.GATT_SUCCESS) main.post(() -> callback.onNotifySuccess(uuid, device));
            else main.post(() -> callback.onFailure(FAIL_OPERATION, "notify status " + status, device));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            BleNotifyCallback callback = notifyCallback;
            byte[] value = characteristic.getValue().clone();
            if (callback != null) main.post(() -> callback.onCharacteristicChanged(value, device));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            BleWriteCallback callback = writeCallback;
            byte[] value = characteristic.getValue().clone();
            if (callback == null) return;
            if (status == BluetoothGatt.GATT_SUCCESS) main.post(() -> callback.onWriteSuccess(value, device));
            else main.post(() -> callback.onFailure(FAIL_OPERATION, "write status " + status, device));
        }
    }

    public static final class ConnectOptions {
        int connectTimeout = 10000;

        private ConnectOptions() {
        }

        public static ConnectOptions newInstance() {
            return new ConnectOptions();
        }

        public ConnectOptions connectTimeout(int ms) {
            connectTimeout = ms;
            return this;
        }
    }
}
