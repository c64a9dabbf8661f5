/*
 * An episode navigation button made of an icon over a label, whose text and arrow depend on which
 * side it sits on and on whether content reads left to right. The setters for direction, position,
 * lock and enabled all end by calling updateIcon and updateLabel, which redraw from the current
 * fields. Locking and enabling share the locked flag: setEnabled always clears it, so setLocked
 * enables the button first and then assigns it.
 */
package com.lorvarix.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvarix.core.R;

public class NavigationButton extends FrameLayout {

    private int contentDirection = LorvarixWidget.CONTENT_DIRECTION_LTR;
    /**
     * The defaults give a left-side button in left-to-right content, which maps to previous.
     */
    private int buttonPosition = LorvarixWidget.BUTTON_POSITION_LEFT;
    /**
     * When true, the lock icon and a primary-colored label are shown; every setEnabled call clears
     * it.
     */
    private boolean locked = false;

    ImageView icon;
    TextView label;

    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated with attachToRoot false and added below, so the layout root becomes the single
        // child.
        final View v = LayoutInflater.from(getContext()).inflate(R.layout.lzc_navigation_button, this, false);
        icon = (ImageView) v.findViewById(R.id.lzc_iv_navigation_button_icon);
        label = (TextView) v.findViewById(R.id.lzc_tv_navigation_button_label);

        addView(v);

        // Draws the default state (left, left to right, unlocked) right after the views are looked
        // up.
        updateIcon();
        updateLabel();
    }

    public NavigationButton(Context context) {
        this(context, null);
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Always true, so child views never receive touches and the whole frame handles the
        // gesture.
        return true;
    }

    public void setContentDirection(int direction) {
        contentDirection = direction;
        updateIcon();
        updateLabel();
    }

    public void setButtonPosition(int position) {
        buttonPosition = position;
        updateIcon();
        updateLabel();
    }

    public void setLocked(boolean lock) {
        // setEnabled resets locked to false, so it must run before the assignment below or the
        // lock would be lost; this also means a locked button is always enabled.
        setEnabled(true);

        locked = lock;

        updateIcon();
        updateLabel();
    }

    public int getContentDirection() {
        return contentDirection;
    }

    public int getButtonPosition() {
        return buttonPosition;
    }

    /**
     * Left to right: the left button is previous (40) and the right is next (41). Right to left
     * swaps them, so the left button is next.
     */
    public int getNavigateDirection() {
        int direction;
        if (LorvarixWidget.CONTENT_DIRECTION_LTR == contentDirection) {
            direction = LorvarixWidget.BUTTON_POSITION_LEFT == buttonPosition
                    ? LorvarixWidget.NAVIGATE_PREVIOUS
                    : LorvarixWidget.NAVIGATE_NEXT;
        } else {
            direction = LorvarixWidget.BUTTON_POSITION_LEFT == buttonPosition
                    ? LorvarixWidget.NAVIGATE_NEXT
                    : LorvarixWidget.NAVIGATE_PREVIOUS;
        }

        return direction;
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);

        locked = false;

        updateIcon();
        updateLabel();
    }

    //
    // Private
    //

    private void updateIcon() {
        // The null checks cover a layout without the expected ids, because findViewById returns
        // null then.
        if (null != icon) {
            if (!locked) {
                icon.setImageResource(LorvarixWidget.BUTTON_POSITION_LEFT == buttonPosition
                        ? R.drawable.lzc_btn_navigate_left
                        : R.drawable.lzc_btn_navigate_right);

                // A disabled button gets an SRC_ATOP filter that paints the icon #C6C6C6; an
                // enabled one has the filter cleared.
                icon.setColorFilter(isEnabled()
                        ? null
                        : new PorterDuffColorFilter(Color.parseColor("#C6C6C6"), PorterDuff.Mode.SRC_ATOP));
            } else {
                // The same lock image is used on either side.
                icon.setImageResource(R.drawable.lzc_btn_state_locked);
            }
        }
    }

    private void updateLabel() {
        if (null != label) {
            // The label text follows the same side-to-direction mapping as getNavigateDirection,
            // so it matches the direction the button reports.
            if (LorvarixWidget.CONTENT_DIRECTION_LTR == contentDirection) {
                label.setText(LorvarixWidget.BUTTON_POSITION_LEFT == buttonPosition
                        ? R.string.lzc_action_previous_episode
                        : R.string.lzc_action_next_episode);
            } else {
                label.setText(LorvarixWidget.BUTTON_POSITION_LEFT == buttonPosition
                        ? R.string.lzc_action_next_episode
                        : R.string.lzc_action_previous_episode);
            }

            if (!locked) {
                // Unlocked labels are black when enabled and #C6C6C6 when disabled; locked labels
                // use lzc_colorPrimary whatever the enabled state.
                label.setTextColor(isEnabled() ? Color.BLACK : Color.parseColor("#C6C6C6"));
            } else {
                label.setTextColor(getResources().getColor(R.color.lzc_colorPrimary));
            }
        }
    }
}
