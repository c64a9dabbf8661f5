/*
 * Supplies Glide with an InputStream fetched over OkHttp. loadData builds a request from the
 * RequestUrl, stores the callback and enqueues the call through the Firebase Performance wrapper.
 * OkHttp then calls onResponse or onFailure on its own thread, and these pass a stream or an error
 * to the stored callback. cancel stops the running call, and cleanup closes the stream and body
 * and drops the callback, so a response that arrives afterwards has its body discarded.
 */
package app.okhttp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import app.loader2.RequestUrl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpFetcher implements DataFetcher<InputStream>, Callback {

    private final Call.Factory callFactory;

    private final RequestUrl request;

    private InputStream stream;
    private ResponseBody responseBody;
    /**
     * Volatile because loadData, cancel and the OkHttp callbacks can run on different threads.
     */
    private volatile Call call;

    private volatile DataFetcher.DataCallback<? super InputStream> callback;

    public OkHttpFetcher(Call.Factory callFactory, RequestUrl request) {
        this.callFactory = callFactory;
        this.request = request;
    }

    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        // An IOException while closing the stream is ignored, so the body below is still closed.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
        }

        if (responseBody != null) {
            responseBody.close();
        }

        // With the callback cleared, a response that arrives afterwards closes its body and is not
        // delivered.
        callback = null;
    }

    @Override
    public void cancel() {
        // Read into a local once so a concurrent write cannot change it between the null check and
        // cancel.
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(request.getUrlString());

        for (Map.Entry<String, String> e : request.getHeaders().entrySet()) {
            requestBuilder.a(e.getKey(), e.getValue());
        }

        Request newRequest = requestBuilder.build();

        // Stored before enqueueing so that a response on OkHttp's thread already finds it.
        this.callback = callback;

        call = callFactory.newCall(newRequest);
        FirebasePerfOkHttpClient.enqueue(call, this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }

        DataFetcher.DataCallback<? super InputStream> cb = callback;
        if (cb != null) {
            cb.onLoadFailed(e);
        }
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        DataFetcher.DataCallback<? super InputStream> cb = callback;
        // Cleanup has already run and will not see this body, so it is closed here.
        if (cb == null) {
            ResponseBody lateBody = response.body();
            if (lateBody != null) {
                lateBody.close();
            }
            return;
        }
        responseBody = response.body();
        if (response.isSuccessful()) {
            // Glide's wrapper checks reads against the declared length, so a body cut short fails
            // while being read; -1 means the length is unknown.
            long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
            stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            cb.onDataReady(stream);
        } else {
            // A status outside 200 to 299, such as 404, becomes an HttpException that carries the
            // reason phrase and the code.
            cb.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }
}
