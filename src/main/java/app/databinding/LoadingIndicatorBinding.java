/*
 * Shows either a progress indicator or an image, depending on whether the bound ProgressViewModel
 * has an image, and can hide the whole layout through setIsLoading. setProgressViewModel sets bit
 * 0x1 and invalidateAll sets 0x2, and executeBindings runs its single visibility update when
 * either is set. No LiveData is observed, so the image is read as a plain field at bind time, and
 * a later change to it shows only after another rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import explore.detail.ProgressViewModel;

public final class LoadingIndicatorBinding extends ProgressIndicatorBinding4 {

    public long mDirtyFlags = -1L;
    public final AppCompatImageView iconView;

    public LoadingIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the ConstraintLayout, 1 the progress indicator, 2 the icon and 3 the view
        // passed to the base as its first view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // The views are mapped once and then handed to the base binding.
    private LoadingIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (View) bindings[3]
                , (CircularProgressIndicator) bindings[1]
                , bindingComponent);
        this.progressIndicator.setTag(null);
        this.progressRoot.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The icon is held here, not in the base class, and always gets the same visibility as
        // progressRoot.
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setProgressViewModel((ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProgressViewModel(ProgressViewModel progressViewModel) {
            this.progressViewModel = progressViewModel;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProgressViewModel progressViewModel = this.progressViewModel;

        // Starts at 0, which is View.VISIBLE, and only changes when an image is present.
        int visibilityProgress = 0;
        int visibilityImage;

        // A null view model counts as a missing image. Example: a null image gives the indicator
        // VISIBLE and the icon plus progressRoot INVISIBLE; a present image gives the reverse.
        // INVISIBLE keeps the space, so the layout does not shift.
        if ((dirtyFlags & 0x3L) != 0L) {

                // read progressViewModel.image == null
                boolean imageMissing = ((progressViewModel != null) ? progressViewModel.image : null) == null;
                if((dirtyFlags & 0x3L) != 0L) {
                    if(imageMissing) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // read imageMissing ? View.INVISIBLE : View.VISIBLE
                visibilityImage = (imageMissing) ? View.INVISIBLE : View.VISIBLE;
                // read imageMissing ? View.VISIBLE : View.INVISIBLE
                if (!imageMissing) {
                    visibilityProgress = View.INVISIBLE;
                }
        } else {
                // Never applied, since the view update below uses the same 0x3 mask.
                visibilityImage = 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.progressIndicator.setVisibility(visibilityProgress);
            this.progressRoot.setVisibility(visibilityImage);
            this.iconView.setVisibility(visibilityImage);
        }
    }

    // The home screen sets this while it loads: the indicator shows then, and a null value hides
    // it.
    public final void setIsLoading(Boolean isLoading) {
        // Changes visibility directly instead of going through the dirty flags, so it takes effect
        // at once without waiting for a rebind.
        getRoot().setVisibility(ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE);
    }
}
