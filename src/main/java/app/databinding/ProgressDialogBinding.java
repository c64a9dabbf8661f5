/*
 * Binds a progress dialog layout, a constraint layout root with a circular progress indicator
 * mapped by its id. No variables feed any view. The dirty flag only marks that a first pass is
 * due, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorvarix.comics.R;

public final class ProgressDialogBinding extends EmptyBinding2 {

    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // The indicator takes slot 1; slot 0 is the root layout.
        viewIdMap.put(R.id.progress_dialog_progress, 1);
    }

    public ProgressDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are allocated: the root and the indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ProgressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[1];
        // Every bit starts set until invalidateAll narrows the flags to bit 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is still due; the read is locked like every write.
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; requestRebind schedules the pass that clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to zero under the lock is all the pass does, so hasPendingBindings then
        // reports false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
