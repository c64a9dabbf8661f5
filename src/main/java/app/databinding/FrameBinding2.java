/*
 * Concrete binding with no variables for a FrameLayout-rooted layout. It only tracks whether the
 * first binding pass is still pending and clears that state when the pass executes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameBinding2
    extends FrameLayoutBinding2 {

    public long mDirtyFlags = -1L;

    public FrameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // One slot, with no includes and no id map, so slot 0 is the root FrameLayout, which is
        // passed up as the parent's frame field.
        super(bindingComponent, root, ((android.widget.FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1,
            null, 
            null)[0]));
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else can be marked dirty.
                mDirtyFlags = 1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write to the views, so executing only clears the bit that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
