/*
 * Concrete binding for a banner item that maps the inflated views into three slots, tracks pending
 * work in a dirty bit mask and loads the item's thumbnail into the icon view. setItem or
 * invalidateAll sets a bit and requests a rebind. executeBindings later takes and clears the mask
 * under the same lock before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.ViewUtils;
import app.comic.display.ThumbnailUri;
import app.home.banner.BannerThumbnailModel;

import com.lorvarix.comics.R;

public final class BannerItemBinding2
    extends app.databinding.ItemActionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 is the view with this id, and it is handed to the parent constructor as its plain
        // View argument.
        sViewsWithIds.put(R.id.home_undefined_banner_item_action, 2);
    }

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces the value.
     */
    public long mDirtyFlags = -1L;

    public BannerItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BannerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (android.view.View) bindings[2], 
            (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so an earlier item bit is replaced by the full-rebind
                // bit alone.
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
        // Only id 65 is accepted. Any other id returns false, so the caller knows the variable
        // does not belong to this binding.
        if (65 == variableId) {
            setItem((BannerThumbnailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable BannerThumbnailModel Item) {
        this.item = Item;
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
        ThumbnailUri itemThumbnail = null;
        BannerThumbnailModel item = this.item;

        // Mask 0x3 covers both an item change and a full rebind. After invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 is nonzero, so the image load runs even when no item was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.thumbnail
                    itemThumbnail = item.thumbnail;
                }

                // With a null item the thumbnail passed stays null. The placeholder radius is read
                // from the dimension resources on every run.
                ViewUtils.loadEncodedPathImage(this.iconView, itemThumbnail, this.iconView.getResources().getDimension(R.dimen.banner_placeholder_radius));
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
