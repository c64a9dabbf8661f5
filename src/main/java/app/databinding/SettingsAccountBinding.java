/*
 * Binds an account settings screen built from a collapsing toolbar, an included toolbar binding,
 * an included loading indicator and privacy policy, birthday and gender rows found by id. Its only
 * variable is a UserInfoViewModel whose loading LiveData executeBindings reads, registers for
 * updates and passes to the loading indicator. Invalidation, pending checks and the lifecycle
 * owner are forwarded to both included bindings, and each bind pass ends by running them. The
 * lifecycle owner is what lets LiveData values be observed here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvarix.comics.R;

import app.user.info.UserInfoViewModel;

public final class SettingsAccountBinding extends SettingsSwitchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Slot 0, the root, includes the loading indicator at slot 3; slot 1, the
        // CollapsingToolbarLayout, includes default_toolbar at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"component_loading_indicator"},
            new int[] {3},
            new int[] {R.layout.component_loading_indicator});
        sIncludes.setIncludes(1, 
            new String[] {"default_toolbar"},
            new int[] {2},
            new int[] {R.layout.default_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 20 are views found by id; some of them are passed to the superclass, and the
        // rest are only located.
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.settings_account_added_information_container_privacy_policy_show, 5);
        sViewsWithIds.put(R.id.settings_account_added_information_container_privacy_policy_show_title, 6);
        sViewsWithIds.put(R.id.settings_account_added_information_container_privacy_policy_show_description, 7);
        sViewsWithIds.put(R.id.settings_account_added_information_container_privacy_policy_show_action, 8);
        sViewsWithIds.put(R.id.settings_account_added_information_container_privacy_policy, 9);
        sViewsWithIds.put(R.id.settings_account_added_information_container_privacy_policy_title, 10);
        sViewsWithIds.put(R.id.settings_account_added_information_container_privacy_policy_checked, 11);
        sViewsWithIds.put(R.id.settings_account_added_information_container_privacy_policy_action, 12);
        sViewsWithIds.put(R.id.settings_account_added_information_container_birthday, 13);
        sViewsWithIds.put(R.id.settings_account_added_information_container_birthday_title, 14);
        sViewsWithIds.put(R.id.settings_account_added_information_container_birthday_description, 15);
        sViewsWithIds.put(R.id.settings_account_added_information_container_birthday_action, 16);
        sViewsWithIds.put(R.id.settings_account_added_information_container_gender, 17);
        sViewsWithIds.put(R.id.settings_account_added_information_container_gender_title, 18);
        sViewsWithIds.put(R.id.settings_account_added_information_container_gender_description, 19);
        sViewsWithIds.put(R.id.settings_account_added_information_container_gender_action, 20);
    }
    // views
    @NonNull
    public final ComicViewerSettingsBinding mboundView1;

    public SettingsAccountBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SettingsAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.view.View) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.view.View) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (android.view.View) bindings[8]
            , (DefaultToolbarBinding) bindings[2]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The loading indicator has no superclass field, so it is kept here as mboundView1 and
        // registered as a child binding, just as the toolbar is.
        this.mboundView1 = (ComicViewerSettingsBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        ((CollapsingToolbarLayout) bindings[1]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit and is part of the 0xe mask, so the next pass rereads
                // the view model's LiveData.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setViewModel((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar child, and local id 1 is the loading LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((DefaultToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(DefaultToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A toolbar change only sets 0x1, which the 0xe mask excludes, so the toolbar
                    // is rebound only through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        java.lang.Boolean viewModelLoadingLiveDataGetValue = null;

        // 0xe is invalidate 0x8, viewModel 0x4 and loading LiveData 0x2; for example, a LiveData
        // update sets 0x2 and the indicator receives the new value, while 0x1 alone skips this
        // block.
        long dirtyFlagsAndViewModel = dirtyFlags & 0xeL;
        if (dirtyFlagsAndViewModel != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingLiveData
                    viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                }
                // Registers under local id 1, so later LiveData updates reach
                // onChangeViewModelLoadingLiveData through onFieldChange.
                updateLiveDataRegistration(1, viewModelLoadingLiveData);


                // A null view model or LiveData leaves the value null, and that null is still
                // passed on to the indicator.
                if (viewModelLoadingLiveData != null) {
                    // read viewModel.loadingLiveData.getValue()
                    viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                }
        }
        if (dirtyFlagsAndViewModel != 0) {

            // The loading Boolean, which may be null, is handed to setShowTitle on the included
            // binding.
            this.mboundView1.setShowTitle(viewModelLoadingLiveDataGetValue);
        }
        // Child bindings run after this level, so they see any values set above in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.loadingLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
