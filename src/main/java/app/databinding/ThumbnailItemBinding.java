/*
 * Declares a banner thumbnail item made of a container view and a thumbnail image, plus a
 * ThumbnailModel variable whose setter subclasses supply. The inflate helpers load
 * books_home_undefined_banner_item with the default binding component and cast the result to this
 * type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.banner4.ThumbnailModel;

public abstract class ThumbnailItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThumbnailItemBinding(Object _bindingComponent, View _root
        , android.view.View container
        , androidx.appcompat.widget.AppCompatImageView thumbnail
    ) {
        // With zero local fields, nothing in this item is observed for change callbacks.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.thumbnail = thumbnail;
    }
    public abstract void setViewModel(@Nullable ThumbnailModel viewModel);

    public ThumbnailModel mViewModel;

    @NonNull
    public final android.view.View container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;

    public static ThumbnailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ThumbnailItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.books_home_undefined_banner_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ThumbnailItemBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching the view.
        return inflate(inflater, null, false);
    }
}
