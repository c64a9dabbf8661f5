/*
 * Concrete binding with no variables for a FrameLayout-rooted layout. Its only state is a dirty
 * flag that the constructor sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameLayoutBinding3
    extends FrameLayoutContainerBinding {

    public long mDirtyFlags = -1L;

    public FrameLayoutBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // mapBindings is asked for one slot and given neither include data nor an id table, so
        // index 0 holds the root, cast to FrameLayout for the parent.
        super(bindingComponent, root, ((android.widget.FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1,
            null, 
            null)[0]));
        // Removes the tag that mapBindings used to find the view. setRootTag then records this
        // binding on the root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
