/*
 * Concrete binding for the coupon_dialog layout. It maps seven slots, one of them an included
 * component_loading_indicator binding, and hands them to the InputFormBinding constructor. It
 * binds no expressions of its own. executeBindings only clears the flags and runs the included
 * binding, and invalidation, pending checks and the lifecycle owner are all forwarded to that
 * child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.BR;
import com.lorvarix.comics.R;

public final class CouponDialogBinding extends InputFormBinding {

    /**
     * Seven binding slots: slot 0 is the root ConstraintLayout, slot 1 the included loading
     * indicator, and slots 2 to 6 the views with ids.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before the
     * first rebind is requested.
     */
    public long mDirtyFlags = -1L;

    static {
        // Declares the include inside root slot 0, so the layout named component_loading_indicator
        // becomes binding slot 1.
        sIncludes.setIncludes(0, new String[]{"component_loading_indicator"}, new int[]{1},
                new int[]{R.layout.component_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_dialog_title, 2);
        sViewsWithIds.put(R.id.coupon_dialog_redeem_code_layout, 3);
        sViewsWithIds.put(R.id.coupon_dialog_redeem_code, 4);
        sViewsWithIds.put(R.id.coupon_dialog_redeem_button, 5);
        sViewsWithIds.put(R.id.coupon_dialog_description, 6);
    }

    public CouponDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CouponDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers: slot 1 must be a ComicViewerSettingsBinding and slots
        // 2 to 6 must match their view types, or construction throws ClassCastException.
        super(bindingComponent, root, (MaterialTextView) bindings[6], (ComicViewerSettingsBinding) bindings[1],
                (MaterialButton) bindings[5], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3],
                (MaterialTextView) bindings[2]);
        setContainedBinding(loadingIndicator);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings in this same pass, so the loading indicator updates
        // together with the dialog.
        executeBindingsOn(loadingIndicator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, and also invalidates the
                // child, so one rebind refreshes both.
                mDirtyFlags = 0x2L;
        }
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything; executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingIndicator((ComicViewerSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(ComicViewerSettingsBinding loadingIndicator, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1. Any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public static CouponDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (CouponDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.coupon_dialog, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CouponDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
