/*
 * Concrete binding for a screen with an app bar that includes the default toolbar, plus a progress
 * indicator and a text view, all in a constraint layout. Views are mapped into six slots, and the
 * toolbar's binding is passed to the base class and registered as contained. Invalidation, pending
 * checks, the lifecycle owner and execution are then forwarded to the toolbar. Two dirty bits are
 * used: 0x2 for a full invalidate and 0x1 when the toolbar reports a whole-binding change.
 * executeBindings clears both bits and runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class TapjoyCallaNorBindingImpl extends AppBarBinding5  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots hold the root, the app bar, the included toolbar and three ids. The include
        // entry puts default_toolbar inside view 1, the app bar, with its binding in slot 2.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(6);
            sIncludes.setIncludes(1,
            new String[] {"default_toolbar"},
            new int[] {2},
            new int[] {R.layout.default_toolbar});

        // These ids fill slots 3 to 5, the indices the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crl_activity_tapjoy_coin_zone, 3);
        sViewsWithIds.put(R.id.tv_activity_tapjoy_coin_zone, 4);
        sViewsWithIds.put(R.id.tapjoy_coin_zone_progress, 5);
    }

    public TapjoyCallaNorBindingImpl(
        DataBindingComponent bindingComponent,
        @NonNull
        View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TapjoyCallaNorBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The base class takes the app bar (slot 1), the progress indicator (5), the toolbar
        // binding (2) and the text view (4).
        super(
        bindingComponent,
        root,
            (AppBarLayout) bindings[1]
        ,
            (CircularProgressIndicator) bindings[5]
        ,
            (ToolbarBinding) bindings[2]
        ,
            (MaterialTextView) bindings[4]
        );
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after super has stored toolbarBinding, so the contained binding it registers is the
        // one mapped into slot 2.
        setContainedBinding(this.toolbarBinding);

        setRootTag(root);
        // The all-ones initializer runs after super returns, so this call replaces it with 0x2 and
        // also invalidates the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is refreshed with this binding, so a full invalidate redraws both.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar still counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed down, so the toolbar binding uses the same lifecycle as this
        // one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one handled; any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change needs a rebind. Any field id other than 0
     * leaves the flags as they are and returns false.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both bits are dropped at once, since no views of this binding depend on them; only
            // the toolbar's own bindings run afterwards.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

//dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
