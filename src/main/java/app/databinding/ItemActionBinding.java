/*
 * Abstract binding for the home_undefined_banner_item layout. It holds an action view, an icon
 * view and a BannerThumbnailModel item that the abstract setItem takes. Both inflate methods go
 * through inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home.banner.BannerThumbnailModel;

public abstract class ItemActionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final View actionView;
    public final AppCompatImageView iconView;

    public BannerThumbnailModel item;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemActionBinding(@NonNull Object bindingComponent, @NonNull View root, View actionView, AppCompatImageView iconView) {
        // Passes zero local observable fields, so changes to the item are not observed here.
        super(bindingComponent, root, 0);
        this.actionView = actionView;
        this.iconView = iconView;
    }

    public abstract void setItem(BannerThumbnailModel item);

    public static ItemActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ItemActionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_undefined_banner_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemActionBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates detached: there is no parent, and the root is not attached.
        return inflate(inflater, null, false);
    }
}
