package com.quaritec.bluetoothclient;

public final class R {

    private R() {
    }
}
