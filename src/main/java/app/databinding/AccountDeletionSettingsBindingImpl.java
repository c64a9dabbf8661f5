/*
 * Connects the account deletion settings layout to the view fields of EditFormBinding and to two
 * included layouts, a loading indicator and a toolbar. The constructor has mapBindings fill 22
 * slots, casts them into fields, registers both included bindings as children and ends with
 * invalidateAll. Each change sets bits in mDirtyFlags under synchronized(this). executeBindings
 * takes and clears those bits, sets the helper text only on a full rebind, then runs both child
 * bindings. The class declares no variables of its own, so its content changes only through
 * invalidateAll and the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import app.binding2.BindingAdapters;

public final class AccountDeletionSettingsBindingImpl extends EditFormBinding {

    /**
     * Sized for the 22 binding slots; each setIncludes entry tells mapBindings which layout is
     * included under a parent slot and which slot receives its binding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it; bit 0x1 marks a
     * change reported by the slot 4 child binding and bit 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final ToolbarBinding toolbarBinding;

    static {
        // Root slot 0 holds the component_loading_indicator include, whose binding lands in slot
        // 4.
        INCLUDES.setIncludes(0, new String[]{"component_loading_indicator"}, new int[]{4},
                new int[]{R.layout.component_loading_indicator});
        // The AppBarLayout in slot 1 holds the default_toolbar include, whose binding lands in
        // slot 3.
        INCLUDES.setIncludes(1, new String[]{"default_toolbar"}, new int[]{3}, new int[]{R.layout.default_toolbar});
        // Views that carry an id but no expression; mapBindings finds them by id and stores them
        // in slots 5 to 21.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_scroll_view, 5);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_title, 6);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_radio_group, 7);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_radio_button_0, 8);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_radio_button_1, 9);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_radio_button_2, 10);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_radio_button_3, 11);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_radio_button_4, 12);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_radio_button_other, 13);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_reason_input, 14);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_password_input_title, 15);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_password_input_layout, 16);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_password_input, 17);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_warning_layout, 18);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_warning_icon, 19);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_bottom_layout, 20);
        VIEWS_WITH_IDS.put(R.id.account_deletion_settings_confirm_button, 21);
    }

    public AccountDeletionSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }

    private AccountDeletionSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[21]
            , (TextInputEditText) bindings[17]
            , (TextInputLayout) bindings[16]
            , (MaterialTextView) bindings[15]
            , (ComicViewerSettingsBinding) bindings[4]
            , (RadioGroup) bindings[7]
            , (TextInputEditText) bindings[14]
            , (MaterialTextView) bindings[2]
            , (AppBarLayout) bindings[1]
            );
        // Making this binding the container of each included binding lets their rebind requests
        // route through this one.
        setContainedBinding(this.toolbar);
        // Clears the tags that mapBindings used to locate these views.
        this.helperText.setTag(null);
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Runs last because it calls into toolbarBinding and toolbar, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so a full rebind reaches the included layouts.
        toolbarBinding.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either child still has bindings to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the slot 4 binding, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ComicViewerSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ComicViewerSettingsBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Records the child change; executeBindings reacts only to bit 0x2, while
                        // the child itself is executed on every pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a change arriving during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the warning string is read from resources once per full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            MaterialTextView helperText = this.helperText;
            BindingAdapters.bindText(helperText,
                    helperText.getResources().getString(R.string.settings_account_withdrawal_information_delete_account_warning));
        }
        // Children run after this binding's own views on each pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
