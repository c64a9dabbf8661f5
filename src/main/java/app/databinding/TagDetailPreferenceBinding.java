/*
 * Abstract binding for four image views, each with its own ConstraintLayout container, driven by
 * one TagDetailPreference variable. It also exposes a getter for that variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

public abstract class TagDetailPreferenceBinding extends ViewDataBinding {
    
    public TagDetailPreferenceBinding(java.lang.Object _bindingComponent, View _root
        ,@NonNull final androidx.appcompat.widget.AppCompatImageView thumbnail
        ,@NonNull final androidx.constraintlayout.widget.ConstraintLayout thumbnailContainer
        ,@NonNull final androidx.appcompat.widget.AppCompatImageView icon
        ,@NonNull final androidx.constraintlayout.widget.ConstraintLayout iconContainer
        ,@NonNull final androidx.appcompat.widget.AppCompatImageView badge
        ,@NonNull final androidx.constraintlayout.widget.ConstraintLayout badgeContainer
        ,@NonNull final androidx.appcompat.widget.AppCompatImageView arrow
        ,@NonNull final androidx.constraintlayout.widget.ConstraintLayout arrowContainer
    ) {
        // No observable fields are tracked, so the base class reserves no listener slots.
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.thumbnailContainer = thumbnailContainer;
        this.icon = icon;
        this.iconContainer = iconContainer;
        this.badge = badge;
        this.badgeContainer = badgeContainer;
        this.arrow = arrow;
        this.arrowContainer = arrowContainer;
    }

    /**
     * The subclass decides how the preference reaches the views. The getter below reads only
     * mPreference, so it reflects this call only if the subclass stores the value there.
     */
    public abstract void setPreference(@Nullable TagDetailPreference preference);

    @Nullable
    public TagDetailPreference getPreference() {
        // Returns the field directly, so the result is null until something assigns mPreference.
        return mPreference;
    }


    /**
     * Each image view is paired with the container field that follows it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thumbnailContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout iconContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badge;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout badgeContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout arrowContainer;
    /**
     * Public and non-final, so outside code can change it without a rebind being requested.
     */
    @Nullable
    public TagDetailPreference mPreference;
}
