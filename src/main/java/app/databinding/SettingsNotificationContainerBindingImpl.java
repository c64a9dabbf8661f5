/*
 * Maps the inflated notification settings layout to the base class fields and keeps a dirty-bit
 * word that tells the data binding framework whether a rebind is due. Every state change sets a
 * bit under the object's lock and then requests a rebind. executeBindings clears the word and
 * rebinds only the included toolbar. The toolbar is a contained binding, so invalidation, pending
 * checks and the lifecycle owner are all passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lorvarix.comics.BR;
import com.lorvarix.comics.R;

import app.agreement.NotificationSettingsViewModel;

/**
 * Binds settings_notification_container_fragment. The switches are set by the fragment's
 * observers, so the view model is only stored; bit 0x1 marks the toolbar, 0x2 the view model and
 * 0x4 a full rebind.
 */
public final class SettingsNotificationContainerBindingImpl extends NotificationSettingsBinding {
    /**
     * Fourteen binding slots: 0 is the coordinator root, 1 the app bar, 2 the toolbar include and
     * 3 to 13 the ids listed below, matching the indices the constructor reads.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // default_toolbar goes inside the app bar at index 1, and its binding takes index 2.
        sIncludes.setIncludes(1, new String[] {"default_toolbar"}, new int[] {2}, new int[] {R.layout.default_toolbar});
        sViewsWithIds.put(R.id.system_action, 3);
        sViewsWithIds.put(R.id.timer_action, 4);
        sViewsWithIds.put(R.id.timer, 5);
        sViewsWithIds.put(R.id.subscription_action, 6);
        sViewsWithIds.put(R.id.subscription, 7);
        sViewsWithIds.put(R.id.marketing_email_action, 8);
        sViewsWithIds.put(R.id.marketing_email, 9);
        sViewsWithIds.put(R.id.daytime_action, 10);
        sViewsWithIds.put(R.id.push, 11);
        sViewsWithIds.put(R.id.night_action, 12);
        sViewsWithIds.put(R.id.night_agreed, 13);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first binding; the
     * constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public SettingsNotificationContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SettingsNotificationContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the number of observed local fields, the toolbar binding, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (SwitchMaterial) bindings[5]
            , (LinearLayout) bindings[6]
            , (SwitchMaterial) bindings[7]
            , (LinearLayout) bindings[8]
            , (SwitchMaterial) bindings[9]
            , (LinearLayout) bindings[10]
            , (SwitchMaterial) bindings[11]
            , (LinearLayout) bindings[12]
            , (SwitchMaterial) bindings[13]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // As in every other method here, mDirtyFlags changes only under this lock.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own set, pending work in the toolbar still counts.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((NotificationSettingsViewModel) variable);
            return true;
        }
        // Any other variable id is not known to this layout, so false tells the caller it was
        // ignored.
        return false;
    }

    @Override
    public void setViewModel(NotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole toolbar binding (BR._all) marks it dirty; returning true asks
        // the framework to schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
