/*
 * Binds a notice row that has no variables. The four views are found by id, slots 3 and 2 are
 * handed to the superclass, and the root container's tag is cleared. A bind only resets the dirty
 * flag, so the views keep whatever their layout or other code sets on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class EpisodeNoticeBinding extends SeparatorBinding {

    /**
     * Slots 1 to 3 are found by view id because none of these views has a binding expression.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.notice, 2);
        sViewsWithIds.put(R.id.episode_list_notice_line, 3);
    }

    public long dirtyFlags = -1L;

    public EpisodeNoticeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private EpisodeNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (View) bindings[3]
                , (MaterialTextView) bindings[2]
                , bindingComponent
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, even though the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind; hasPendingBindings then reports false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
