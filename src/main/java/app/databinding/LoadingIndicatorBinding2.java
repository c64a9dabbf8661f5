/*
 * Switches a loading layout between a progress state and an error state, driven by an
 * ErrorStateHolder. setViewModel, or setVariable with id 32, stores the holder, marks bit 0x1 and
 * requests a rebind. executeBindings reads only the holder's error field: with no error the
 * progress indicator shows, and with one the overlay and image show. Bit 0x2 is the full-rebind
 * bit from invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.notifications.ErrorStateHolder;

public final class LoadingIndicatorBinding2 extends ProgressBinding4 {
    public long mDirtyFlags = -1;
    public final AppCompatImageView image;

    public LoadingIndicatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes null for the id map, so all four views (root, progress indicator, image and
        // overlay) are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private LoadingIndicatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This base constructor takes the root first and the binding component last.
        super(root
            , (android.view.View) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , bindingComponent);
        this.overlay.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The image lives in this class rather than in the base, because the base constructor
        // receives only the overlay and the progress indicator.
        this.image = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.image.setTag(null);
        this.progressIndicator.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 32 is the only accepted variable; any other id returns false.
        if (32 == variableId) {
            setViewModel((ErrorStateHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ErrorStateHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            // Copies and clears the bits under the lock, so a holder set during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorStateHolder viewModel = mViewModel;
        boolean viewModelErrorNull = false;
        int viewModelErrorNullInvisibleVisible = 0;
        int viewModelErrorNullVisibleInvisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null holder counts the same as a null error, so with no holder set the
                // progress indicator shows. Example: if the holder's error is set, the progress
                // indicator becomes INVISIBLE and the overlay and image become VISIBLE.
                viewModelErrorNull = (viewModel != null ? viewModel.error : null) == null;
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
                // Without an error the progress indicator shows; with one the overlay and image show
                viewModelErrorNullInvisibleVisible = viewModelErrorNull ? View.INVISIBLE : View.VISIBLE;
                viewModelErrorNullVisibleInvisible = viewModelErrorNull ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE keeps each hidden view's space in the layout, so both states occupy the
            // same bounds.
            this.overlay.setVisibility(viewModelErrorNullInvisibleVisible);
            this.image.setVisibility(viewModelErrorNullInvisibleVisible);
            this.progressIndicator.setVisibility(viewModelErrorNullVisibleInvisible);
        }
    }
}
