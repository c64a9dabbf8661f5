/*
 * Binds a BookmarkViewModel to an application settings screen: the Boolean LiveData values adult,
 * locale and time each drive the showTitle of one included layout. The constructor unpacks a
 * 22-slot array of views and includes, registers the includes and starts with a full invalidation.
 * setSettingModel or a LiveData change sets bits in dirtyFlags. executeBindings snapshots those
 * bits and rereads and re-registers only the LiveData whose own bit or model bit is set. It then
 * pushes each value into its include and runs the includes' bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bookmark.BookmarkViewModel;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class SettingsApplicationBinding extends SwitchRowBinding {

    /**
     * 22 slots. The root (slot 0) hosts the include bound to slot 5, and the layouts in slots 1
     * and 2 host the includes in slots 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(
            22);

    /**
     * Maps view ids to slots 6 to 21, which mapBindings uses to place those views in the array.
     */
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts.setIncludes(0, new String[]{"component_loading_indicator"}, new int[]{5}, new int[]{R.layout.component_loading_indicator});
        includedLayouts.setIncludes(1, new String[]{"component_loading_indicator"}, new int[]{3}, new int[]{R.layout.component_loading_indicator});
        includedLayouts.setIncludes(2, new String[]{"component_loading_indicator"}, new int[]{4}, new int[]{R.layout.component_loading_indicator});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.settings_application_container_title, 6);
        viewIdMap.put(R.id.settings_application_container_image_cache_title, 7);
        viewIdMap.put(R.id.settings_application_container_image_cache_description, 8);
        viewIdMap.put(R.id.settings_application_container_image_cache_action, 9);
        viewIdMap.put(R.id.settings_application_container_locale_title, 10);
        viewIdMap.put(R.id.settings_application_container_locale_description, 11);
        viewIdMap.put(R.id.settings_application_container_locale_action, 12);
        viewIdMap.put(R.id.settings_application_container_bookmark_time, 13);
        viewIdMap.put(R.id.settings_application_container_bookmark_time_title, 14);
        viewIdMap.put(R.id.settings_application_container_bookmark_time_description, 15);
        viewIdMap.put(R.id.settings_application_container_bookmark_time_action, 16);
        viewIdMap.put(R.id.settings_application_container_bookmark, 17);
        viewIdMap.put(R.id.settings_application_container_bookmark_title, 18);
        viewIdMap.put(R.id.settings_application_container_bookmark_checked, 19);
        viewIdMap.put(R.id.settings_application_container_bookmark_action, 20);
        viewIdMap.put(R.id.settings_application_container_line, 21);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark the adult, locale and time LiveData in slots 0 to 2, 0x8 marks a
     * new model and 0x10 a full invalidation. The -1 start is replaced by 0x10 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Receives the time value. It comes from slot 5, hosted by the root.
     */
    public final ComicViewerSettingsBinding firstLoadingIndicator;

    /**
     * Receives the adult value, from slot 3.
     */
    public final ComicViewerSettingsBinding secondLoadingIndicator;

    /**
     * Receives the locale value, from slot 4.
     */
    public final ComicViewerSettingsBinding thirdLoadingIndicator;

    public SettingsApplicationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                22,
                includedLayouts,
                viewIdMap
        ));
    }

    private SettingsApplicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fails with ClassCastException if the layout's view in that slot has another
        // type.
        super(
                bindingComponent,
                root,
                (View) bindings[20],
                (SwitchMaterial) bindings[19],
                (View) bindings[16],
                (MaterialTextView) bindings[15],
                (ConstraintLayout) bindings[1],
                (View) bindings[9],
                (MaterialTextView) bindings[8],
                (View) bindings[21],
                (ConstraintLayout) bindings[2],
                (View) bindings[12],
                (MaterialTextView) bindings[11]
        );

        ConstraintLayout bookmarkContainer = (ConstraintLayout) bindings[17];

        ConstraintLayout bookmarkTime = (ConstraintLayout) bindings[13];

        MaterialTextView bookmarkTimeTitle = (MaterialTextView) bindings[14];

        MaterialTextView bookmarkTitle = (MaterialTextView) bindings[18];

        MaterialTextView imageCacheTitle = (MaterialTextView) bindings[7];

        MaterialTextView localeTitle = (MaterialTextView) bindings[10];

        MaterialTextView title = (MaterialTextView) bindings[6];

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.firstLoadingIndicator = (ComicViewerSettingsBinding) bindings[5];

        // Each include becomes a contained binding of this one right after its field is set.
        super.setContainedBinding(this.firstLoadingIndicator);

        this.secondLoadingIndicator = (ComicViewerSettingsBinding) bindings[3];

        super.setContainedBinding(this.secondLoadingIndicator);

        this.thirdLoadingIndicator = (ComicViewerSettingsBinding) bindings[4];

        super.setContainedBinding(this.thirdLoadingIndicator);

        // The bound views lose their tags and the root is tagged, so the library can find this
        // binding from the root.
        super.containerBody.setTag(null);
        super.headTail.setTag(null);

        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setSettingModel(BookmarkViewModel settingModel) {
        // Bit 0x8 is in all three value masks, so a new model rereads adult, locale and time. 74
        // matches the id that setVariable accepts.
        super.settingModel = settingModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        super.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.secondLoadingIndicator.hasPendingBindings()) {
            return true;
        }
        if (this.thirdLoadingIndicator.hasPendingBindings()) {
            return true;
        }
        if (this.firstLoadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes during the pass set bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookmarkViewModel settingModel = super.settingModel;
        Boolean time = null;
        Boolean adult;
        Boolean locale;
        // 0x1F matches any bit. The masks 0x19, 0x1A and 0x1C each combine the bits 0x18 with one
        // LiveData bit. Example: if only locale changes (0x2), only 0x1A matches, so locale is
        // reread and the third include updated while adult and time are left alone.
        if ((0x1FL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> adultData = null;
                if (settingModel != null) {
                    adultData = settingModel.getAdult();
                }
                // Registering in slot 0 means a later adult change arrives in onFieldChange as
                // localFieldId 0 and sets 0x1.
                super.updateLiveDataRegistration(0, adultData);
                if (adultData != null) {
                    // Kept boxed. A missing model, LiveData or value gives null, which is passed
                    // on as is.
                    adult = adultData.getValue();
                } else {
                    adult = null;
                }
            } else {
                adult = null;
            }
            if ((dirtyFlags & 0x1AL) != 0) {
                LiveData<Boolean> localeData = null;
                if (settingModel != null) {
                    localeData = settingModel.getLocale();
                }
                super.updateLiveDataRegistration(1, localeData);
                if (localeData != null) {
                    locale = localeData.getValue();
                } else {
                    locale = null;
                }
            } else {
                locale = null;
            }
            if ((dirtyFlags & 0x1CL) != 0) {
                LiveData<Boolean> timeData = null;
                if (settingModel != null) {
                    timeData = settingModel.getTime();
                }
                // Slot 2 pairs with bit 0x4. time keeps its null default when the model or
                // LiveData is missing.
                super.updateLiveDataRegistration(2, timeData);
                if (timeData != null) {
                    time = timeData.getValue();
                }
            }
        } else {
            adult = null;
            locale = null;
        }
        if ((dirtyFlags & 0x1CL) != 0) {
            // time goes to the first include, adult to the second and locale to the third, each
            // only when its own mask is dirty.
            this.firstLoadingIndicator.setShowTitle(time);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.secondLoadingIndicator.setShowTitle(adult);
        }
        if ((dirtyFlags & 0x1AL) != 0) {
            this.thirdLoadingIndicator.setShowTitle(locale);
        }
        // Runs the includes' pending bindings so the values just set take effect in this pass.
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.secondLoadingIndicator);
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.thirdLoadingIndicator);
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.firstLoadingIndicator);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because all three value masks contain it. Each include is then
            // invalidated as well.
            this.dirtyFlags = 0x10L;
        }
        this.secondLoadingIndicator.invalidateAll();
        this.thirdLoadingIndicator.invalidateAll();
        this.firstLoadingIndicator.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        LiveData<?> liveData = null;
        switch (localFieldId) {
            case 2: {
                if (object != null) {
                    liveData = (LiveData<?>) object;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                if (object != null) {
                    liveData = (LiveData<?>) object;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 0: {
                if (object != null) {
                    liveData = (LiveData<?>) object;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to the includes ties the LiveData they observe to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.secondLoadingIndicator.setLifecycleOwner(lifecycleOwner);
        this.thirdLoadingIndicator.setLifecycleOwner(lifecycleOwner);
        this.firstLoadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 74 is handled, via setSettingModel. Other ids return false, and a value of
        // another type fails the cast.
        if (74 == variableId) {
            this.setSettingModel((BookmarkViewModel) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }
}
