/*
 * Creates and starts a request queue backed by an on-disk cache and an executor built around an
 * HTTP stack. Callers either pass their own stack or get DefaultHttpStack, and both are wrapped in
 * NetworkAdapter. The returned queue is already started.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

public abstract class RequestQueueFactory {
    @NonNull
    public static RequestQueue newRequestQueue(Context context) {
        return newRequestQueue(context, null);
    }

    @NonNull
    public static RequestQueue newRequestQueue(Context context, HttpStack stack) {
        RequestExecutor executor;
        if (stack == null) {
            executor = new NetworkAdapter(new DefaultHttpStack());
        } else {
            executor = new NetworkAdapter(stack);
        }
        return buildRequestQueue(context, executor);
    }

    @NonNull
    private static RequestQueue buildRequestQueue(Context context, RequestExecutor executor) {
        // Only the application context is kept, so the queue does not hold on to an Activity that
        // created it.
        final Context appContext = context.getApplicationContext();

        DiskCache.CacheDirProvider provider = new DiskCache.CacheDirProvider() {
            private File cacheDir = null;

            @Override
            public File get() {
                // Computed lazily on the first call and then reused, so every lookup returns the
                // same directory under the app cache.
                if (cacheDir == null) {
                    cacheDir = new File(appContext.getCacheDir(), "volley");
                }
                return cacheDir;
            }
        };

        RequestQueue queue = new RequestQueue(new DiskCache(provider), executor);
        // Started before returning, so requests added by callers are processed at once.
        queue.start();

        return queue;
    }
}
