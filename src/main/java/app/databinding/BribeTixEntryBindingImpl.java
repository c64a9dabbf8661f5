/*
 * Maps the single root frame into the base binding and otherwise does nothing at bind time: flags
 * are set, checked and cleared, but no view is written.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binds free_coin_zone_entry_activity_kr, whose root is the container frame. Nothing is bound, so
 * the single flag only marks a full rebind.
 */
public final class BribeTixEntryBindingImpl extends BribeTixEntryBinding {
    private long mDirtyFlags = -1;

    public BribeTixEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, no includes and no id map, so bindings[0] is the root frame itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private BribeTixEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        // Clears the tag that mapBindings used to find the view, returning the tag to normal use.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notice can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
