/*
 * Abstract data binding holding two buttons, four text labels and four nullable variables. The
 * getters return the variable fields directly and trigger no binding. Two more accessors return
 * the same two button objects under other names, so a change made through either name affects the
 * same view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DetailInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialTextView firstLabel;
    @NonNull
    public final MaterialTextView secondLabel;
    @NonNull
    public final MaterialTextView thirdLabel;
    @NonNull
    public final MaterialTextView fourthLabel;

    // variables
    @Nullable
    public String titleText;
    @Nullable
    public Boolean visibleFlag;
    @Nullable
    public String subtitleText;
    @Nullable
    public String descriptionText;

    public DetailInfoBinding(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, MaterialTextView firstLabel, MaterialTextView secondLabel, MaterialTextView thirdLabel, MaterialTextView fourthLabel) {
        // Local field count 0: this base registers no observable fields; the six views are stored
        // as passed.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    /**
     * Abstract setters; the getters below read titleText, subtitleText, visibleFlag and
     * descriptionText, which stay null until assigned.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getTitle() {
        return titleText;
    }

    @Nullable
    public String getSubtitle() {
        return subtitleText;
    }

    /**
     * Returns a Boolean that may be null, so a caller that unboxes it must check for null first.
     */
    @Nullable
    public Boolean isVisible() {
        return visibleFlag;
    }

    @Nullable
    public String getDescription() {
        return descriptionText;
    }

    /** The stop dialog's confirm button: its Impl passes membership_settings_stop_confirm second. */
    @NonNull
    public MaterialButton getMembershipSettingsStopConfirm() {
        return secondButton;
    }

    /** The stop dialog's cancel button: its Impl passes membership_settings_stop_cancel first. */
    @NonNull
    public MaterialButton getMembershipSettingsStopCancel() {
        return firstButton;
    }

}
