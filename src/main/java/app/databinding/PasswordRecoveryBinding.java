/*
 * Binds a password recovery form: an input layout, its text field, a button and an included
 * loading indicator binding. The form views are only looked up and exposed. No expressions are
 * bound to them, so a bind pass here just clears the flags and runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.comics.R;

public final class PasswordRecoveryBinding extends InputFormBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the included loading indicator, and 2 to 4 are the input
        // layout, the text field and the button, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"component_loading_indicator"},
            new int[] {1},
            new int[] {R.layout.component_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_recovery_text_input_layout, 2);
        sViewsWithIds.put(R.id.password_recovery_text_input, 3);
        sViewsWithIds.put(R.id.password_recovery_button, 4);
    }

    public PasswordRecoveryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PasswordRecoveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (ComicViewerSettingsBinding) bindings[1]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the included binding as contained so that it is treated as part of this one.
        setContainedBinding(this.loadingIndicator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 a change reported for the included
                // binding. Neither bit is read in executeBindings, which only clears them.
                mDirtyFlags = 0x2L;
        }
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work here means either set flags or pending bindings in the included indicator.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        loadingIndicator.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the included loading indicator. A change of the whole object
                // (field 0) sets bit 0x1 and returns true.
                return onChangeLoadingIndicator((ComicViewerSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(ComicViewerSettingsBinding LoadingIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since the only work is binding the
            // included indicator.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingIndicator);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingIndicator
        flag 1 (0x2L): null
    flag mapping end*/
}
