/*
 * Binds a banner item: a thumbnail model's image goes into an image view with a corner radius
 * taken from resources. setThumbnail stores the model, sets a dirty bit and requests a rebind.
 * executeBindings clears the bits and loads the image once either bit is set. No LiveData or
 * observable fields are watched, so a new model must go through setThumbnail to appear.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvarix.comics.R;

import app.banner6.ThumbnailModel;
import app.binding3.ViewUtils;
import app.comic.display.ThumbnailUri;

public final class RecentBooksBannerBinding2 extends ItemImageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the action view is found by id, in slot 2. The image view (slot 1) and the root
        // (slot 0) are found by tag.
        sViewsWithIds.put(R.id.recent_books_banner_item_action, 2);
    }

    public RecentBooksBannerBinding2(DataBindingComponent bindingComponent, View root) {
        // No included layouts are passed (null), so mapBindings fills a three-element array from
        // tags and this id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RecentBooksBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Both bits fall in the 0x3 mask, so either one
                // triggers the image load.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 65 is the thumbnail variable id. Any other id returns false.
        if (65 == variableId) {
            setThumbnail((ThumbnailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setThumbnail(ThumbnailModel Thumbnail) {
        this.thumbnail = Thumbnail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes made inside the current model object never cause a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThumbnailUri thumbnailThumbnail = null;
        ThumbnailModel thumbnail = this.thumbnail;
        Resources imageViewResourcesGetResources = null;
        float imageViewResourcesGetResourcesGetDimensionThumbnailRadius = 0f;

        // Example: after setThumbnail the dirty value is 0x1, 0x1 & 0x3 is non-zero, and the image
        // is reloaded. A pass with zero flags does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, a null image source is passed on to the loader.
                if (thumbnail != null) {
                    // read thumbnail.thumbnail
                    thumbnailThumbnail = thumbnail.thumbnail;
                }


                // read imageView.getResources().getDimension(R.dimen.banner_placeholder_radius)
                imageViewResourcesGetResources = imageView.getResources();
                // read imageView.getResources().getDimension(R.dimen.banner_placeholder_radius)
                imageViewResourcesGetResourcesGetDimensionThumbnailRadius = imageViewResourcesGetResources.getDimension(R.dimen.banner_placeholder_radius);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.loadThumbnail(this.imageView, thumbnailThumbnail, imageViewResourcesGetResourcesGetDimensionThumbnailRadius);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thumbnail
        flag 1 (0x2L): null
    flag mapping end*/
}
