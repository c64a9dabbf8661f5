/*
 * An ImageView whose measured height is its measured width times aspectRatio, so the ratio is
 * height over width: with the default 0.75, a width of 400 gives a height of 300. Each constructor
 * reads the ratio from the FixedRatioViews XML attributes, and setAspectRatio changes it at run
 * time and asks for a new layout.
 */
package com.pritenor.fixedratioviews;

import com.lorvarix.comics.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FixedRatioImageView extends ImageView {

    private float aspectRatio = 0.75f;

    public FixedRatioImageView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public FixedRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public FixedRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * With no attributes, as from the one-argument constructor, the ratio stays 0.75; the
     * TypedArray is recycled right after its single read.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedRatioViews);

            aspectRatio = typedArray.getFloat(R.styleable.FixedRatioViews_aspectRatio, 0.75f);

            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so that getMeasuredWidth holds this pass's width; the height super
        // chose is then replaced, for example 0.75 times 401 rounds to 301.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // We will base our height on the content's measured width.
        // Thus, we don't use the value of "heightMeasureSpec".
        int width = getMeasuredWidth();
        int height = Math.round(aspectRatio * width);

        setMeasuredDimension(width, height); // applies changes
    }

    public void setAspectRatio(float ratio) {
        aspectRatio = ratio;

        requestLayout();
    }

    public float getAspectRatio() {
        return aspectRatio;
    }
}
