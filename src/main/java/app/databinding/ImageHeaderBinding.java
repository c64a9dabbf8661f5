/*
 * Abstract binding that exposes a ConstraintLayout, a plain View and an AppCompatImageView as
 * final fields and keeps a mutable BannerModel in model. Applying a banner to the views is left to
 * a subclass through bindViewState.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.banner.BannerModel;

public abstract class ImageHeaderBinding extends ViewDataBinding {

    public static final int UNSET = 0;

    public final ConstraintLayout layout;

    /**
     * Holds the constructor's second View argument, not the root view passed to super.
     */
    public final View view;

    public final AppCompatImageView image;

    public BannerModel model;

    public ImageHeaderBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, View view2, AppCompatImageView appCompatImageView) {
        super(bindingComponent, view, 0);
        this.layout = constraintLayout;
        this.view = view2;
        this.image = appCompatImageView;
    }

    public abstract void bindViewState(BannerModel bannerModel);
}
