/*
 * Stand-in for the BLE library com.alnera.easyble (a renamed library that can't be had): a small
 * replacement on android.bluetooth with only the members PairingPageActivity and DeviceListActivity
 * use. Logger: the library's log, on android.util.Log.
 */
package com.alnera.easyble;

import android.util.Log;

public final class Logger {
    static boolean enabled = true;
    static String tag = "EasyBle";

    private Logger() {
    }

    public static void e(String msg) {
        if (enabled) Log.e(tag, msg);
    }
}
