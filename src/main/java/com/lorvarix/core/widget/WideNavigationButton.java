/*
 * A wide episode navigation button drawn as one TextView. Its label depends on side and content
 * direction, and an arrow or lock icon sits on the button's own side as a compound drawable. Every
 * setter ends in updateIcon and updateLabel. setEnabled always clears the locked flag, so
 * setLocked enables the button first. setState maps the disabled, enabled and locked constants
 * onto those setters, and icons are loaded from resources on each update and tinted #C6C6C6 when
 * disabled.
 */
package com.lorvarix.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvarix.core.R;
import com.lorvarix.core.logging.LLog;

public class WideNavigationButton extends FrameLayout {

    private int contentDirection = LorvarixWidget.CONTENT_DIRECTION_LTR;
    private int buttonPosition = LorvarixWidget.BUTTON_POSITION_LEFT;
    private boolean locked = false;

    private TextView label;

    public WideNavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Made clickable so the frame itself takes clicks.
        setClickable(true);

        // The selectableItemBackground foreground is applied only when attrs is non-null, that is,
        // when the view is inflated from XML; new WideNavigationButton(context) gets none.
        if (null != attrs) {
            int[] attrsArray = new int[] { R.attr.selectableItemBackground };
            // The theme resolves the attribute, and the array is recycled once the drawable is
            // read.
            TypedArray ta = getContext().obtainStyledAttributes(attrsArray);
            setForeground(ta.getDrawable(0));
            ta.recycle();
        }

        // The layout's root must be a TextView, because it is cast directly and becomes the only
        // child.
        label = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.lzc_wide_navigation_button, this, false);

        addView(label);

        // label is assigned above, so the update methods can use it without null checks.
        updateIcon();
        updateLabel();
    }

    public WideNavigationButton(Context context) {
        this(context, null);
    }

    public WideNavigationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setContentDirection(int direction) {
        contentDirection = direction;

        updateIcon();
        updateLabel();
    }

    /**
     * Sets buttonPosition and takes the BUTTON_POSITION constants.
     */
    public void setButtonDirection(int position) {
        buttonPosition = position;

        updateIcon();
        updateLabel();
    }

    public void setState(int state) {
        // Unknown values are ignored. No state value unlocks directly; DISABLED and ENABLED unlock
        // because setEnabled clears locked.
        switch (state) {
            case LorvarixWidget.BUTTON_STATE_DISABLED:
                setEnabled(false);
                break;
            case LorvarixWidget.BUTTON_STATE_ENABLED:
                setEnabled(true);
                break;
            case LorvarixWidget.BUTTON_STATE_LOCKED:
                setLocked(true);
                break;
            default:
                break;
        }
    }

    public void setLocked(boolean lock) {
        // Must come before the assignment, because setEnabled resets locked to false.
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

    public int getNavigateDirection() {
        int direction;
        // Left to right: left is previous and right is next; right to left reverses this. Example:
        // right to left with the left position returns NAVIGATE_NEXT (41).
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
        // buttonPosition is logged as its raw constant, 20 or 21.
        LLog.v("WideNavBtn", "setEnabled(%s) on button %s", enable, buttonPosition);
        super.setEnabled(enable);

        // Any enable change drops the lock; setLocked depends on this by calling setEnabled before
        // setting locked.
        locked = false;

        updateIcon();
        updateLabel();
    }

    //
    // Private
    //

    private void updateIcon() {
        // The icon sits on the button's own side: left buttons use the left compound slot and
        // right buttons the right slot, for both the arrows and the lock.
        if (!locked) {
            if (LorvarixWidget.BUTTON_POSITION_LEFT == buttonPosition) {
                Drawable icon = loadIcon(R.drawable.lzc_ic_navigate_left);
                label.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            } else {
                Drawable icon = loadIcon(R.drawable.lzc_ic_navigate_right);
                label.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
            }
        } else {
            Drawable icon = loadIcon(R.drawable.lzc_ic_state_locked);
            if (LorvarixWidget.BUTTON_POSITION_LEFT == buttonPosition) {
                label.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            } else {
                label.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
            }
        }
    }

    private void updateLabel() {
        if (LorvarixWidget.CONTENT_DIRECTION_LTR == contentDirection) {
            label.setText(LorvarixWidget.BUTTON_POSITION_LEFT == buttonPosition
                    ? R.string.lzc_action_previous_episode
                    : R.string.lzc_action_next_episode);
        } else {
            label.setText(LorvarixWidget.BUTTON_POSITION_LEFT == buttonPosition
                    ? R.string.lzc_action_next_episode
                    : R.string.lzc_action_previous_episode);
        }

        // Locked labels use lzc_colorPrimary whatever the enabled state; otherwise they are black
        // or #C6C6C6 depending on the enabled state.
        if (!locked) {
            label.setTextColor(isEnabled() ? Color.BLACK : Color.parseColor("#C6C6C6"));
        } else {
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.lzc_colorPrimary));
        }
    }

    private Drawable loadIcon(int iconResId) {
        // A null theme is passed, so theme attributes inside the drawable are not resolved.
        Drawable icon = ResourcesCompat.getDrawable(getResources(), iconResId, null);
        if (null != icon) {
            // The tint depends on isEnabled at call time, so updates made after super.setEnabled
            // use the new state; a null drawable is returned untinted.
            icon.setColorFilter(
                    isEnabled() ? null : new PorterDuffColorFilter(Color.parseColor("#C6C6C6"), PorterDuff.Mode.SRC_ATOP));
        }

        return icon;
    }
}
