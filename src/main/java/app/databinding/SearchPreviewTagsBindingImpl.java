/*
 * Binds the search preview tags layout, which has no variables. Only the RecyclerView is passed to
 * ListBinding3, the title and list are located by id, and executeBindings just clears the dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;

public final class SearchPreviewTagsBindingImpl extends ListBinding3 {

    public long mDirtyFlags = -1L;

    /**
     * Slot 1 is the title and slot 2 is the list handed to the superclass. Slot 0 is the
     * NestedScrollView root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_preview_tags_title, 1);
        sViewsWithIds.put(R.id.search_preview_tags_list, 2);
    }

    public SearchPreviewTagsBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Uses three slots: the root plus the two views in the id map.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private SearchPreviewTagsBindingImpl(DataBindingComponent component, View root, Object[] objs) {
        super(component, root,
                (RecyclerView) objs[2]);
        ((NestedScrollView) objs[0]).setTag(null);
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
        // Returns true for every id while storing nothing, so callers cannot tell an unknown
        // variable from an accepted one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to push to views. Clearing the bit makes hasPendingBindings return
        // false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
