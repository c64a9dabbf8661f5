/*
 * Binds a ThumbnailModel to a layout whose root is itself the image view, and on each pass loads
 * the model's thumbnail into that view. setThumbnail and invalidateAll set dirty bits and request
 * a rebind. executeBindings snapshots and clears those bits and calls
 * ViewUtils.loadEncodedPathImage when either of them is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.binding3.ViewUtils;
import app.comic.display.ThumbnailUri;
import app.home.banner.ThumbnailModel;

public final class ImageViewBinding extends ThumbnailBinding {
    /**
     * setThumbnail sets 0x1 and invalidateAll sets 0x2; mask 0x3 in executeBindings covers both.
     */
    public long mDirtyFlags = -1L;

    public ImageViewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array whose slot 0 is the root view, cast to AppCompatImageView.
        super(bindingComponent, root, (AppCompatImageView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setThumbnail((ThumbnailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setThumbnail(@Nullable ThumbnailModel Thumbnail) {
        this.thumbnail = Thumbnail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThumbnailModel thumbnail = this.thumbnail;
        ThumbnailUri thumbnailThumbnail = null;

        // With no model, thumbnailThumbnail stays null, and that null is still passed to the
        // loader together with the dimension read from R.dimen.zero.
        if ((dirtyFlags & 0x3L) != 0) {


                if (thumbnail != null) {
                    // read thumbnail.thumbnail
                    thumbnailThumbnail = thumbnail.thumbnail;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.loadEncodedPathImage(this.imageView, thumbnailThumbnail, this.imageView.getResources().getDimension(com.lorvarix.comics.R.dimen.zero));
        }
    }
}
