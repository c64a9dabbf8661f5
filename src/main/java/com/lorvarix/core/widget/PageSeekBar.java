/*
 * A page slider that pairs a ContentDirectionAwareSeekBar with a text label of the form
 * current/total. Direction calls are passed to the inner bar, and each call that changes the
 * progress or the maximum refreshes the label afterward.
 */
package com.lorvarix.core.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorvarix.core.R;

import java.util.Locale;

public class PageSeekBar extends FrameLayout {

    ContentDirectionAwareSeekBar seekBar;
    TextView indexLabel;

    public PageSeekBar(Context context) {
        this(context, null);
    }

    public PageSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    /**
     * Callable only on API 21 and later, where the four-argument FrameLayout constructor exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PageSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews();
    }

    private void initViews() {
        // Both children are looked up before the root is added, so they are set before any public
        // method can run.
        final View v = LayoutInflater.from(getContext()).inflate(R.layout.lzc_page_seekbar, this, false);
        seekBar = (ContentDirectionAwareSeekBar) v.findViewById(R.id.lzc_sb_page_seekbar);
        indexLabel = (TextView) v.findViewById(R.id.lzc_tv_page_seekbar_index);

        addView(v);
    }

    public void setContentDirection(int direction) {
        seekBar.setContentDirection(direction);
    }

    public int getContentDirection() {
        return seekBar.getContentDirection();
    }

    @Deprecated
    public void updateIndexText() {
        // Shows 1-based numbers: progress 0 with max 9 reads 1/10. Locale.US keeps ASCII digits
        // whatever the device language.
        indexLabel.setText(String.format(Locale.US, "%d/%d", getProgress() + 1, seekBar.getMax() + 1));
    }

    public void setProgress(int progress) {
        // Goes through the direction-aware setProgress, so right-to-left content stores getMax() -
        // progress.
        seekBar.setProgress(progress);
        updateIndexText();
    }

    public void resetProgress() {
        // Also refreshes the index label.
        seekBar.resetProgress();
        updateIndexText();
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public void setMax(int max) {
        // The label is refreshed because the total shown is getMax() + 1.
        seekBar.setMax(max);
        updateIndexText();
    }

    public int getMax() {
        return seekBar.getMax();
    }

    //
    // Internal use
    //

    SeekBar getSbSeekBar() {
        // Package-private access to the inner bar, typed as a plain SeekBar.
        return seekBar;
    }
}
