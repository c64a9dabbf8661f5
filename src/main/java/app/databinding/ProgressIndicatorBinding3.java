/*
 * Shows either a progress indicator or an error state for a loading row, depending on whether the
 * bound LoadingViewHolder's error is null. setItem and invalidateAll set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later copies and clears those bits, and
 * when bit 0 or bit 1 was set it makes overlay and mboundView2 visible and progress invisible for
 * a non-null error, and the reverse for a null error or a null item.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ranking.detail.LoadingViewHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressIndicatorBinding3 extends LoadingBinding {

    public final AppCompatImageView mboundView2;

    // bit 0: item, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ProgressIndicatorBinding3(
            DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 4 tagged views under root into an array indexed by binding
        // slot, which the private constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProgressIndicatorBinding3(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (View) bindings[3], (CircularProgressIndicator) bindings[1], bindingComponent);
        // The binding tags are no longer needed once the views are mapped, so each bound view's
        // tag is reset.
        this.overlay.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass sets every visibility even before an item is set;
        // with no item the error reads as null and only the progress shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit alone; it replaces any pending bits, and executeBindings
            // treats either bit the same under mask 0x3.
            mDirtyFlags = 2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is handled; any other id returns false.
        if (32 == variableId) {
            setItem((LoadingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(LoadingViewHolder item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // set marks fresh bits for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingViewHolder item = mItem;
        int itemErrorNullInt4Int0 = 0;
        int itemErrorNullInt0Int4 = 0;
        boolean itemErrorNull = false;
        java.lang.Object itemError = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.error
                    itemError = item.error;
                }

                // read item.error == null
                itemErrorNull = (itemError) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemErrorNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.error == null ? INVISIBLE : VISIBLE
                itemErrorNullInt4Int0 = ((itemErrorNull) ? (0x4) : (0));
                // read item.error == null ? VISIBLE : INVISIBLE
                itemErrorNullInt0Int4 = ((itemErrorNull) ? (0) : (0x4));
        }
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a non-null error gives overlay and image 0
        // and progress 4; views are only touched when the item changed or a full rebind is
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {
            this.overlay.setVisibility(itemErrorNullInt4Int0);
            this.mboundView2.setVisibility(itemErrorNullInt4Int0);
            this.progress.setVisibility(itemErrorNullInt0Int4);
        }
    }
}
