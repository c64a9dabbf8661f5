/*
 * Abstract binding base holding a ThumbnailModel and two views, a content view and an image;
 * subclasses implement setViewModel, and the two static inflate methods build one from the
 * recent_series_banner_item layout.
 */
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
        // The 0 is the count of observed local fields, so this base registers none.
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.imageView = image;
    }

    public abstract void setViewModel(ThumbnailModel vm);

    public static ViewModelBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding for that layout; the cast fails with a
        // ClassCastException if it is not a ViewModelBindingBase.
        return (ViewModelBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.recent_series_banner_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewModelBindingBase inflate(android.view.LayoutInflater inflater) {
        // With a null parent and false, the view is built without a parent's layout params and
        // left unattached.
        return inflate(inflater, null, false);
    }
}
