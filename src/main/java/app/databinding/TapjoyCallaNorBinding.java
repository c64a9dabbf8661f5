/*
 * Binds a screen layout that includes a toolbar layout as a child binding inside the app bar; it
 * binds no values to its own views. Its work is keeping that child binding in step. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the toolbar, and a
 * change notification from the toolbar sets bit 0x1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class TapjoyCallaNorBinding extends AppBarProgressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Six slots are filled. View 1 (the app bar) includes default_toolbar, and that layout's
        // binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"default_toolbar"}, new int[]{2}, new int[]{R.layout.default_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are views located by id rather than by binding tag.
        sViewsWithIds.put(R.id.crl_activity_tapjoy_coin_zone, 3);
        sViewsWithIds.put(R.id.tv_activity_tapjoy_coin_zone, 4);
        sViewsWithIds.put(R.id.tapjoy_coin_zone_progress, 5);
    }

    public TapjoyCallaNorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TapjoyCallaNorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[1], (CircularProgressIndicator) bindings[5],
                (ToolbarBinding) bindings[2], (MaterialTextView) bindings[4]);
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the toolbar as a contained binding ties it to this one, so its changes
        // arrive through onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The toolbar is invalidated too, so a full rebind here also rebinds the included layout.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because this binding's
        // executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return toolbarObservable(((ToolbarBinding) object), fieldId);
        }
        return false;
    }

    // Field id 0 marks a change of the whole included toolbar binding.
    private boolean toolbarObservable(ToolbarBinding toolbarBinding, int fieldId) {
        // Only field id 0 is handled. Any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its observations follow this binding's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since no view here is bound to a value.
            // The only work left is running the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
