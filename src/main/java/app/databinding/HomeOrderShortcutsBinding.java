/*
 * Binds a layout with a ConstraintLayout root and one RecyclerView, which it hands to the
 * superclass. It has no variables, so binding work reduces to clearing a dirty flag. The public
 * constructor maps views into an array, and the private one unpacks it, clears the root's mapping
 * tag, tags the root with this binding and marks everything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;

public final class HomeOrderShortcutsBinding extends RecyclerBinding2 {

    /**
     * Maps a view id to its slot in the mapBindings array; slot 0 is always the root, so ids start
     * at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.home_order_explore_shortcuts, 1);
    }

    public HomeOrderShortcutsBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: the root at 0 and the shortcuts RecyclerView at 1.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private HomeOrderShortcutsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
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
        // Accepts every id without storing anything.
        return true;
    }
}
