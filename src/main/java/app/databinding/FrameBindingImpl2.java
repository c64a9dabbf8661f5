/*
 * Builds the binding from a one-slot view array, clears the root's tag and schedules one rebind.
 * After that its only state is a dirty flag: invalidateAll sets it and executeBindings clears it
 * without updating any view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single FrameLayout, frameLayout, which is also the root. It has no variables.
 */
public final class FrameBindingImpl2 extends FrameBinding6  {

    public FrameBindingImpl2(
        DataBindingComponent bindingComponent,
        @NonNull
        View root
    ) {
        // A count of 1 with no include or id tables means slot 0, the root itself, is the only
        // view found.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameBindingImpl2(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
        bindingComponent,
        root,
            (FrameLayout) bindings[0]
        );
        // Clears the tag that mapBindings used to locate this view; setRootTag then marks the root
        // as belonging to this binding.
        this.frameLayout.setTag(null);

        setRootTag(root);
        // The all-ones initializer is applied only after super returns, so this call resets the
        // flag to 0x1 and requests the first pass.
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
            // Work is reported as pending from construction or invalidateAll until executeBindings
            // clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
