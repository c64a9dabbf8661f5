/*
 * Abstract binding for home_order_up_subscription_item holding a divider, three image views and a
 * text label. It also holds a BadgeCardModel item variable that a subclass applies to those views.
 * Nothing is observed, and inflate resolves the layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home.order.BadgeCardModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ThumbnailBadgeBinding extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialTextView label;
    /**
     * Current item; null until assigned.
     */
    public BadgeCardModel mItem;

    static {
        ZERO = 0;
    }

    public ThumbnailBadgeBinding(Object _bindingComponent, View _root
        , View divider
        , AppCompatImageView thumbnail
        , AppCompatImageView badge
        , AppCompatImageView icon
        , MaterialTextView label
    ) {
        // No observable slots are reserved, so the item reaches the binding only through setItem.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.icon = icon;
        this.label = label;
    }
    public abstract void setItem(@Nullable BadgeCardModel item);

    public static ThumbnailBadgeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ThumbnailBadgeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_order_up_subscription_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload with no parent and no attachment.
     */
    public static ThumbnailBadgeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
