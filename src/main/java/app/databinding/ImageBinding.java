/*
 * Abstract binding for a single image view, with an image URL slot that a subclass fills through
 * setImageUrl; the 0 passed to the super constructor means no child objects are observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public static final int NONE;
    public String mImageUrl;
    public final AppCompatImageView image;

    static {
        NONE = 0;
    }

    public ImageBinding(Object _bindingComponent, View _root
        , AppCompatImageView image
    ) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
    public abstract void setImageUrl(String ImageUrl);
}
