/*
 * Binds a recents list layout to a RecentsPreferenceViewModel, whose three LiveData values drive
 * the list visibility, the included error section and the included loading indicator. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears those bits, re-reads only the flagged values, then runs both included bindings. The
 * lifecycle owner and invalidation are passed on to the included bindings so they stay in step
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.viewmodel.RecentsPreferenceViewModel;

public final class HomeOrderRecentBinding extends TextListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots are mapped; the root (slot 0) includes the error section layout into slot 2
        // and the loading indicator layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"component_error_retry_section", "component_loading_indicator"},
            new int[] {2, 3},
            new int[] {R.layout.component_error_retry_section,
                R.layout.component_loading_indicator});
        // Views found by id rather than by tag: the title goes to slot 4 and the more view to slot
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_order_recent_title, 4);
        sViewsWithIds.put(R.id.home_order_recent_more, 5);
    }
    /**
     * Bits 0x1, 0x2 and 0x10 mark the recents, visible and empty LiveData (local fields 0, 1 and
     * 4), 0x20 a new view model and 0x40 a full invalidation; starts with all bits set.
     */
    public long mDirtyFlags = -1L;

    public HomeOrderRecentBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private HomeOrderRecentBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, (RecyclerView) _bindings[1]
            , (AgreementButtonsBinding) _bindings[2]
            , (MaterialTextView) _bindings[5]
            , (ComicViewerSettingsBinding) _bindings[3]
        );
        this.recyclerView.setTag(null);
        // Makes the included bindings children of this one, so their rebinds are driven through
        // it.
        setContainedBinding(this.listItem);
        setContainedBinding(this.loadingIndicator);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(RecentsPreferenceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in all three read masks, so a new view model makes executeBindings re-read
            // every LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving while the views update
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecentsPreferenceViewModel viewModel = this.mViewModel;
        boolean hasError;
        Boolean loading;
        int listVisibility;
        // 0x73 joins the three read masks below; e.g. a lone visible change (0x2) reads only the
        // visible LiveData, and the other defaults go unused because their view updates are masked
        // out too.
        if ((dirtyFlags & 0x73L) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData error = viewModel != null ? viewModel.getRecents() : null;
                // Registering as local field 0 routes later value changes to onFieldChange; a null
                // LiveData drops the earlier registration.
                updateLiveDataRegistration(0, error);
                // True only when the current value, cast to CoroutineState.Error, is non-null; a
                // missing view model or value gives false.
                hasError = (error != null ? (CoroutineState.Error) error.getValue() : null) != null;
            } else {
                hasError = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData listVisible = viewModel != null ? viewModel.getVisible() : null;
                updateLiveDataRegistration(1, listVisible);
                // safeUnbox maps null to false, so an unset value hides the list: null or false
                // gives INVISIBLE, true gives VISIBLE.
                boolean visible = ViewDataBinding.safeUnbox(listVisible != null ? (Boolean) listVisible.getValue() : null);
                dirtyFlags |= visible ? 0x100L : 0x80L;
                listVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            } else {
                listVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData loadingData = viewModel != null ? viewModel.getEmpty() : null;
                updateLiveDataRegistration(4, loadingData);
                // May stay null and is handed unchanged to the loading indicator.
                loading = loadingData != null ? (Boolean) loadingData.getValue() : null;
            } else {
                loading = null;
            }
        } else {
            hasError = false;
            listVisibility = View.VISIBLE;
            loading = null;
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.listItem.setDisagreeState(hasError);
        }
        // Only a full invalidation sets 0x40, so these fixed TRUE values are written once per
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.listItem.setAgreeState(Boolean.TRUE);
            this.loadingIndicator.setShowFooter(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.loadingIndicator.setShowTitle(loading);
        }
        // Runs last so the values just set on the included bindings are applied in this same pass.
        executeBindingsOn(this.listItem);
        executeBindingsOn(this.loadingIndicator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.listItem.hasPendingBindings()) {
            return true;
        }
        if (this.loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 alone matches every read mask, so the next pass refreshes everything.
            mDirtyFlags = 0x40L;
        }
        this.listItem.invalidateAll();
        this.loadingIndicator.invalidateAll();
        requestRebind();
    }

    // Local fields: 0 error, 1 list visibility, 2 error section, 3 loading indicator, 4 loading state.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, sets a bit and returns
        // true to request a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.listItem.setLifecycleOwner(owner);
        this.loadingIndicator.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 74 is accepted and goes through setViewModel; any other id returns false.
        if (74 == variableId) {
            setViewModel((RecentsPreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
