/*
 * Stand-in for com.alnera.easyble (see com.alnera.easyble.Logger): write results, on the main thread.
 */
package com.alnera.easyble.gatt.callback;

import com.alnera.easyble.BleDevice;

public interface BleWriteCallback {
    void onWriteSuccess(byte[] justWrite, BleDevice device);

    void onFailure(int failCode, String info, BleDevice device);
}
