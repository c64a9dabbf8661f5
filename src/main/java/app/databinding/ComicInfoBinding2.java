/*
 * Binds a fixed layout that has no variables. The constructor locates six views, slot 0 the root
 * and slots 1 to 5 from the id table, and hands five of them to the parent. invalidateAll only
 * sets a dirty bit and requests a rebind, and executeBindings only clears it, so
 * hasPendingBindings is true from invalidateAll until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class ComicInfoBinding2 extends IconTextRowBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills, leaving slot 0 for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.adult, 2);
        sViewsWithIds.put(R.id.wait_for_free_or_pre_subscription_badge, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.author, 5);
    }

    public long mDirtyFlags = -1;

    public ComicInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: one for the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ComicInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order, so the slots go in as 2, 5, 1, 4,
        // 3.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (MaterialTextView) bindings[5],
                (AppCompatImageView) bindings[1], (MaterialTextView) bindings[4], (AppCompatImageView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled and stores nothing, since this layout has no variables.
        return true;
    }
}
