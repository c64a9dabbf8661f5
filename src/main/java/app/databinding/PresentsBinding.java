/*
 * Binds a screen built from a coordinator, an app bar and a content FrameLayout. Its only binding
 * work is forwarding to an included main_toolbar binding. executeBindings clears its own flags and
 * then runs the toolbar's pending bindings. hasPendingBindings, invalidateAll and
 * setLifecycleOwner each pass through to the toolbar as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.comics.R;

public final class PresentsBinding extends AppBarCoordinatorBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        includes = includedLayouts;
        // main_toolbar is included inside view index 1 and bound to slot 2.
        includedLayouts.setIncludes(1, new String[]{"main_toolbar"}, new int[]{2}, new int[]{R.layout.main_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The content container gets slot 3 only so that it can be found.
        sparseIntArray.put(R.id.presents_contents_container, 3);
    }

    public long dirtyFlags = -1L;

    public PresentsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, sViewsWithIds));
    }

    private PresentsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is the app bar, slot 0 the coordinator root, slot 3 the content frame and slot 2
        // the included toolbar binding.
        super(dataBindingComponent, view, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (FrameLayout) bindings[3], (ToolbarLayoutBinding) bindings[2]);
        this.toolbar.setTag(null);
        this.coordinator.setTag(null);
        // Attaches the toolbar binding as a child of this one.
        setContainedBinding(this.mToolbarBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Even with no expressions of its own, this pass still pushes the toolbar's pending
        // updates.
        ViewDataBinding.executeBindingsOn(this.mToolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.mToolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The toolbar is invalidated as well, so a full rebind covers both.
            this.dirtyFlags = 2;
        }
        this.mToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the toolbar's own LiveData expressions observe it.
        this.mToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 sets bit 1, which makes hasPendingBindings true until the
        // next pass.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
