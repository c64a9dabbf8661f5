/*
 * Abstract binding for recents_preference_fragment holding five image views, each paired with its
 * own ConstraintLayout container. It also holds two variables, a RecentsPreference and a
 * LocalePreferences item, whose setters a subclass implements. Nothing is observed, and inflate
 * resolves the layout through the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.LocalePreferences;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

public abstract class RecentsItemBinding2 extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final ConstraintLayout thumbnailContainer;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final ConstraintLayout badgeContainer;
    @NonNull
    public final AppCompatImageView cover;
    @NonNull
    public final ConstraintLayout coverContainer;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout iconContainer;
    @NonNull
    public final AppCompatImageView overlay;
    @NonNull
    public final ConstraintLayout overlayContainer;
    /**
     * Variables read by a subclass's bindings; both are null until assigned.
     */
    public RecentsPreference mPreference;
    public LocalePreferences mItem;

    static {
        ZERO = 0;
    }

    public RecentsItemBinding2(Object _bindingComponent, View _root
        , AppCompatImageView thumbnail
        , ConstraintLayout thumbnailContainer
        , AppCompatImageView badge
        , ConstraintLayout badgeContainer
        , AppCompatImageView cover
        , ConstraintLayout coverContainer
        , AppCompatImageView icon
        , ConstraintLayout iconContainer
        , AppCompatImageView overlay
        , ConstraintLayout overlayContainer
    ) {
        // No observable slots, so the two variables reach the binding only through their setters.
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.thumbnailContainer = thumbnailContainer;
        this.badge = badge;
        this.badgeContainer = badgeContainer;
        this.cover = cover;
        this.coverContainer = coverContainer;
        this.icon = icon;
        this.iconContainer = iconContainer;
        this.overlay = overlay;
        this.overlayContainer = overlayContainer;
    }
    public abstract void setPreference(@Nullable RecentsPreference preference);

    public abstract void setItem(@Nullable LocalePreferences item);

    /**
     * Resolves recents_preference_fragment with the default binding component and casts the result
     * to this type.
     */
    public static RecentsItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (RecentsItemBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.recents_preference_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that inflates with no parent and no attachment.
     */
    public static RecentsItemBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
