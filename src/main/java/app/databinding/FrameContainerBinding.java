/*
 * Concrete binding for a layout whose only bound view is the root frame, which it hands to its
 * base class as the container. It declares no variables, so binding does nothing but clear a
 * pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameContainerBinding extends FrameBinding {
    public long dirtyFlags = -1L;
    
    public FrameContainerBinding(final DataBindingComponent dataBindingComponent, final View rootView) {
        // mapBindings is asked for one slot with no includes and no id map, so index 0 is the
        // root, cast to FrameLayout.
        super(dataBindingComponent, rootView, (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, rootView, 1, null, null)[0]);
        this.container.setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the binding dirty, and hasPendingBindings then reports true until
            // executeBindings resets the flag to zero.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
