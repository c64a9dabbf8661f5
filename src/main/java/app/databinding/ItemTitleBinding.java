/*
 * The static inflate methods build a concrete instance from the collection_list_episode layout
 * with the default binding component, and a subclass implements setTitleModel to store the Episode
 * and fill the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.episode.Episode;

/**
 * Base for a row with thumbnail, badge image, and title, subtitle and count texts, set from an
 * Episode.
 */
public abstract class ItemTitleBinding extends ViewDataBinding  {

    public static final int layoutId = 0;
    public Episode mTitleModel;

    public ItemTitleBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView thumbnail
        , com.google.android.material.textview.MaterialTextView titleView
        , com.google.android.material.textview.MaterialTextView subtitleView
        , androidx.appcompat.widget.AppCompatImageView badgeView
        , com.google.android.material.textview.MaterialTextView countView
    ) {
        // The third argument is the number of observable local fields; none are reserved, so
        // Episode changes reach the views only through setTitleModel.
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.countView = countView;
    }

    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    public final com.google.android.material.textview.MaterialTextView titleView;
    public final com.google.android.material.textview.MaterialTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatImageView badgeView;
    public final com.google.android.material.textview.MaterialTextView countView;

    public abstract void setTitleModel(Episode titleModel);

    public static ItemTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With the default component the inflated layout yields its concrete binding subclass,
        // which is cast back to this base.
        return (ItemTitleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.collection_list_episode, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and false: the row is built without parent layout parameters and left
     * unattached, for the caller to add.
     */
    public static ItemTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
