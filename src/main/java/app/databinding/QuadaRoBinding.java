/*
 * Maps four id-tagged views of a root ConstraintLayout and keeps no variables or expressions. The
 * constructor clears the root's tag, sets this binding as the root tag and requests a first pass.
 * Each pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

public final class QuadaRoBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the two info views and their texts, and slot 0 is the root. mapBindings
        // is given 5 slots to match.
        sViewsWithIds.put(R.id.free_coin_zone_info_1, 1);
        sViewsWithIds.put(R.id.free_coin_zone_info_1_text, 2);
        sViewsWithIds.put(R.id.free_coin_zone_info_2, 3);
        sViewsWithIds.put(R.id.free_coin_zone_info_2_text, 4);
    }

    public long dirtyFlags = -1L;

    public QuadaRoBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private QuadaRoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Only the component and the root view reach the superclass; the mapped views are not
        // passed on.
        super(dataBindingComponent, view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit that is set here and cleared by executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }
}
