/*
 * Binds the home customer-support item by mapping its root layout and action text view into the
 * parent TextBinding. It keeps a single dirty bit that only marks a full refresh as due. No
 * variable feeds any view, so each rebind just clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class HomeCustomerSupportBinding extends TextBinding {

    /**
     * Maps the action view's id to slot 1 of the bindings array; slot 0 holds the root layout.
     */
    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.home_customer_support_action, 1);
    }

    public HomeCustomerSupportBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are allocated: the root layout and the action text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private HomeCustomerSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[1]);
        // Every bit starts set so the binding counts as pending even before invalidateAll narrows
        // the flags.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; the read is locked like every write.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as the writers means hasPendingBindings reports false after
        // this pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
