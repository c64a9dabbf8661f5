/*
 * Lazily builds one ImageLoader over the ServiceProvider queue and caches it statically, so later
 * calls reuse it and ignore their context.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import com.eltetec.offerwall.util.network.tools.ImageLoader;

public abstract class RequestQueueProvider {
    private static ImageLoader requestQueue;

    public static ImageLoader getRequestQueue(Context context) {
        // Allocated on every call but used only the first time, while the cache is still empty.
        ResponseDelivery responseDelivery = new ResponseDelivery();
        if (requestQueue == null) {
            requestQueue = new ImageLoader(ServiceProvider.getInstance(context), responseDelivery);
        }
        return requestQueue;
    }
}
