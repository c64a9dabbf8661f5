/*
 * Binds a settings notification-action section with no variables or observed data. It locates
 * seven views and passes the action view and line to the DividerBinding constructor. It runs the
 * same dirty-bit cycle as other bindings, so invalidateAll and executeBindings complete without
 * changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

@SuppressWarnings("RedundantCast")
public final class SettingsNotificationActionBinding extends DividerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 are found by id, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_notification_action_container_title, 1);
        sViewsWithIds.put(R.id.settings_notification_action_container_information, 2);
        sViewsWithIds.put(R.id.settings_notification_action_information_title, 3);
        sViewsWithIds.put(R.id.settings_notification_action_information_description, 4);
        sViewsWithIds.put(R.id.settings_notification_action_container_information_action, 5);
        sViewsWithIds.put(R.id.settings_notification_action_container_line, 6);
    }

    public long dirtyFlags = -1;

    public SettingsNotificationActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SettingsNotificationActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 5 and 6 are kept, through the superclass.
        super(root, (View) bindings[5], (View) bindings[6], bindingComponent);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass only clears the 0x1 bit left by invalidateAll.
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
            // Sets the one bit this binding uses; hasPendingBindings reports it until the next
            // executeBindings.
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
