/*
 * Binds a layout whose only view is the root and which has no variables. The constructor clears
 * the root's tag and schedules one bind that does nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class SingleViewBindingImpl extends BasicBinding {

    public final View contentView;

    public long mDirtyFlags = -1L;

    public SingleViewBindingImpl(DataBindingComponent component, @NonNull View root) {
        // Uses one slot: index 0 is the root view itself, which is kept as contentView.
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private SingleViewBindingImpl(DataBindingComponent component, View root, Object[] objs) {
        super(component, root);
        contentView = (View) objs[0];
        contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, since there are no views to update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
