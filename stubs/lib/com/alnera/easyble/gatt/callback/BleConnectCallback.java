/*
 * Stand-in for com.alnera.easyble (see com.alnera.easyble.Logger): connection results, on the main thread.
 */
package com.alnera.easyble.gatt.callback;

import com.alnera.easyble.BleDevice;

public interface BleConnectCallback {
    void onStart(boolean startConnectSuccess, String info, BleDevice device);

    void onConnected(BleDevice device);

    void onDisconnected(String info, int status, BleDevice device);

    void onFailure(int failCode, String info, BleDevice device);
}
