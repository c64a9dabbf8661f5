/*
 * Binds a single image view to a ThumbnailModel variable, which a generated subclass receives
 * through setThumbnail.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home.banner.ThumbnailModel;

public abstract class ThumbnailBinding extends ViewDataBinding {

    public static final int sdkVersion = 0;

    public final AppCompatImageView imageView;

    public ThumbnailModel thumbnail;

    public ThumbnailBinding(Object _bindingComponent, View _root, AppCompatImageView imageView) {
        // Zero observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setThumbnail(ThumbnailModel thumbnail);
}
