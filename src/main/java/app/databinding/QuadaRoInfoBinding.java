/*
 * Backs a static info layout with six text views found by id at slots 1 to 6, with the root at
 * slot 0. The views are cast into constructor locals and not stored, and no variable or LiveData
 * is bound. Its binding cycle tracks only one dirty bit, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvarix.comics.R;

public final class QuadaRoInfoBinding extends EmptyStubBinding {
    public static final android.util.SparseIntArray viewIds;

    public long mDirtyFlags = -1L;
    static {
        // Each slot here must match the constructor's cast: slots 1 to 4 are cast to
        // MaterialTextView and 5 to 6 to AppCompatTextView, so a view of another type at those ids
        // throws ClassCastException.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.free_coin_zone_info_1, 1);
        viewIds.put(R.id.free_coin_zone_info_1_text, 2);
        viewIds.put(R.id.free_coin_zone_info_2, 3);
        viewIds.put(R.id.free_coin_zone_info_2_text, 4);
        viewIds.put(R.id.free_coin_zone_info_3, 5);
        viewIds.put(R.id.free_coin_zone_info_3_text, 6);
    }

    public QuadaRoInfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private QuadaRoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component and the root go to the superclass; the six views below are cast into
        // locals.
        super(bindingComponent, root);
        com.google.android.material.textview.MaterialTextView quadaRoInfo1 = (com.google.android.material.textview.MaterialTextView) bindings[1]
;
        com.google.android.material.textview.MaterialTextView quadaRoInfo1Text = (com.google.android.material.textview.MaterialTextView) bindings[2]
;
        com.google.android.material.textview.MaterialTextView quadaRoInfo2 = (com.google.android.material.textview.MaterialTextView) bindings[3]
;
        com.google.android.material.textview.MaterialTextView quadaRoInfo2Text = (com.google.android.material.textview.MaterialTextView) bindings[4]
;
        AppCompatTextView quadaRoInfo3 = (AppCompatTextView) bindings[5]
;
        AppCompatTextView quadaRoInfo3Text = (AppCompatTextView) bindings[6]
;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
