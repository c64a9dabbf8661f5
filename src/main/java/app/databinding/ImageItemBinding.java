/*
 * Typed holder for a banner item layout, with an ArtistThumbnailModel variable set through
 * setItem. The inflate overloads build it from home_sale_banner_item through the data binding
 * runtime with the default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.banner.ArtistThumbnailModel;

/**
 * Holds a background view and an image, bound from a ArtistThumbnailModel item.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  public ArtistThumbnailModel mItem;

  public ImageItemBinding(Object _bindingComponent, View _root,
      View backgroundView, AppCompatImageView imageView) {
    // No local field slots are reserved, so this base observes nothing.
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable ArtistThumbnailModel item);

    public static ImageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Casts whatever binding the runtime builds for that layout to this type.
        return (ImageItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_sale_banner_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageItemBinding inflate(android.view.LayoutInflater inflater) {
        // Returns a detached root with no parent layout params; attach it before it is displayed.
        return inflate(inflater, null, false);
    }
}
