/*
 * Binding for a static settings-information layout with no variables and no observed data. The
 * constructor locates the views by id and hands four of them to the superclass. invalidateAll
 * marks the binding dirty, and executeBindings only clears that flag, so binding changes no view
 * content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class SettingsInformationBinding extends app.databinding.FooterDividerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // None of these views has an expression, so each id is mapped to a fixed slot, 1–12, of
        // the 13-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_information_container_title, 1);
        sViewsWithIds.put(R.id.settings_information_container_licenses, 2);
        sViewsWithIds.put(R.id.settings_information_container_licenses_title, 3);
        sViewsWithIds.put(R.id.settings_information_container_licenses_description, 4);
        sViewsWithIds.put(R.id.settings_information_container_licenses_action, 5);
        sViewsWithIds.put(R.id.settings_information_container_company, 6);
        sViewsWithIds.put(R.id.settings_information_container_company_title, 7);
        sViewsWithIds.put(R.id.settings_information_container_company_action, 8);
        sViewsWithIds.put(R.id.settings_information_container_version, 9);
        sViewsWithIds.put(R.id.settings_information_container_version_title, 10);
        sViewsWithIds.put(R.id.settings_information_container_version_description, 11);
        sViewsWithIds.put(R.id.settings_information_container_version_action, 12);
    }

    public SettingsInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SettingsInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 8, 5, 12 and 11 are exposed through the superclass. The other mapped views
        // are located but not kept.
        super(bindingComponent, root
                , (View) bindings[8]
                , (View) bindings[5]
                , (View) bindings[12]
                , (MaterialTextView) bindings[11]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing separate to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored; the method reports true for any id.
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag makes hasPendingBindings report false once a frame has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
