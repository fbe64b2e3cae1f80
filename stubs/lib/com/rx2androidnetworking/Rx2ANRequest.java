// Stand-in for Rx2ANRequest of Rx2AndroidNetworking (not served by Maven Central): a plain HTTP GET
// whose JSON array body is parsed with Gson, emitted once on subscription.
package com.rx2androidnetworking;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import io.reactivex.Single;

public class Rx2ANRequest {
    private final String url;

    Rx2ANRequest(String url) {
        this.url = url;
    }

    public <T> Single<List<T>> getObjectListSingle(Class<T> objectClass) {
        return Single.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int code = connection.getResponseCode();
                // Failures reach the Single as an IOException or a Gson exception here, while
                // Rx2AndroidNetworking delivers them as ANError.
                if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + url);
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    List<T> list = new Gson().fromJson(reader, TypeToken.getParameterized(List.class, objectClass).getType());
                    if (list == null) throw new IOException("empty body from " + url);
                    return list;
                }
            } finally {
                connection.disconnect();
            }
        });
    }

    public static class GetRequestBuilder {
        private final String url;

        GetRequestBuilder(String url) {
            this.url = url;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(url);
        }
    }
}
