/*
 * Loads a banner thumbnail into a rounded image view. setThumbnail stores a ThumbnailModel and
 * sets bit 1, and invalidateAll sets bit 2. On either bit, executeBindings takes the model's
 * thumbnail URI and passes it, with a corner radius from resources, to
 * ViewUtils.setImageWithRadius. The action view is found by ID and is only handed to the
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.banner6.ThumbnailModel;
import app.binding3.ViewUtils;
import app.comic.display.ThumbnailUri;
import com.lorvarix.comics.R;

public final class RecentBooksBannerItemBinding extends ItemImageBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recent_books_banner_item_action, 2);
    }

    public RecentBooksBannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecentBooksBannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (View) bindings[2],
                (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 2 and schedules the first pass. That pass calls the
        // image loader even before setThumbnail, with a null URI.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts variable 65 only, the ID setThumbnail announces. Other IDs return false.
        if (65 == variableId) {
            setThumbnail((ThumbnailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setThumbnail(@Nullable ThumbnailModel thumbnail) {
        this.thumbnail = thumbnail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        float radius;
        long dirtyFlags;
        ThumbnailUri uri;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ThumbnailModel thumbnail = this.thumbnail;
        // The URI is only read when bit 1 or 2 is set. A null model leaves it null, and that null
        // is still passed on to the image call.
        if (((dirtyFlags & 3) == 0 || thumbnail == null)) {
            uri = null;
        } else {
            uri = thumbnail.thumbnail;
        }
        if ((dirtyFlags & 3) != 0) {
            // getDimension returns the dimension in pixels for the current display, as a float.
            radius = this.imageView.getResources().getDimension(R.dimen.banner_placeholder_radius);
            ViewUtils.setImageWithRadius(this.imageView, uri, radius);
        }
    }
}
