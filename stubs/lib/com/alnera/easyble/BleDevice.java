/*
 * Stand-in for com.alnera.easyble (see Logger): a remote BLE device, by address and name.
 */
package com.alnera.easyble;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {
    public final String address;
    public final String name;

    BleDevice(BluetoothDevice device) {
        this(device.getAddress(), device.getName());
    }

    private BleDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(name);
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in.readString(), in.readString());
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
}
