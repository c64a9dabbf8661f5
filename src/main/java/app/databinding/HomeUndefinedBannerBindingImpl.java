/*
 * Binds a layout with a root ConstraintLayout and one RecyclerView found by the
 * home_undefined_banner_contents id, exposed through ListBinding2. Nothing is bound by expression:
 * there are no variables and no observed fields, and executeBindings only clears the dirty flags,
 * so filling the list is left to whoever holds the RecyclerView field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;

public final class HomeUndefinedBannerBindingImpl extends ListBinding2 {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // The list has no binding expression, so it is located by id and stored in slot 1.
        VIEWS_WITH_IDS.put(R.id.home_undefined_banner_contents, 1);
    }

    public HomeUndefinedBannerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private HomeUndefinedBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind, so a pass just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
