/*
 * Binds one thumbnail model to a single image view by loading the model's encoded thumbnail into
 * it. setItem stores the model, sets bit 0x1 and requests a rebind. executeBindings clears the
 * flags under the lock and reloads the image whenever the item has changed or a full invalidation
 * is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding3.ViewUtils;
import app.comic.display.ThumbnailUri;
import app.home.banner.ThumbnailModel;
import com.lorvarix.comics.R;

public final class ComicImageBinding extends ComicThumbnailBinding {

    // 0x1: item, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public ComicImageBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots: the root layout at 0 and the thumbnail view at 1. There are no included
        // layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ComicImageBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        super(bindingComponent, root, (AppCompatImageView) binds[1]);
        this.thumbnail.setTag(null);
        ((ConstraintLayout) binds[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full bind, and the mask 0x3 in executeBindings includes it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only 65, the item variable, is handled; any other id returns false.
        if (65 == variableId) {
            setItem((ThumbnailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable ThumbnailModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ThumbnailModel item = this.mItem;
        // With no item the thumbnail is null, and the load call below still runs with that null.
        final ThumbnailUri itemThumbnail = (dirtyFlags & 0x3L) != 0 && item != null ? item.thumbnail : null;

        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.loadEncodedPathImage(
                    this.thumbnail,
                    itemThumbnail,
                    this.thumbnail.getResources().getDimension(R.dimen.zero));
        }
    }
}
