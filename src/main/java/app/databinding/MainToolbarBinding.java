/*
 * Binding for a toolbar layout that has views but no binding expressions. It maps the views once,
 * and each bind pass only clears its flags. No variables or observable fields are involved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorvarix.comics.R.id;

public final class MainToolbarBinding extends AppBarToolbar {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Three id-only views, one of them found by the platform home id, are mapped to slots 1 to
        // 3. Slot 0 is the root.
        VIEW_IDS.put(android.R.id.home, 1);
        VIEW_IDS.put(id.main_toolbar_home_icon, 2);
        VIEW_IDS.put(id.main_toolbar_home_badge, 3);
    }

    public long mDirtyFlags = -1L;

    public MainToolbarBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private MainToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Slot 1 is passed as the coordinator layout, and slot 0, the root, as the toolbar.
        super(bindingComponent, root, (CoordinatorLayout) binds[1], (MaterialToolbar) binds[0],
                (AppCompatImageView) binds[3]);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. hasPendingBindings stays true until executeBindings clears
            // it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
