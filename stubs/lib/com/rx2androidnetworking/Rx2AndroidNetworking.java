// Stand-in for Rx2AndroidNetworking (com.amitshekhar.android:rx2-android-networking), which Maven
// Central does not serve: only the GET request form the app calls.
package com.rx2androidnetworking;

public final class Rx2AndroidNetworking {
    private Rx2AndroidNetworking() {
    }

    public static Rx2ANRequest.GetRequestBuilder get(String url) {
        return new Rx2ANRequest.GetRequestBuilder(url);
    }
}
