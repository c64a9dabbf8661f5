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
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatImageView moreButton;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * backButton, shareButton, closeButton and moreButton share one type and are told apart only
     * by position. One local observer slot.
     */
    public ToolbarBackBinding(Object _bindingComponent, View _root, AppBarLayout appBar, AppCompatImageView backButton, AppCompatImageView shareButton, AppCompatImageView closeButton, AppCompatImageView moreButton, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.moreButton = moreButton;
        this.toolbar = toolbar;
    }

    public static ToolbarBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ToolbarBackBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.free_coin_zone_entry_activity_us_video, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBackBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
