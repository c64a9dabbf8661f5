/*
 * Binds a settings section that shows added account information, with no variables or observed
 * data. It locates seven views and hands three of them to the CardBinding2 constructor. A single
 * dirty bit lets the usual invalidate, check and execute cycle complete without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

@SuppressWarnings("RedundantCast")
public final class SettingsAccountInfoBinding extends CardBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 1 to 6. Slot 0 is the root ConstraintLayout, the only view
        // tagged for binding.
        sViewsWithIds.put(R.id.settings_account_added_information_action_container_title, 1);
        sViewsWithIds.put(R.id.settings_account_added_information_action_container_birthday, 2);
        sViewsWithIds.put(R.id.settings_account_added_information_action_container_birthday_title, 3);
        sViewsWithIds.put(R.id.settings_account_added_information_action_container_birthday_description, 4);
        sViewsWithIds.put(R.id.settings_account_added_information_action_container_birthday_action, 5);
        sViewsWithIds.put(R.id.settings_account_added_information_action_container_line, 6);
    }

    public long dirtyFlags = -1;

    public SettingsAccountInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SettingsAccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6 and 4 go to the superclass, with the binding component last to match that
        // constructor's parameter order. Slots 1 to 3 are mapped but not kept.
        super(root, (View) bindings[5], (View) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[4]
                , bindingComponent);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // setRootTag links the root view to this binding before invalidateAll schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag that invalidateAll set.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 keeps hasPendingBindings true from construction until the first executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
