/*
 * Concrete binding for a change-email screen with two text input layouts and their edit texts,
 * under a coordinator and an app bar that includes the default toolbar. Construction maps the
 * inflated views into a seven-slot array, hands the four input views to the base class and keeps
 * the toolbar as a contained binding. It binds no variables of its own. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to the toolbar, so it refreshes
 * together with this binding. Dirty state is one bit, guarded by synchronizing on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.comics.R;

public final class ChangeEmailBindingImpl extends TextFieldsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover the root, the app bar, the included toolbar and the four ids below.
        // The include entry says view 1, the app bar, holds the default_toolbar layout, whose
        // binding lands in slot 2.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(7);
            sIncludes.setIncludes(1,
            new String[] {"default_toolbar"},
            new int[] {2},
            new int[] {R.layout.default_toolbar});

        // These ids map to slots 3 to 6, the same indices the private constructor casts, so
        // changing an index here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_email_text_input_layout_email, 3);
        sViewsWithIds.put(R.id.change_email_text_input_edit_text_email, 4);
        sViewsWithIds.put(R.id.change_email_text_input_layout_password, 5);
        sViewsWithIds.put(R.id.change_email_text_input_edit_text_password, 6);
    }

    // views
    @NonNull
    public final ToolbarBinding mboundView1;

    public ChangeEmailBindingImpl(
        DataBindingComponent bindingComponent,
        @NonNull
        View root
    ) {
        // mapBindings fills the array from the include table and the id table above, so the size 7
        // must exceed the highest index used, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChangeEmailBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The base class takes the email edit text (slot 4), the password edit text (6), the email
        // layout (3) and the password layout (5), which is not slot order.
        super(
        bindingComponent,
        root,
            (TextInputEditText) bindings[4]
        ,
            (TextInputEditText) bindings[6]
        ,
            (TextInputLayout) bindings[3]
        ,
            (TextInputLayout) bindings[5]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // The field must be assigned before invalidateAll runs below, because that method calls
        // into it. setContainedBinding then ties the toolbar binding to this one as its parent.
        this.mboundView1 =
                        (ToolbarBinding)
                        bindings[2];
        setContainedBinding(mboundView1);

        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs only after the super call returns, so this
        // call replaces it with 0x1 before any binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh of this binding also redraws the
        // toolbar.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar still counts, so anything waiting on this binding also
        // waits for the included one.
        if (mboundView1.hasPendingBindings()) {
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
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared under the lock first, and only then do the toolbar's bindings run. A
        // change that arrives in between sets a fresh bit for the next pass.
        ViewDataBinding.executeBindingsOn(mboundView1);
    }

// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
