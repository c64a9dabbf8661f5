/*
 * Concrete binding with no variables for a layout whose root ConstraintLayout contains four views
 * found by id. The superclass receives only slot 4. The constructor clears the root's tag,
 * registers the binding and marks it dirty, and executeBindings then only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvarix.comics.R;

public final class SettingsAccountWithdrawalBinding extends AccountWithdrawalContainerBinding {
    public static final SparseIntArray viewIdMap;

    static {
        // Maps each view id to its slot in the five-entry array that mapBindings builds; slot 0 is
        // the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.settings_account_withdrawal_action_container_title, 1);
        viewIdMap.put(R.id.settings_account_withdrawal_action_container_information, 2);
        viewIdMap.put(R.id.settings_account_withdrawal_action_container_information_title, 3);
        viewIdMap.put(R.id.settings_account_withdrawal_action_container_information_action, 4);
    }

    public long dirtyFlags;

    public SettingsAccountWithdrawalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private SettingsAccountWithdrawalBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, (View) objs[4]);
        // Replaced by 0x1 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objs[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        // Posts the rebind; until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int bindingId) {
        // No observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any id as accepted without storing a value.
        boolean variableSet = true;
        return variableSet;
    }
}
