/*
 * Downloads an image and decodes it into a Bitmap bounded by a maximum width and height, fitted
 * according to the ImageView scale type. Decoding first reads only the image bounds, then picks a
 * power-of-two sample size, decodes, and scales down exactly if the result is still too large. All
 * decodes across instances share one static lock, and an OutOfMemoryError becomes a failed result
 * instead of a crash. The success listener is dropped on cancel, so a late result reaches no one.
 */
package com.eltetec.offerwall.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public class ImageRequest extends Request<Bitmap> {
    /**
     * Static, so only one image decode runs at a time across all instances, which bounds peak
     * decode memory.
     */
    private static final Object decodeLock = new Object();
    /**
     * Guards listener between cancel and deliverResponse, which may run on different threads.
     */
    private final Object listenerLock = new Object();
    @GuardedBy("mLock")
    @Nullable
    private ApiResult.SuccessCallback<Bitmap> listener;
    private final Bitmap.Config decodeConfig;
    /**
     * A zero on both max sides means decode at full size; a zero on one side means that side is
     * derived from the other through the aspect ratio.
     */
    private final int maxWidth;
    private final int maxHeight;
    private final ImageView.ScaleType scaleType;

    public ImageRequest(String url, ApiResult.SuccessCallback<Bitmap> listener, int maxWidth,
                         int maxHeight, ImageView.ScaleType scaleType,
                         Bitmap.Config decodeConfig, @Nullable ApiResult.ErrorCallback errorListener) {
        super(0, url, errorListener);
        this.setRetryPolicy(new BackoffRetryPolicy(1000, 2, 2.0F));
        this.listener = listener;
        this.decodeConfig = decodeConfig;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleType = scaleType;
    }

    @VisibleForTesting
    public static int calculateInSampleSize(int actualWidth, int actualHeight, int desiredWidth,
                                            int desiredHeight) {
        // Takes the ratio of actual to desired size on each side and uses the smaller, so neither
        // side drops below its target. Example: 1000x800 to 200x300 gives 5.0 and 2.67; n doubles
        // from 1 to 2 and stops because 4 > 2.67, so it returns 2.
        double wr = (double) actualWidth / (double) desiredWidth;
        double hr = (double) actualHeight / (double) desiredHeight;
        double ratio = Math.min(wr, hr);

        // Largest power of two not exceeding the ratio
        float n;
        for (n = 1.0f; n * 2.0f <= ratio; n *= 2.0f) {
        }

        return (int) n;
    }

    /**
     * Resolves one target side; the height call passes the max and source sides swapped. Example:
     * for source 1000x800 with max 200x0, width returns 200, and height has primary 0 so it gives
     * 800 * 200/1000 = 160.
     */
    private static int resolveDimension(int primaryDim, int fallbackDim, int srcDim, int srcOtherDim, ImageView.ScaleType scaleType) {
        if (primaryDim == 0 && fallbackDim == 0) {
            return srcDim;
        }
        // FIT_XY ignores aspect: a given max is used as is, and a zero max keeps the source size.
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            return primaryDim == 0 ? srcDim : primaryDim;
        }
        if (primaryDim == 0) {
            double aspect = (double) fallbackDim / (double) srcOtherDim;
            return (int) (srcDim * aspect);
        }
        if (fallbackDim == 0) {
            return primaryDim;
        }

        double aspect = (double) srcOtherDim / (double) srcDim;
        // CENTER_CROP grows this side until the other side covers its max, while other types
        // shrink it to fit inside. Example: for source 1000x500 and max 200x200, width gives
        // height 100 at aspect 0.5; crop widens to 400, and fit keeps 200.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            double scaledWidth = primaryDim;
            double scaledHeight = scaledWidth * aspect;
            if (scaledHeight < fallbackDim) {
                scaledWidth = fallbackDim / aspect;
            }
            return (int) scaledWidth;
        } else {
            double scaledWidth = primaryDim;
            double scaledHeight = scaledWidth * aspect;
            if (scaledHeight > fallbackDim) {
                scaledWidth = fallbackDim / aspect;
            }
            return (int) scaledWidth;
        }
    }

    private ApiResult<Bitmap> doParse(CachedResponse response) {
        byte[] data = response.data;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        Bitmap bitmap;

        if (maxWidth == 0 && maxHeight == 0) {
            opts.inPreferredConfig = decodeConfig;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        } else {
            // Bounds-only pass: no pixels are decoded, and only outWidth and outHeight are filled.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            int actualW = opts.outWidth;
            int actualH = opts.outHeight;

            int desiredW = resolveDimension(maxWidth, maxHeight, actualW, actualH, scaleType);
            int desiredH = resolveDimension(maxHeight, maxWidth, actualH, actualW, scaleType);

            opts.inJustDecodeBounds = false;
            // Sampling decodes at a reduced power-of-two size to save memory, but the result can
            // still exceed the target.
            opts.inSampleSize = calculateInSampleSize(actualW, actualH, desiredW, desiredH);
            Bitmap candidate = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            // Scales to the exact target only when the bitmap is still too large, then recycles
            // the intermediate; a result within bounds is kept as is.
            if (candidate != null && (candidate.getWidth() > desiredW || candidate.getHeight() > desiredH)) {
                bitmap = Bitmap.createScaledBitmap(candidate, desiredW, desiredH, true);
                candidate.recycle();
            } else {
                bitmap = candidate;
            }
        }

        // A null bitmap means the bytes could not be decoded; a success result carries cache
        // headers parsed from the response.
        return bitmap == null
                ? ApiResult.failureOf(new OfferwallException(response))
                : ApiResult.successOf(bitmap, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public Request.Priority getPriority() {
        // Low priority lets the queue schedule other requests ahead of image loads.
        return Priority.LOW;
    }

    @Override
    public void deliverResponse(Bitmap result) {
        ApiResult.SuccessCallback<Bitmap> l;
        // Reads the listener under the lock but calls it outside, so a concurrent cancel cannot
        // clear it mid-read and the callback never runs while the lock is held.
        synchronized (listenerLock) {
            l = listener;
        }

        if (l != null) {
            l.onSuccess(result);
        }
    }

    @Override
    public ApiResult<Bitmap> parseNetworkResponse(CachedResponse response) {
        // The whole decode holds the static lock, so parallel network threads decode one image at
        // a time.
        synchronized (decodeLock) {
            try {
                return doParse(response);
            } catch (OutOfMemoryError e) {
                Logger2.logDebug("ImageRequest", String.format("Caught OOM for %d byte image, url=%s", response.data.length, getUrl()));
                return ApiResult.failureOf(new OfferwallException(e));
            }
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // After this, deliverResponse reads null and skips the callback.
        synchronized (listenerLock) {
            listener = null;
        }
    }
}
