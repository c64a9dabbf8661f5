/*
 * Concrete binding with no variables for a ConstraintLayout-rooted layout. It holds one dirty flag
 * that construction sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoadingBinding3
    extends DummyBinding {

    public long mDirtyFlags = -1L;

    public LoadingBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Delegating lets the private constructor receive the mapped array, which is used after
        // super only because the parent takes no views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
            null, 
            null));
    }

    private LoadingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // DummyBinding takes no view references, so the mapped root is used only to clear its tag
        // below.
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending pass.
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
