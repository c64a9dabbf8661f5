/*
 * Binds the account email settings layout, which declares no variables. Seven of the ten id-mapped
 * views are handed to InfoRowBinding, the root's tag is cleared, and executeBindings only resets
 * the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class SettingsAccountEmailBindingImpl extends InfoRowBinding {

    public long mDirtyFlags = -1L;

    /**
     * Every view except the root is located by id into slots 1 to 10. Slots 1, 6 and 7 are mapped
     * but not passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_account_email_container_title, 1);
        sViewsWithIds.put(R.id.settings_account_email_container_information, 2);
        sViewsWithIds.put(R.id.settings_account_email_container_information_title, 3);
        sViewsWithIds.put(R.id.settings_account_email_container_information_description, 4);
        sViewsWithIds.put(R.id.settings_account_email_container_information_action, 5);
        sViewsWithIds.put(R.id.settings_account_email_container_password, 6);
        sViewsWithIds.put(R.id.settings_account_email_container_password_title, 7);
        sViewsWithIds.put(R.id.settings_account_email_container_password_description, 8);
        sViewsWithIds.put(R.id.settings_account_email_container_password_action, 9);
        sViewsWithIds.put(R.id.settings_account_email_container_line, 10);
    }

    public SettingsAccountEmailBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private SettingsAccountEmailBindingImpl(DataBindingComponent component, View root, Object[] objs) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 first, then 5,
        // 4, 3, 10, 9 and 8.
        super(component, root,
                (ConstraintLayout) objs[2],
                (View) objs[5],
                (MaterialTextView) objs[4],
                (MaterialTextView) objs[3],
                (View) objs[10],
                (View) objs[9],
                (MaterialTextView) objs[8]);
        ((ConstraintLayout) objs[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 means a full rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every id without storing anything, because no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag so hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
