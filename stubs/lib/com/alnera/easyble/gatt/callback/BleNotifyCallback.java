/*
 * Stand-in for com.alnera.easyble (see com.alnera.easyble.Logger): notification results, on the main thread.
 */
package com.alnera.easyble.gatt.callback;

import com.alnera.easyble.BleDevice;

public interface BleNotifyCallback {
    void onCharacteristicChanged(byte[] data, BleDevice device);

    void onNotifySuccess(String notifySuccessUuid, BleDevice device);

    void onFailure(int failCode, String info, BleDevice device);
}
