/*
 * Binds the tags layout, which carries no bound values. mapBindings locates the filter recycler
 * view, the error container, its button and a dummy view by id, and executeBindings only clears
 * the dirty flags. invalidateAll sets bit 1 and requests a rebind, so hasPendingBindings reports
 * true until the next pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;
import com.lorvarix.comics.view.component.FilterRecyclerView;

public final class TagsBinding extends FilterListBinding4 {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Each id maps to the slot the private constructor casts from; slot 0 is the root.
        VIEW_IDS.put(R.id.tags, 1);
        VIEW_IDS.put(R.id.tags_error, 2);
        VIEW_IDS.put(R.id.tags_error_item_button, 3);
        VIEW_IDS.put(R.id.tags_error_item_dummy, 4);
    }

    public long dirtyFlags;

    public TagsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS));
    }

    private TagsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (FilterRecyclerView) bindings[1], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[3], (View) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id and value and stores nothing, so callers are always told the
        // variable was set.
        return true;
    }
}
