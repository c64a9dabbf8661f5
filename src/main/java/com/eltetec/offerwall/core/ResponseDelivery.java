package com.eltetec.offerwall.core;

import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.annotation.Nullable;

import com.eltetec.offerwall.util.network.tools.ImageLoader;

/**
 * The image loader's in-memory bitmap cache: the most recently used bitmaps up to an eighth of
 * the heap.
 */
public class ResponseDelivery implements ImageLoader.ImageCache {

    private final LruCache<String, Bitmap> bitmaps =
            new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    @Nullable
    @Override
    public Bitmap getBitmap(String url) {
        return bitmaps.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        bitmaps.put(url, bitmap);
    }
}
