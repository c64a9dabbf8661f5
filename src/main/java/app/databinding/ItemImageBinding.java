/*
 * Abstract binding for a banner item layout with an image view and a divider, plus a nullable
 * thumbnail variable whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.banner6.ThumbnailModel;

public abstract class ItemImageBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final AppCompatImageView imageView;
    public final View divider;

    @Nullable
    public ThumbnailModel thumbnail;

    public ItemImageBinding(Object _bindingComponent, View _root, View divider,
            AppCompatImageView imageView) {
        // 0 means this layout tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.imageView = imageView;
    }

    public abstract void setThumbnail(@Nullable ThumbnailModel thumbnail);

    public static ItemImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates recent_books_banner_item through the default binding component. The
        // one-argument overload below passes no parent and leaves attaching to the caller.
        return (ItemImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.recent_books_banner_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
