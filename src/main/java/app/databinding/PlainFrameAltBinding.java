/*
 * Concrete binding for a layout whose only mapped view is a FrameLayout, which is handed to
 * FrameHolderBinding. It declares no variables and observes nothing, so its single dirty bit only
 * records that the first rebind, or a requested one, is still pending.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlainFrameAltBinding extends FrameHolderBinding {

    public long dirtyFlags;

    public PlainFrameAltBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        super(
                bindings,
                root,
                (FrameLayout) ViewDataBinding.mapBindings(
                        bindings,
                        root,
                        1,
                        null,
                        null)[0]);
        this.dirtyFlags = -1L;
        // Clearing the tag after mapBindings removes the marker the library used for lookup, and
        // setRootTag then stores this binding on the root so it can be found again from the view.
        PlainFrameAltBinding.this.container.setTag(null);
        PlainFrameAltBinding.this.setRootTag(root);
        // Sets the flag to 1 in place of the -1 above and schedules the executeBindings that
        // clears it.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(
            final int index, final Object changed, final int bindingIndex) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
