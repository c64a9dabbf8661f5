/*
 * Concrete binding that shows either a circular progress indicator or an overlay with an image,
 * depending on whether the bound ContentViewModel has an error. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the instance lock. If either bit was set, it reads the error
 * once and sets all three visibilities together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.collections3.ContentViewModel;

public final class ProgressBindingImpl extends OverlayProgressBinding  {

    /**
     * The image from slot 2; it always takes the overlay's visibility.
     */
    public final AppCompatImageView mboundView3;

    public ProgressBindingImpl(
        DataBindingComponent bindingComponent,
        @NonNull
        View root
    ) {
        // Four slots are found by tag: the root at 0, the progress indicator at 1, the image at 2
        // and the overlay at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProgressBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The base class takes the root view, the overlay (slot 3), the progress indicator (slot
        // 1) and then the component, an order that differs from ViewDataBinding's.
        super(
        root,
            (View) bindings[3]
        ,
            (CircularProgressIndicator) bindings[1]
        ,
        bindingComponent
        );
        this.overlay.setTag(null);
        this.progressIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 =
                        (AppCompatImageView)
                        bindings[2];
        this.mboundView3.setTag(null);

        setRootTag(root);
        // Sets 0x2 over the all-ones initializer, which runs only after super returns. The first
        // pass therefore enters the mask-0x3 branch and, with no view model yet, shows the
        // progress indicator.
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
        // 32 is the binding id of the view model variable
        if (32 == variableId) {
            setViewModel((ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll; the next pass clears both bits
            // together.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told the property changed before the rebind is queued.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing it under the lock lets a setViewModel call during the
        // pass set new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelErrorIsNull = false;
        ContentViewModel viewModel = this.viewModel;

        // Both locals start at 0, which is View.VISIBLE. They are applied only under the same mask
        // check that assigns them, so that default never reaches a view.
        int overlayVisibility = 0;
        int progressVisibility = 0;

        // Mask 0x3 covers a new view model (0x1) and a full invalidate (0x2). With neither bit
        // set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (viewModel.error == null), also true without a view model
                viewModelErrorIsNull = (viewModel != null ? viewModel.error : null) == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelErrorIsNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read (viewModel.error == null) ? (View.VISIBLE) : (View.INVISIBLE)
                progressVisibility = ((viewModelErrorIsNull) ? (View.VISIBLE) : (View.INVISIBLE));
                // read (viewModel.error == null) ? (View.INVISIBLE) : (View.VISIBLE)
                overlayVisibility = ((viewModelErrorIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no error or no view model, progressIndicator is VISIBLE and both the
            // overlay and the image are INVISIBLE. A non-null error gives the reverse.
            this.overlay.setVisibility(overlayVisibility);
            this.progressIndicator.setVisibility(progressVisibility);
            // The image reuses overlayVisibility, so it is never shown without the overlay.
            this.mboundView3.setVisibility(overlayVisibility);
        }
    }

// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
