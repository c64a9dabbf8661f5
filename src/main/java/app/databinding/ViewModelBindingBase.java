package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.banner5.ThumbnailModel;

public abstract class ViewModelBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public ThumbnailModel viewModel;

    public final View contentView;

    public final AppCompatImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ViewModelBindingBase(Object _bindingComponent, View _root,
            View contentView, AppCompatImageView image) {
        // Reserves zero observed-field slots, so a binding built through this constructor cannot
        // register LiveData by slot.
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.imageView = image;
    }

    public abstract void setViewModel(ThumbnailModel vm);
}
