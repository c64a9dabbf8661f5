/*
 * Binds a tooltip layout whose root is a LinearLayout, with one id-mapped view and no variables.
 * The constructor maps two slots, gives the root to the parent, tags the root with this binding
 * and invalidates. executeBindings only clears the dirty bit, so nothing is pushed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

public final class PassTooltipBinding extends ContainerBinding3 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_lorvarix_pass_toooltip, 1);
    }

    /**
     * Starts with all bits set, but field initializers run after super returns and before the rest
     * of the constructor, so the constructor's invalidateAll overwrites this with 1.
     */
    public long mDirtyFlags = -1;

    public PassTooltipBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for the mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PassTooltipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 is what the parent exposes as layout.
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        layout.setTag(null);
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
        // The bit stays set until the rebind runs executeBindings, so hasPendingBindings reports
        // true in between.
        requestRebind();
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
