/*
 * Abstract binding for a comic thumbnail layout; it holds the thumbnail image view and the current
 * ThumbnailModel, and a concrete subclass implements setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home.banner.ThumbnailModel;

public abstract class ComicThumbnailBinding extends ViewDataBinding {
    public static final int NONE;
    public ThumbnailModel mItem;
    public final AppCompatImageView thumbnail;

    static {
        NONE = 0;
    }

    /**
     * Passes 0 observable local fields to the base class, so no field changes are tracked.
     */
    public ComicThumbnailBinding(Object _bindingComponent, View _root, AppCompatImageView thumbnail
    ) {
        super(_bindingComponent, _root, 0
        );
        this.thumbnail = thumbnail;
    }
    public abstract void setItem(ThumbnailModel Item);
}
