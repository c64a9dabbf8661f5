/*
 * Abstract data binding that exposes a container, a divider view and a thumbnail image view, plus
 * a nullable BannerModel variable whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.banner.BannerModel;

public abstract class ConstraintImageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView thumbnail;

    // variables
    @Nullable
    public BannerModel thumbnailViewModel;

    public ConstraintImageBinding(Object bindingComponent, View root, ConstraintLayout container, View divider, AppCompatImageView thumbnail) {
        // A local field count of 0 means this base tracks no LiveData or observable fields itself.
        super(bindingComponent, root, 0);
        this.container = container;
        this.divider = divider;
        this.thumbnail = thumbnail;
    }

    public abstract void setThumbnailViewModel(@Nullable BannerModel viewModel);

}
