/*
 * Switches three views between a loading state and an error state based on a
 * PresenterLiveDataObserver's error field. setViewModel stores the observer, marks bit 0x1 and
 * schedules a rebind, and invalidateAll marks 0x2. executeBindings derives two opposite
 * visibilities and applies them when either bit is set. While error is null the progress indicator
 * shows and the other two views are INVISIBLE; once error is non-null the roles swap.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.balance2.PresenterLiveDataObserver;

public final class ProgressIndicatorBinding8 extends ProgressItemBinding2 {

    public long mDirtyFlags = -1L;
    public final AppCompatImageView mboundView2;

    public ProgressIndicatorBinding8(DataBindingComponent bindingComponent, View root) {
        // Four slots are filled, with no includes and no id map: 0 is the root ConstraintLayout, 1
        // the progress indicator, 2 the image view and 3 the background view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
                , null, null));
    }

    private ProgressIndicatorBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (View) bindings[3], (CircularProgressIndicator) bindings[1], bindingComponent);
        this.progress.setTag(null);
        this.background.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 32 is the view model. Any other id returns false.
        if (32 == variableId) {
            setViewModel((PresenterLiveDataObserver) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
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
            // The flags are snapshotted and cleared under the lock, so a setViewModel call during
            // this pass schedules a fresh one.
            mDirtyFlags = 0;
        }
        PresenterLiveDataObserver viewModel = mViewModel;
        int viewModelErrorNullViewVISIBLEViewINVISIBLE = 0;
        int viewModelErrorNullViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.error == null
                boolean viewModelErrorNull = (viewModel != null ? viewModel.error : null) == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelErrorNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.error == null ? View.VISIBLE : View.INVISIBLE
                viewModelErrorNullViewVISIBLEViewINVISIBLE = ((viewModelErrorNull) ? (View.VISIBLE) : (View.INVISIBLE));
                // read viewModel.error == null ? View.INVISIBLE : View.VISIBLE
                viewModelErrorNullViewINVISIBLEViewVISIBLE = ((viewModelErrorNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // Every pass recomputes both values from the current mViewModel and writes all three views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progress.setVisibility(viewModelErrorNullViewVISIBLEViewINVISIBLE);
            this.background.setVisibility(viewModelErrorNullViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelErrorNullViewINVISIBLEViewVISIBLE);
        }
    }

    @Override
    public final void setViewModel(PresenterLiveDataObserver viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
