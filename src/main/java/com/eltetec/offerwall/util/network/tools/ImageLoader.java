/*
 * Loads bitmaps for image views through a memory cache and a request queue, and shares one network
 * request among all callers that ask for the same URL, size and scale type. On a cache miss,
 * loadImage records a BatchRequest in inFlightRequests. When the request ends, onBitmapResponse or
 * onRequestError moves it into batchedRequests, and scheduleBatch posts a single delayed runnable
 * that delivers every batched result and then empties the map. Both maps and pendingBatch are
 * plain fields; loadImage and cancelRequest assert the main thread, and delivery runs on the main
 * looper.
 */
package com.eltetec.offerwall.util.network.tools;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.eltetec.offerwall.core.ApiException2;
import com.eltetec.offerwall.core.ApiResult;
import com.eltetec.offerwall.core.ImageRequest;
import com.eltetec.offerwall.core.Request;
import com.eltetec.offerwall.core.RequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ImageLoader {
    /**
     * Length of the window in which finished requests are gathered before their listeners are all
     * called in one pass.
     */
    private int batchDelayMs = 100;
    private final HashMap<String, BatchRequest> batchedRequests = new HashMap();
    private final ImageCache cache;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This is non-null while a delivery runnable is posted, so that results finishing inside the
     * same window join it instead of posting again.
     */
    private Runnable pendingBatch;
    private final RequestQueue requestQueue;
    /**
     * A cache key sits in at most one of the two maps: it is added here only when neither map
     * holds it, and it is removed from here before it is put into batchedRequests.
     */
    private final HashMap<String, BatchRequest> inFlightRequests = new HashMap<>();

    public interface ImageCache {
        @Nullable
        Bitmap getBitmap(String key);

        void putBitmap(String key, Bitmap bitmap);
    }

    public interface ImageListener extends ApiResult.ErrorCallback {
        void onResponse(ImageContainer imageContainer, boolean isImmediate);
    }

    /**
     * Groups every container that waits on one network request; bitmap or error is filled in when
     * that request ends.
     */
    public static class BatchRequest {
        private Bitmap bitmap;
        private final List<ImageContainer> containers = new ArrayList();
        private ApiException2 error;
        private final Request<?> request;

        public BatchRequest(Request<?> request, ImageContainer imageContainer) {
            this.request = request;
            this.containers.add(imageContainer);
        }

        public ApiException2 getError() {
            return this.error;
        }

        public void setError(ApiException2 apiException) {
            this.error = apiException;
        }

        public void addContainer(ImageContainer imageContainer) {
            this.containers.add(imageContainer);
        }

        /**
         * The request is cancelled only when its last container leaves. With two waiting
         * containers, the first removal returns false and the second cancels and returns true.
         */
        public boolean removeContainer(ImageContainer imageContainer) {
            this.containers.remove(imageContainer);
            if (this.containers.size() != 0) {
                return false;
            }
            this.request.cancel();
            return true;
        }
    }

    public ImageLoader(RequestQueue requestQueue, ImageCache imageCache) {
        this.requestQueue = requestQueue;
        this.cache = imageCache;
    }

    @MainThread
    public ImageContainer loadImage(String requestUrl, ImageListener imageListener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        ThreadChecks.assertMainThread();
        String cacheKey = makeCacheKey(requestUrl, maxWidth, maxHeight, scaleType);
        Bitmap bitmap = this.cache.getBitmap(cacheKey);
        if (bitmap != null) {
            ImageContainer imageContainer = new ImageContainer(bitmap, requestUrl, null, null);
            imageListener.onResponse(imageContainer, true);
            return imageContainer;
        }
        ImageContainer pendingContainer = new ImageContainer(null, requestUrl, cacheKey, imageListener);
        imageListener.onResponse(pendingContainer, true);
        // Joining a batched entry means the new container is served by the runnable that is
        // already posted, without another network call.
        BatchRequest batchRequest = this.inFlightRequests.get(cacheKey);
        if (batchRequest == null) {
            batchRequest = this.batchedRequests.get(cacheKey);
        }
        if (batchRequest != null) {
            batchRequest.addContainer(pendingContainer);
            return pendingContainer;
        }
        Request<Bitmap> request = buildBitmapRequest(requestUrl, maxWidth, maxHeight, scaleType, cacheKey);
        this.requestQueue.add(request);
        this.inFlightRequests.put(cacheKey, new BatchRequest(request, pendingContainer));
        return pendingContainer;
    }

    public Request<Bitmap> buildBitmapRequest(String requestUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType, String cacheKey) {
        // Bitmaps are decoded as RGB_565, and both callbacks find their entry again through
        // cacheKey.
        return new ImageRequest(requestUrl, new ApiResult.SuccessCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                ImageLoader.this.onBitmapResponse(cacheKey, bitmap);
            }
        }, maxWidth, maxHeight, scaleType, Bitmap.Config.RGB_565, new ApiResult.ErrorCallback() {
            @Override
            public void onError(ApiException2 apiException) {
                ImageLoader.this.onRequestError(cacheKey, apiException);
            }
        });
    }

    public void onBitmapResponse(String cacheKey, Bitmap bitmap) {
        // The bitmap is cached before delivery, so a loadImage made during the delay window
        // already hits the cache. If every container was cancelled, the entry is gone and the
        // bitmap is only cached.
        this.cache.putBitmap(cacheKey, bitmap);
        BatchRequest batchRequest = this.inFlightRequests.remove(cacheKey);
        if (batchRequest != null) {
            batchRequest.bitmap = bitmap;
            scheduleBatch(cacheKey, batchRequest);
        }
    }

    /**
     * Errors are not cached, so the next loadImage for the same key sends a new request.
     */
    public void onRequestError(String cacheKey, ApiException2 apiException) {
        BatchRequest batchRequest = this.inFlightRequests.remove(cacheKey);
        if (batchRequest != null) {
            batchRequest.setError(apiException);
            scheduleBatch(cacheKey, batchRequest);
        }
    }

    private void scheduleBatch(String cacheKey, BatchRequest batchRequest) {
        this.batchedRequests.put(cacheKey, batchRequest);
        if (this.pendingBatch == null) {
            Runnable batchRunnable = new Runnable() {
                @Override
                public void run() {
                    // Each container with a listener receives either the error through onError or
                    // the bitmap through onResponse with isImmediate false; the bitmap is stored
                    // in the container first so that getBitmap returns it.
                    for (BatchRequest batch : ImageLoader.this.batchedRequests.values()) {
                        Iterator<ImageContainer> it = batch.containers.iterator();
                        while (it.hasNext()) {
                            ImageContainer imageContainer = it.next();
                            if (imageContainer.listener != null) {
                                if (batch.getError() == null) {
                                    imageContainer.bitmap = batch.bitmap;
                                    imageContainer.listener.onResponse(imageContainer, false);
                                } else {
                                    imageContainer.listener.onError(batch.getError());
                                }
                            }
                        }
                    }
                    // Clearing the map and the marker together lets the next finished request post
                    // a fresh runnable.
                    ImageLoader.this.batchedRequests.clear();
                    ImageLoader.this.pendingBatch = null;
                }
            };
            this.pendingBatch = batchRunnable;
            this.mainHandler.postDelayed(batchRunnable, this.batchDelayMs);
        }
    }

    private static String makeCacheKey(String requestUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        // For example, a URL with width 100, height 50 and a scale type of ordinal n gives
        // "#W100#H50#Sn" followed by the URL, so one URL at two sizes yields two keys and two
        // requests. The extra 12 is only a capacity hint.
        return new StringBuilder(requestUrl.length() + 12).append("#W").append(maxWidth).append("#H").append(maxHeight).append("#S").append(scaleType.ordinal()).append(requestUrl).toString();
    }

    /**
     * This is an inner class so that cancelRequest can reach the loader's two maps.
     */
    public class ImageContainer {
        private Bitmap bitmap;
        private final String cacheKey;
        private final ImageListener listener;
        private final String requestUrl;

        public ImageContainer(Bitmap bitmap, String requestUrl, String cacheKey, ImageListener imageListener) {
            this.bitmap = bitmap;
            this.requestUrl = requestUrl;
            this.cacheKey = cacheKey;
            this.listener = imageListener;
        }

        @MainThread
        public void cancelRequest() {
            // If the request is still running, the container is removed, and the last removal
            // cancels the request and drops the entry, so a late response only fills the cache. If
            // the result is waiting for delivery, the container is removed so that it is skipped,
            // and an emptied entry is dropped.
            ThreadChecks.assertMainThread();
            if (this.listener != null) {
                BatchRequest batchRequest = ImageLoader.this.inFlightRequests.get(this.cacheKey);
                if (batchRequest != null) {
                    if (batchRequest.removeContainer(this)) {
                        ImageLoader.this.inFlightRequests.remove(this.cacheKey);
                        return;
                    }
                    return;
                }
                BatchRequest batchRequest2 = ImageLoader.this.batchedRequests.get(this.cacheKey);
                if (batchRequest2 != null) {
                    batchRequest2.removeContainer(this);
                    if (batchRequest2.containers.size() == 0) {
                        ImageLoader.this.batchedRequests.remove(this.cacheKey);
                    }
                }
            }
        }

        public Bitmap getBitmap() {
            return this.bitmap;
        }

        public String getRequestUrl() {
            return this.requestUrl;
        }
    }
}
