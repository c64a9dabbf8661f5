/*
 * Binds a debug settings section whose rows have no data-bound properties; it only wires views
 * into SettingsRowBinding. The constructor maps the view tree into 20 slots using the id table,
 * hands eight of those views to the superclass and calls invalidateAll. After that,
 * executeBindings just clears the dirty flag. The class keeps no variables, so setVariable changes
 * nothing and onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class SettingsDebugContainerBinding extends SettingsRowBinding {

    /**
     * Fills slots 1 to 19. Slot 0 is the root ConstraintLayout, which is why the constructor asks
     * for 20 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_debug_container_title, 1);
        sViewsWithIds.put(R.id.settings_debug_container_device, 2);
        sViewsWithIds.put(R.id.settings_debug_container_device_title, 3);
        sViewsWithIds.put(R.id.settings_debug_container_device_description, 4);
        sViewsWithIds.put(R.id.settings_debug_container_device_checked, 5);
        sViewsWithIds.put(R.id.settings_debug_container_device_action, 6);
        sViewsWithIds.put(R.id.settings_debug_container_server, 7);
        sViewsWithIds.put(R.id.settings_debug_container_server_title, 8);
        sViewsWithIds.put(R.id.settings_debug_container_server_description, 9);
        sViewsWithIds.put(R.id.settings_debug_container_server_action, 10);
        sViewsWithIds.put(R.id.settings_debug_container_deeplink, 11);
        sViewsWithIds.put(R.id.settings_debug_container_deeplink_title, 12);
        sViewsWithIds.put(R.id.settings_debug_container_deeplink_description, 13);
        sViewsWithIds.put(R.id.settings_debug_container_deeplink_action, 14);
        sViewsWithIds.put(R.id.settings_debug_container_image_inspector, 15);
        sViewsWithIds.put(R.id.settings_debug_container_image_inspector_title, 16);
        sViewsWithIds.put(R.id.settings_debug_container_image_inspector_description, 17);
        sViewsWithIds.put(R.id.settings_debug_container_image_inspector_action, 18);
        sViewsWithIds.put(R.id.settings_debug_container_line, 19);
    }

    public long mDirtyFlags = -1L;

    public SettingsDebugContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private SettingsDebugContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes these views by position, so the order of slots 14, 6, 5, 18, 17,
        // 19, 10, 9 must match its parameter list. Apart from slot 0, views in other slots are
        // found but not kept.
        super(bindingComponent, root
                , (View) bindings[14]
                , (View) bindings[6]
                , (SwitchMaterial) bindings[5]
                , (View) bindings[18]
                , (MaterialTextView) bindings[17]
                , (View) bindings[19]
                , (View) bindings[10]
                , (MaterialTextView) bindings[9]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is the only flag. hasPendingBindings reports it until the next
            // pass clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, since this layout has no variables
        // to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, which ends the pending state; there are no expressions to
        // evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
