/*
 * Keeps two pieces of state, the latest URL and the container of the load in flight, and
 * setImageUrl always releases the old container before it decides anything else. A new load is
 * sized from the view's current width, height and scale type. Its listener compares the response's
 * request URL with the stored one, so a late answer for a URL that has since been replaced is
 * dropped.
 */
package com.eltetec.offerwall.util.network.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.eltetec.offerwall.core.ApiException2;

/**
 * Image view that shows the image at a URL, loaded through the SDK's ImageLoader. A new URL cancels
 * the load of the previous one; an empty URL clears the image.
 */
public class NetworkImageView extends AppCompatImageView {
    /**
     * Only the latest URL given to setImageUrl is kept, and every response is checked against it.
     */
    private String url;
    private ImageLoader.ImageContainer container;

    public NetworkImageView(Context context) {
        super(context);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(String url, ImageLoader imageLoader) {
        this.url = url;
        if (container != null) {
            container.cancelRequest();
            container = null;
        }
        if (TextUtils.isEmpty(url) || imageLoader == null) {
            setImageBitmap(null);
            return;
        }
        container = imageLoader.loadImage(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                // A response without a bitmap, or one whose URL no longer matches, leaves the
                // image as it is.
                if (response.getBitmap() != null && TextUtils.equals(response.getRequestUrl(), NetworkImageView.this.url)) {
                    setImageBitmap(response.getBitmap());
                }
            }

            @Override
            public void onError(ApiException2 error) {
            }
        }, getWidth(), getHeight(), getScaleType());
    }
}
