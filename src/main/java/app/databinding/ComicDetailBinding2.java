/*
 * Declares an abstract binding that holds eight views plus public fields for title, description,
 * button text, visibility, enabled state and a LocalePreferences object. Subclasses must implement
 * the six abstract setters. The 0 passed to the superclass means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ComicDetailBinding2 extends ViewDataBinding {
    public static final int UNSET;
    public boolean visible;
    public String subtitle;
    public String label;
    public String text;
    public boolean enabled;
    public app.binding2.LocalePreferences comicInfo;
    public String mOnClickThumbnail;
    public int mCount;
    public boolean mChecked;
    public String mOnClickButton;
    public String mOnClickCheck;
    public boolean mRedeemable;
    public final MaterialTextView titleView;
    public final View dividerView;
    public final ConstraintLayout containerView;
    public final MaterialTextView actionView;
    public final ConstraintLayout actionContainer;
    public final MaterialTextView descriptionView;
    public final MaterialTextView subtitleView;
    public final ConstraintLayout rootContainer;

    static {
        UNSET = 0;
    }

    public ComicDetailBinding2(Object bindingComponent, View root
            , MaterialTextView titleView, View dividerView, ConstraintLayout containerView
            , MaterialTextView actionView, ConstraintLayout actionContainer
            , MaterialTextView descriptionView, MaterialTextView subtitleView
            , ConstraintLayout rootContainer) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.containerView = containerView;
        this.actionView = actionView;
        this.actionContainer = actionContainer;
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
        this.rootContainer = rootContainer;
    }

    /**
     * The three click setters, setChecked and setRedeemable ignore their argument here. Unless a
     * subclass stores the values, the matching fields keep their defaults of null and false.
     */
    public void setOnClickThumbnail(String onClickThumbnail) {
    }

    public void setOnClickButton(String onClickButton) {
    }

    public void setOnClickCheck(String onClickCheck) {
    }

    public abstract void setCount(int count);

    public void setChecked(boolean checked) {
    }

    public void setRedeemable(boolean redeemable) {
    }

    public abstract void setTitle(String subtitle);

    public abstract void setDescription(String text);

    public abstract void setButtonText(String label);

    public abstract void setVisible(boolean visible);

    public abstract void setEnabled(boolean enabled);

    public abstract void setComicInfo(app.binding2.LocalePreferences comicInfo);
}
