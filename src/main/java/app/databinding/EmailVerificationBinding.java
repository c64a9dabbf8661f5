/*
 * Concrete binding for an email verification screen that finds the views of the inflated layout,
 * hands them to its parent type and keeps two included bindings in step: a toolbar inside the app
 * bar and a loading indicator inside a constraint layout. It binds no views of its own.
 * Invalidation, pending-state checks, rebinds and the lifecycle owner are all passed down to both
 * included bindings. A change reported by the loading-indicator binding marks this binding dirty
 * so that it runs again.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class EmailVerificationBinding extends ActivityAccountEmailVerificationSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndices;
    static {
        // Fourteen slots: the root at 0, the two include hosts at 1 and 2, the included bindings
        // at 3 and 4, and the views with IDs at 5 to 13.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        // The include named here sits inside the view at index 1, and its binding is stored at
        // index 3.
        includedLayouts.setIncludes(1,
            new String[] {"default_toolbar"},
            new int[] {3},
            new int[] {R.layout.default_toolbar});
        includedLayouts.setIncludes(2,
            new String[] {"component_loading_indicator"},
            new int[] {4},
            new int[] {R.layout.component_loading_indicator});
            viewIndices = new SparseIntArray();
        viewIndices.put(R.id.email_verification_scroll_view, 5);
        viewIndices.put(R.id.email_verification_guideline_top, 6);
        viewIndices.put(R.id.email_verification_guideline_bottom, 7);
        viewIndices.put(R.id.email_verification_guide, 8);
        viewIndices.put(R.id.email_verification_text_input_edit_text_code, 9);
        viewIndices.put(R.id.email_verification_error, 10);
        viewIndices.put(R.id.email_verification_layout_bottom, 11);
        viewIndices.put(R.id.email_verification_description, 12);
        viewIndices.put(R.id.email_verification_confirm_button, 13);
    }
    public final ToolbarBinding mboundView2;

    public EmailVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed as set up in the
        // static block, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIndices));
    }

    private EmailVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppBarLayout) bindings[1],
                (MaterialButton) bindings[13],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[8],
                (ConstraintLayout) bindings[2],
                (ComicViewerSettingsBinding) bindings[4],
                (TextInputEditText) bindings[9]);
        // Clears the tags the layout used to mark bound views, now that mapBindings has found
        // them.
        this.emailVerificationAppBar.setTag(null);
        this.emailVerificationLayout.setTag(null);
        // Registering the included binding as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.emailVerificationToolbarProgress);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is kept for changes reported by the
                // loading-indicator binding.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        emailVerificationToolbarProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings keep their own flags, so a pending change in either one counts as
        // pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (emailVerificationToolbarProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayoutProgress((ComicViewerSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayoutProgress(ComicViewerSettingsBinding ToolbarLayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after marking the bit tells the base class to schedule a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change arriving
            // during this pass sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(emailVerificationToolbarProgress);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner) {
        super.setLifecycleOwner(LifecycleOwner);
        mboundView2.setLifecycleOwner(LifecycleOwner);
        emailVerificationToolbarProgress.setLifecycleOwner(LifecycleOwner);
    }
}
