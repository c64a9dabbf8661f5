/*
 * Binding for a search preview layout whose root NestedScrollView (slot 0) holds a comics title in
 * slot 1 and a comics list in slot 2, both found by id; only the list is handed to the base. With
 * no variables or observed fields, the dirty flag only marks the first bind as pending until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;

public final class SearchPreviewBinding extends RecyclerViewBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_preview_comics_title, 1);
        sViewsWithIds.put(R.id.search_preview_comics_list, 2);
    }
    /**
     * All bits set at start, so the binding is pending before invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public SearchPreviewBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }
    private SearchPreviewBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The title in slot 1 is mapped but not kept by this binding.
        super(_bindingComponent, _root, (RecyclerView) _bindings[2]
        );

        ((NestedScrollView) _bindings[0]).setTag(null);

        setRootTag(_root);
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

    /**
     * Any id counts as accepted; nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
