/*
 * Binding for a layout whose only mapped view is a FrameLayout at the root slot, with no variables
 * and nothing to observe. The dirty flag only tracks whether a pass is pending: invalidateAll sets
 * it to 1, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptyFrameBinding extends FrameContainerOnlyBinding {
    public long mDirtyFlags = -1L;

    public EmptyFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with one slot and no includes or id map yields just the root FrameLayout.
        super(bindingComponent, root, (FrameLayout)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.frameContainer.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
