/*
 * A RelativeLayout whose measured height is its measured width times aspectRatio, for example 0.75
 * times 400 giving 300, and a ratio of 0 giving a height of 0. The ratio comes from the
 * FixedRatioViews XML attributes when present, stays 0.75 otherwise, and can be changed with
 * setAspectRatio, which requests a new layout.
 */
package com.pritenor.fixedratioviews;

import com.lorvarix.comics.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FixedRatioRelativeLayout extends RelativeLayout {

    private float aspectRatio = 0.75f;

    public FixedRatioRelativeLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public FixedRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public FixedRatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedRatioViews);

            aspectRatio = typedArray.getFloat(R.styleable.FixedRatioViews_aspectRatio, 0.75f);

            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures the children against the incoming specs first; only this layout's own
        // height is replaced afterwards, so the children keep the sizes measured from
        // heightMeasureSpec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // We will base our height on the content's measured width.
        // Thus, we don't use the value of "heightMeasureSpec".
        int width = getMeasuredWidth();
        int height = Math.round(aspectRatio * width);

        setMeasuredDimension(width, height); // applies changes
    }

    public void setAspectRatio(float ratio) {
        aspectRatio = ratio;

        // requestLayout schedules a new measure pass, so onMeasure applies the new ratio on the
        // next layout.
        requestLayout();
    }

    public float getAspectRatio() {
        return aspectRatio;
    }
}
