/*
 * Observable holder that pairs a product serial number with a Bluetooth id. Its setters only
 * assign the field and do not call notifyPropertyChanged, so they do not refresh bound views.
 */
package com.quaritec.udiva3.utils;

import androidx.databinding.BaseObservable;

public class ProductList extends BaseObservable {

    private String productSerialNumber;
    private String bluetoothId;

    public String getProductSerialNumber() {
        return productSerialNumber;
    }

    public void setProductSerialNumber(String productSerialNumber) {
        this.productSerialNumber = productSerialNumber;
    }

    public String getBluetoothId() {
        return bluetoothId;
    }

    public void setBluetoothId(String bluetoothId) {
        this.bluetoothId = bluetoothId;
    }
}
