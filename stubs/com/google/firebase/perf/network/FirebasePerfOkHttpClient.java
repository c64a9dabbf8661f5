// Stand-in for Firebase Performance Monitoring's OkHttp wrapper (com.google.firebase.perf.network.FirebasePerfOkHttpClient):
// enqueues the call as is, measuring nothing.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {}

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
