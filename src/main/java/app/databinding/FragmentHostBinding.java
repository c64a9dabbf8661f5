/*
 * Binds a layout whose root is a FragmentContainerView and which has no variables or expressions.
 * The dirty-flag methods only track whether a rebind is pending: invalidateAll sets bit 1 and
 * requests a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding extends FragmentBinding {

    public long mDirtyFlags;

    public FragmentHostBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects a single view, the root, at index 0, and it becomes
        // fragmentContainer.
        super(dataBindingComponent, view, (FragmentContainerView) mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0]);
        this.mDirtyFlags = -1;
        // Clears the tag that mapBindings used to locate the root.
        this.fragmentContainer.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }
}
