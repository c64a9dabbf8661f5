/*
 * Shows or hides one ConstraintLayout inside a CoordinatorLayout root from the Boolean banners
 * LiveData of a BookListViewModel. setRating stores the view model and marks bit 0x2. A change of
 * the observed LiveData marks bit 0x1 through onFieldChange, and invalidateAll marks 0x4.
 * executeBindings reacts to any of the three.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.browse.BookListViewModel;

public final class LoadingVisibilityBinding extends ConstraintContainerBinding
{
    /**
     * Bits: 0x1 means the banners value changed, 0x2 that the view model was set, and 0x4 a full
     * refresh.
     */
    public long mDirtyFlags = -1L;

    public LoadingVisibilityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Maps the views only once and hands the result to the parent constructor
    private LoadingVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the container passed to the parent; slot 0 is the root.
        super(bindingComponent, root, (ConstraintLayout) bindings[1]);
        this.container.setTag((Object)null);
        ((CoordinatorLayout) bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final void setRating(@Nullable BookListViewModel viewModel) {
        // The view model is kept in mRating, and the variable id used for it is 74.
        this.mRating = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear in one locked step, so a concurrent change is kept for the next
            // pass.
            this.mDirtyFlags = 0L;
        }
        final BookListViewModel viewModel = this.mRating;
        final long bannerFlags = dirtyFlags & 0x7L;
        int n = 0;
        if (bannerFlags != 0x0L) {
            LiveData banners;
            if (viewModel != null) {
                banners = viewModel.getBanners();
            }
            else {
                banners = null;
            }
            // The slot 0 registration sends banners changes back through onFieldChange with local
            // id 0.
            this.updateLiveDataRegistration(0, banners);
            Boolean b;
            if (banners != null) {
                b = (Boolean)banners.getValue();
            }
            else {
                b = null;
            }
            // A null view model, LiveData or value all unbox to false, which makes the container
            // INVISIBLE (4). Only true leaves it VISIBLE (0).
            final boolean safeUnbox = ViewDataBinding.safeUnbox(b);
            if (bannerFlags != 0x0L) {
                if (safeUnbox) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (!safeUnbox) {
                n = 4;
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.container.setVisibility(n);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int fieldId) {
        // Only slot 0 is registered, and only field id 0, a change of the whole value, marks bit
        // 0x1.
        if (n != 0) {
            return false;
        }
        final LiveData liveData = (LiveData)o;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int n, @Nullable final Object o) {
        // n is reused as the result: 1 for id 74 and 0 for anything else.
        if (74 == n) {
            this.setRating((BookListViewModel)o);
            n = 1;
        }
        else {
            n = 0;
        }
        return n != 0;
    }
}
