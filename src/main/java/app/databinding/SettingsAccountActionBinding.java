/*
 * Binds the settings account action container layout, which has no variables. The constructor maps
 * 23 slots, the root plus 22 id-mapped views, passes six of them to the parent as plain Views,
 * clears the root tag, attaches itself to root and invalidates. After that the dirty bit only
 * tracks whether executeBindings has run since the last invalidateAll, because executeBindings
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

public final class SettingsAccountActionBinding extends AccountActionContainerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a fixed slot from 1 to 22. Each group's title, description and action views
        // follow its container in consecutive slots, for example 6 then 7, 8, 9, and slot 0 is the
        // root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_account_action_container_title, 1);
        sViewsWithIds.put(R.id.settings_account_action_container_information, 2);
        sViewsWithIds.put(R.id.settings_account_action_container_information_title, 3);
        sViewsWithIds.put(R.id.settings_account_action_container_information_description, 4);
        sViewsWithIds.put(R.id.settings_account_action_container_information_action, 5);
        sViewsWithIds.put(R.id.settings_account_action_container_coin_charge_information, 6);
        sViewsWithIds.put(R.id.settings_account_action_container_coin_charge_information_title, 7);
        sViewsWithIds.put(R.id.settings_account_action_container_coin_charge_information_description, 8);
        sViewsWithIds.put(R.id.settings_account_action_container_coin_charge_information_action, 9);
        sViewsWithIds.put(R.id.settings_account_action_container_coin_usage_information, 10);
        sViewsWithIds.put(R.id.settings_account_action_container_coin_usage_information_title, 11);
        sViewsWithIds.put(R.id.settings_account_action_container_coin_usage_information_description, 12);
        sViewsWithIds.put(R.id.settings_account_action_container_coin_usage_information_action, 13);
        sViewsWithIds.put(R.id.settings_account_action_container_coin_expiration_schedules, 14);
        sViewsWithIds.put(R.id.settings_account_action_container_coin_expiration_schedules_title, 15);
        sViewsWithIds.put(R.id.settings_account_action_container_coin_expiration_schedules_description, 16);
        sViewsWithIds.put(R.id.settings_account_action_container_coin_expiration_schedules_action, 17);
        sViewsWithIds.put(R.id.settings_account_action_container_membership, 18);
        sViewsWithIds.put(R.id.settings_account_action_container_membership_title, 19);
        sViewsWithIds.put(R.id.settings_account_action_container_membership_description, 20);
        sViewsWithIds.put(R.id.settings_account_action_container_membership_action, 21);
        sViewsWithIds.put(R.id.settings_account_action_container_line, 22);
    }

    public long mDirtyFlags = -1;

    public SettingsAccountActionBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the array size, one more than the highest slot, 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private SettingsAccountActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the action views of each group, slots 5, 9, 13, 17 and 21, plus slot 22, the line,
        // reach the parent, in its parameter order 9, 17, 13, 5, 22, 21.
        super(bindingComponent, root, (View) bindings[9], (View) bindings[17], (View) bindings[13],
                (View) bindings[5], (View) bindings[22], (View) bindings[21]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 1 and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit this binding uses; any earlier value is replaced.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
