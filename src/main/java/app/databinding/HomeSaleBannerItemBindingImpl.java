/*
 * Binds a sale banner row: the image view shows the thumbnail of an ArtistThumbnailModel, loaded
 * through ViewUtils.loadEncodedPathImage with a corner radius from the banner_placeholder_radius
 * dimension. setItem (variable id 65) sets bit 0x1 and invalidateAll sets 0x2, and either bit
 * makes executeBindings reload the image. The item's thumbnail field is read at bind time and is
 * not observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvarix.comics.R;

public final class HomeSaleBannerItemBindingImpl extends ImageItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the action view is found by id, at slot 2; the image at slot 1 and the root at slot
        // 0 are found through their tags.
        sViewsWithIds.put(R.id.home_sale_banner_item_action, 2);
    }

    public HomeSaleBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeSaleBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tag used to locate the image view once it has been captured.
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 65 is routed to setItem; any other id returns false.
        if (65 == variableId) {
            setItem((app.home.banner.ArtistThumbnailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.home.banner.ArtistThumbnailModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x3, so the next pass reloads the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change event schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under one lock, so updates made during binding
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        app.home.banner.ArtistThumbnailModel item = mItem;
        app.comic.display.ThumbnailUri itemThumbnail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the thumbnail null, and that null is still passed to the
                // loader.
                if (item != null) {
                    // read item.thumbnail
                    itemThumbnail = item.thumbnail;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The radius is looked up on each bind as a pixel float from getDimension.
            app.binding3.ViewUtils.loadEncodedPathImage(this.imageView, itemThumbnail, this.imageView.getResources().getDimension(com.lorvarix.comics.R.dimen.banner_placeholder_radius));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
