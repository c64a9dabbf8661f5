/*
 * Binding for a layout whose only mapped view is the root FrameLayout, passed to the base as
 * frameContainer; with no variables or observed fields, its dirty flag only marks the initial bind
 * as pending until executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class LoadingFrameBinding extends ContainerFrameBinding  {

    /**
     * All bits set at start, so hasPendingBindings is true before invalidateAll narrows the flag
     * to one bit.
     */
    public long mDirtyFlags = -1L;

    public LoadingFrameBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, null, null));
    }
    private LoadingFrameBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root
            , (android.widget.FrameLayout) _bindings[0]
        );
        // Clears the tag mapBindings used to find the root view.
        this.frameContainer.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Every id counts as accepted, though nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
