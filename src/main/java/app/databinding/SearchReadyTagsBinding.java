/*
 * Binding for a layout with a title text and a RecyclerView under a ConstraintLayout root. The
 * view map places the title and list in slots 1 and 2 of a three-slot array, with slot 0 as the
 * root. It declares no variables and observes nothing, so its binding cycle only tracks a single
 * invalidation bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class SearchReadyTagsBinding extends RecyclerBinding5 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The -1 start value is replaced by invalidateAll in the constructor. After that, only 0x1 or
     * 0 occur.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.search_ready_tags_title, 1);
        viewIdMap.put(R.id.search_ready_tags_list, 2);
    }

    public SearchReadyTagsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                3,
                null,
                viewIdMap
        ));
    }

    private SearchReadyTagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);

        MaterialTextView title = (MaterialTextView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);

        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
