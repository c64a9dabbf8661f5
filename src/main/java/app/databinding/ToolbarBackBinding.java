/*
 * Holds an app bar, three entry image buttons, an info image button and an included toolbar
 * binding for an entry activity layout. The static inflate methods create the binding through the
 * data binding library. Callers then reach the toolbar either through the field or through
 * getToolbarLayout, which return the same object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBackBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageView quadaRoEntryButton1;
    @NonNull
    public final AppCompatImageView quadaRoEntryButton2;
    @NonNull
    public final AppCompatImageView quadaRoEntryButton3;
    @NonNull
    public final AppCompatImageView quadaRoEntryInfoButton;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * The three entry buttons and the info button share one type and are told apart only by
     * position. One local observer slot.
     */
    public ToolbarBackBinding(Object _bindingComponent, View _root, AppBarLayout appBar, AppCompatImageView quadaRoEntryButton1, AppCompatImageView quadaRoEntryButton2, AppCompatImageView quadaRoEntryButton3, AppCompatImageView quadaRoEntryInfoButton, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.quadaRoEntryButton1 = quadaRoEntryButton1;
        this.quadaRoEntryButton2 = quadaRoEntryButton2;
        this.quadaRoEntryButton3 = quadaRoEntryButton3;
        this.quadaRoEntryInfoButton = quadaRoEntryInfoButton;
        this.toolbar = toolbar;
    }

    /** The included default toolbar, under the name the entry screen reads it by. */
    public ToolbarBinding getToolbarLayout() {
        return toolbar;
    }

    public static ToolbarBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast assumes the named layout is bound by this type or a subclass of it; any other
        // binding class would throw ClassCastException here.
        return (ToolbarBackBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.free_coin_zone_entry_activity_us_video, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBackBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and unattached, which leaves attaching the view to the caller.
        return inflate(inflater, null, false);
    }
}
