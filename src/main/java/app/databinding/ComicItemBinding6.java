/*
 * Abstract binding for the home_order_storefarm_item layout: six views as final fields and one
 * bindable model of type DiscountedComicModel. Callers inflate it and call setModel, and a
 * concrete subclass maps the model onto the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.home.order.DiscountedComicModel;

public abstract class ComicItemBinding6 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @Bindable
    public DiscountedComicModel model;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatImageView thumbnailView;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final AppCompatImageView badgeView;
    @NonNull
    public final MaterialTextView subtitleView;
    @NonNull
    public final MaterialTextView countView;

    public ComicItemBinding6(Object _bindingComponent, View _root
        , View dividerView
        , AppCompatImageView thumbnailView
        , MaterialTextView titleView
        , AppCompatImageView badgeView
        , MaterialTextView subtitleView
        , MaterialTextView countView
    ) {
        // No observable objects are watched, so zero local field slots.
        super(_bindingComponent, _root, 0);
        this.dividerView = dividerView;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }

    public abstract void setModel(@Nullable DiscountedComicModel model);

    public static ComicItemBinding6 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates home_order_storefarm_item through the default DataBindingComponent and casts to
        // this type.
        return (ComicItemBinding6) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_order_storefarm_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ComicItemBinding6 inflate(android.view.LayoutInflater inflater) {
        // No parent and not attached; the caller places the view.
        return inflate(inflater, null, false);
    }
}
