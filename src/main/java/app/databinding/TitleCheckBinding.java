/*
 * Binds a single MaterialTextView, which is itself the root, to a FilterItem and a Boolean.
 * setUiState and setSelected store the value, set bit 0x1 or 0x2 and request a rebind, while
 * invalidateAll sets 0x4, which executeBindings treats as both values changed. executeBindings
 * then writes the title text or the selected state only where the matching bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.components.FilterItem;
import com.google.android.material.textview.MaterialTextView;

public final class TitleCheckBinding extends SelectableTextBinding {

    public long mDirtyFlags = -1;

    public TitleCheckBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, so slot 0 of the array is the root view and must be a MaterialTextView.
        super(bindingComponent, root, (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Bit 0x2 marks selected; 52 is the id that setVariable routes to this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void setUiState(@Nullable FilterItem uiState) {
        this.uiState = uiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter call during the pass sets bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.components.FilterItem uiState = this.uiState;
        java.lang.String uiStateTitle = null;
        java.lang.Boolean selected = this.selected;
        boolean selectedBoolean = false;

        // 0x5 is the uiState bit plus the full-invalidation bit; a null uiState leaves the title
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (uiState != null) {
                    // read uiState.title
                    uiStateTitle = uiState.getTitle();
                }
        }
        // Example: selected null unboxes to false, so setSelectedState receives false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, uiStateTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding2.BindingAdapters.setSelectedState(this.textView, selectedBoolean);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits; 0x4 alone makes both the 0x5 and 0x6 checks pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (65 == variableId) {
            setUiState((FilterItem) variable);
        } else {
            if (52 != variableId) {
                // Ids other than 65 and 52 return false, signalling that nothing was set.
                return false;
            }
            setSelected((Boolean) variable);
        }
        return true;
    }
}
