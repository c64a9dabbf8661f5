/*
 * Binds a loading view to a ZaldaRoLoadingViewHolder: when the holder's error field is null the
 * progress indicator shows and the root view and icon are hidden, and when an error is set the two
 * swap. The error is read as a plain field on each bind and is not observed, so a new error only
 * shows after setViewModel or invalidateAll requests another pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.zaldaro.ui.ZaldaRoLoadingViewHolder;

public final class ProgressIndicatorBinding7 extends ProgressIndicatorBinding6  {

    /**
     * 0x1 marks a new view model and 0x2 a full invalidation; starts with all bits set.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept here rather than in the base; taken from slot 2.
     */
    public final AppCompatImageView iconView;

    public ProgressIndicatorBinding7(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, null, null));
    }
    private ProgressIndicatorBinding7(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 3 becomes the base's root view and slot 1 its progress indicator; the component is
        // passed last.
        super(_root, (View) _bindings[3]
            , (CircularProgressIndicator) _bindings[1]
            , _bindingComponent
        );
        this.rootView.setTag(null);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        this.iconView = (AppCompatImageView) _bindings[2];
        this.iconView.setTag(null);
        this.progressIndicator.setTag(null);

        setRootTag(_root);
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
        // Only id 32 is accepted, through setViewModel; others return false.
        if (32 == variableId) {
            setViewModel((ZaldaRoLoadingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ZaldaRoLoadingViewHolder ViewModel) {
        this.viewModel = ViewModel;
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
            // Copies and clears the flags under the lock so changes arriving during the update
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZaldaRoLoadingViewHolder viewModel = this.viewModel;
        int viewModelErrorNullViewINVISIBLEViewVISIBLE = 0;
        int viewModelErrorNullViewVISIBLEViewINVISIBLE = 0;

        // 0x3 covers both a new holder and a full invalidation, the only bits set on the field
        // after start, so any pending pass recomputes visibility.
        if ((dirtyFlags & 0x3L) != 0) {
                // true while the view model holds no error
                boolean viewModelErrorNull = ((viewModel != null) ? viewModel.error : null) == null;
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

                // A missing holder counts as no error: e.g. a null holder gives root and icon
                // INVISIBLE and the indicator VISIBLE.
                viewModelErrorNullViewINVISIBLEViewVISIBLE = ((viewModelErrorNull) ? (View.INVISIBLE) : (View.VISIBLE));
                viewModelErrorNullViewVISIBLEViewINVISIBLE = ((viewModelErrorNull) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootView.setVisibility(viewModelErrorNullViewINVISIBLEViewVISIBLE);
            this.iconView.setVisibility(viewModelErrorNullViewINVISIBLEViewVISIBLE);
            this.progressIndicator.setVisibility(viewModelErrorNullViewVISIBLEViewINVISIBLE);
        }
    }
}
