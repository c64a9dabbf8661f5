/*
 * Binds a subscriptions screen layout to SubscriptionsViewModel2 and keeps its views in step with
 * the view model's LiveData. The constructor maps the inflated views and five included layouts
 * into fields. setViewModel, invalidateAll or a LiveData change each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, re-reads only the LiveData
 * whose bits are set, and writes visibility, enabled and checked states and button text. The
 * included bindings get the same lifecycle owner, invalidation and execution as this one.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

import app.series3.SubscriptionsViewModel2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;

/**
 * The view fields written here (list, searchButton, refreshLayout, the included bindings and the
 * rest) are inherited from SearchFragmentBinding and assigned by the super constructor call. Only
 * errorUnauthorizedBinding is declared in this class.
 */
public final class SubscriptionsFragmentBindingImpl extends SearchFragmentBinding {

    /**
     * Describes which slots of the binding array are filled by included layouts rather than plain
     * views; mapBindings reads it together with sViewsWithIds.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 18 is the total number of slots in the bindings array: 0 to 8 are tagged views, 9 to 13
        // are includes and 14 to 17 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // All five includes sit under the root at slot 0, and the three arrays are parallel. The
        // first layout name goes to slot 9 with the first layout resource, and so on up to slot
        // 13.
        sIncludes.setIncludes(0, new String[]{"component_empty_small", "component_empty_small", "component_loading_indicator", "component_error_retry", "component_error_unauthorized"}, new int[]{9, 10, 11, 12, 13}, new int[]{R.layout.component_empty_small, R.layout.component_empty_small, R.layout.component_loading_indicator, R.layout.component_error_retry, R.layout.component_error_unauthorized});
        // Views listed here are located by resource id instead of by a binding tag; each id is
        // mapped to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscriptions_search, 14);
        sViewsWithIds.put(R.id.subscriptions_search_query, 15);
        sViewsWithIds.put(R.id.subscriptions_header_edit_close, 16);
        sViewsWithIds.put(R.id.subscriptions_header_barrier, 17);
    }

    /**
     * Bits 0x1 to 0x20000 mark a changed LiveData or included binding (bit 1 << local field id),
     * 0x40000 a new view model and 0x80000 a full invalidate. Higher bits are set only on the
     * local copy inside executeBindings. The initial -1 is replaced by the constructor's
     * invalidateAll. The field is read and written only inside synchronized (this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Filled from bindings slot 11, the third include in sIncludes.
     */
    public final ComicViewerSettingsBinding errorUnauthorizedBinding;

    public SubscriptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an 18-slot array, using sIncludes for
        // slots 9 to 13 and sViewsWithIds for slots 14 to 17.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SubscriptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here decides which view each inherited field points to. Slots 9,
        // 10, 12 and 13 are includes, 16 and 14 to 15 are id-mapped views, and the rest are tagged
        // views from the root layout.
        super(bindingComponent, root, (ButtonTextBinding) bindings[9], (ButtonTextBinding) bindings[10], (ToggleButtonBinding) bindings[12], (ToggleButtonBinding2) bindings[13], (RecyclerView) bindings[8], (MaterialButton) bindings[2], (ConstraintLayout) bindings[1], (MaterialButton) bindings[3], (MaterialButton) bindings[5], (MaterialButton) bindings[16], (ConstraintLayout) bindings[4], (MaterialButton) bindings[6], (SwipeRefreshLayout) bindings[7], (TextInputLayout) bindings[14], (TextInputEditText) bindings[15]);
        final Barrier subscriptionsHeaderBarrier = (Barrier) bindings[17];
        // Each included binding is registered as contained, so it is driven by this binding's
        // rebind cycle instead of scheduling its own.
        setContainedBinding(loadingState);
        setContainedBinding(emptyState);
        setContainedBinding(errorMessage);
        setContainedBinding(footer);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.errorUnauthorizedBinding = (ComicViewerSettingsBinding) bindings[11];
        setContainedBinding(errorUnauthorizedBinding);
        this.list.setTag(null);
        this.searchButton.setTag(null);
        this.emptyContainer.setTag(null);
        this.clearButton.setTag(null);
        this.filterFreeButton.setTag(null);
        this.bottomBar.setTag(null);
        this.filterAllButton.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, including
        // the one-time texts under bit 0x80000.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other pending bits without losing work. Every mask
            // in executeBindings that tests a field bit also contains 0x80000, so each branch
            // still runs.
            mDirtyFlags = 524288L;
        }
        // The includes keep their own dirty state, so they have to be invalidated separately for
        // the next pass to rewrite them.
        loadingState.invalidateAll();
        emptyState.invalidateAll();
        errorUnauthorizedBinding.invalidateAll();
        errorMessage.invalidateAll();
        footer.invalidateAll();
        // Schedules executeBindings instead of running it here; repeated calls before the frame
        // coalesce into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if any of the five includes
        // still has unbound changes, checking its own flags first under the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (errorUnauthorizedBinding.hasPendingBindings()) {
            return true;
        }
        if (errorMessage.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 74 is the only variable id this binding accepts. Any other id leaves state untouched and
        // returns false, so the caller can tell that the variable does not belong here.
        if (74 == variableId) {
            setViewModel((SubscriptionsViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SubscriptionsViewModel2 ViewModel) {
        // The reference is stored before the dirty bit is set, so the next executeBindings pass
        // that sees 0x40000 reads the new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40000 is part of every field mask in executeBindings, so a new view model makes
            // every LiveData be fetched again and re-registered from the new instance.
            mDirtyFlags |= 0x40000L;
        }
        // Tells listeners observing this binding for property 74 that the view model changed.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registrations need a lifecycle owner to observe, so each include gets the same
        // owner. Without it, LiveData shown inside an include would not update.
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        errorUnauthorizedBinding.setLifecycleOwner(lifecycleOwner);
        errorMessage.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration in executeBindings (0
        // to 17), plus 6, 7, 8 and 13 for the includes. Each handler sets bit 1 << localFieldId. A
        // true result asks the framework to schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNotificationSettingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelRemoveResult((androidx.lifecycle.LiveData<CoroutineState.Error>) object, fieldId);
            case 2:
                return onChangeViewModelSubscriptionList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelPreference((androidx.lifecycle.LiveData<com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference>) object, fieldId);
            case 4:
                return onChangeViewModelSearchState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelSubscriptionsState((androidx.lifecycle.LiveData<CoroutineState.Error>) object, fieldId);
            case 6:
                return onChangeLoadingState((ButtonTextBinding) object, fieldId);
            case 7:
                return onChangeErrorMessage((ToggleButtonBinding) object, fieldId);
            case 8:
                return onChangeFooter((ToggleButtonBinding2) object, fieldId);
            case 9:
                return onChangeViewModelUserAgreementState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelUpdateState((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 11:
                return onChangeViewModelSelectedComics((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 12:
                return onChangeViewModelAgreements((androidx.lifecycle.LiveData<CoroutineState.Error>) object, fieldId);
            case 13:
                return onChangeEmptyState((ButtonTextBinding) object, fieldId);
            case 14:
                return onChangeViewModelSubscriptionsChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15:
                return onChangeViewModelUpdateList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16:
                return onChangeViewModelSearchList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17:
                return onChangeViewModelSubscriptionsPreferenceState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole observed object changed, which is the only notification a LiveData
     * gives. Bit 0x8 reruns the preference branch, which rebuilds the searchButton header text.
     */
    private boolean onChangeViewModelPreference(androidx.lifecycle.LiveData<com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference> ViewModelPreference, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives footer.setChecked and also feeds the error-retry decision through mask
     * 0xc1022.
     */
    private boolean onChangeViewModelSubscriptionsState(androidx.lifecycle.LiveData<CoroutineState.Error> ViewModelSubscriptionsState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 recomputes refreshLayout visibility and, with bit 0x1, the list visibility.
     */
    private boolean onChangeViewModelUserAgreementState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUserAgreementState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 only affects loadingState.setVisible.
     */
    private boolean onChangeViewModelSearchList(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearchList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only affects whether filterAllButton is enabled.
     */
    private boolean onChangeViewModelSubscriptionList(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubscriptionList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(ButtonTextBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 updates the checked-count text on filterFreeButton, the enabled state of
     * clearButton and the all-selected check.
     */
    private boolean onChangeViewModelUpdateState(androidx.lifecycle.LiveData<?> ViewModelUpdateState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(ToggleButtonBinding2 Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings re-read the remove result, which decides whether agreements is
     * consulted for the error-retry state.
     */
    private boolean onChangeViewModelRemoveResult(androidx.lifecycle.LiveData<CoroutineState.Error> ViewModelRemoveResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 is in mask 0xc0201, so it recomputes the list visibility together with the user
     * agreement state.
     */
    private boolean onChangeViewModelNotificationSettingState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNotificationSettingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 shares a branch with the preference, because the count and the preference texts
     * are combined into one header.
     */
    private boolean onChangeViewModelSubscriptionsChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSubscriptionsChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionsPreferenceState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubscriptionsPreferenceState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreements(androidx.lifecycle.LiveData<CoroutineState.Error> ViewModelAgreements, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateList(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUpdateList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(ButtonTextBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMessage(ToggleButtonBinding ErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is in mask 0xc0c00 only, so it refreshes filterFreeButton's checked state but not
     * its text.
     */
    private boolean onChangeViewModelSelectedComics(androidx.lifecycle.LiveData<?> ViewModelSelectedComics, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearchState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SubscriptionsViewModel2 viewModel = this.viewModel;
        boolean subscriptionsStateHasError;
        List<?> updateStateValue;
        boolean removeResultIsNull;
        Integer subscriptionsChangedValue;
        Boolean searchListValue;
        Boolean subscriptionsPreferenceStateValue;
        Boolean updateListValue;
        CoroutineState.Error subscriptionsStateValue;
        int refreshLayoutVisibility;
        int emptyContainerVisibility;
        boolean userAgreementState;
        SubscriptionsPreference preference;
        boolean allComicsSelected;
        boolean hasUpdates;
        LiveData<CoroutineState.Error> subscriptionsState;
        boolean subscriptionListEnabled;
        boolean refreshEnabled;
        int statusBarVisibility;
        // 0xfde3f covers every LiveData bit, the view model bit and the invalidate bit. It leaves
        // out the include bits 0x40, 0x80, 0x100 and 0x2000, so a change inside an include alone
        // skips all LiveData reads and falls to the defaults below.
        if ((dirtyFlags & 0xfde3fL) != 0L) {
            // 0xc1022 combines the remove result, the subscriptions state and the agreements with
            // the view model and invalidate bits, because all of them feed showErrorRetry.
            if ((dirtyFlags & 0xc1022L) != 0L) {
                LiveData<CoroutineState.Error> removeResult = null;
                if (viewModel != null) {
                    removeResult = viewModel.getRemoveResult();
                }
                // Re-registering under id 1 replaces any observer on an earlier LiveData instance;
                // a null source just removes it.
                updateLiveDataRegistration(1, removeResult);
                removeResultIsNull = (removeResult != null ? removeResult.getValue() : null) == null;
                // Bit 0x8000000 on the local copy gates the agreements read further down, so
                // agreements are fetched only when the remove result holds no error.
                if ((dirtyFlags & 0xc1022L) != 0L) {
                    if (removeResultIsNull) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                removeResultIsNull = false;
            }
            if ((dirtyFlags & 0xc0004L) != 0L) {
                LiveData<Boolean> subscriptionList = null;
                if (viewModel != null) {
                    subscriptionList = viewModel.getSubscriptionList();
                }
                updateLiveDataRegistration(2, subscriptionList);
                // safeUnbox turns a null or missing value into false, so filterAllButton stays
                // disabled until the list flag is actually true.
                subscriptionListEnabled = ViewDataBinding.safeUnbox(subscriptionList != null ? subscriptionList.getValue() : null);
            } else {
                subscriptionListEnabled = false;
            }
            // Preference and subscription count are fetched together because the searchButton
            // header needs both. A change to either one re-registers both ids 3 and 14.
            if ((dirtyFlags & 0xc4008L) != 0L) {
                LiveData<SubscriptionsPreference> preferenceData = null;
                LiveData<Integer> subscriptionsChanged = null;
                if (viewModel != null) {
                    preferenceData = viewModel.getNotificationState();
                    subscriptionsChanged = viewModel.getSubscriptionsChanged();
                }
                updateLiveDataRegistration(3, preferenceData);
                updateLiveDataRegistration(14, subscriptionsChanged);
                preference = preferenceData != null ? preferenceData.getValue() : null;
                subscriptionsChangedValue = subscriptionsChanged != null ? subscriptionsChanged.getValue() : null;
            } else {
                preference = null;
                subscriptionsChangedValue = null;
            }
            if ((dirtyFlags & 0xc0010L) != 0L) {
                LiveData<Boolean> searchStateData = null;
                if (viewModel != null) {
                    searchStateData = viewModel.getSearchState();
                }
                updateLiveDataRegistration(4, searchStateData);
                boolean searchState = ViewDataBinding.safeUnbox(searchStateData != null ? searchStateData.getValue() : null);
                if ((dirtyFlags & 0xc0010L) != 0L) {
                    if (searchState) {
                        dirtyFlags |= 0x200000L | 0x2000000L | 0x80000000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x1000000L | 0x40000000L;
                    }
                }
                // With searchState true, pull-to-refresh is disabled, bottomBar is VISIBLE and
                // emptyContainer is GONE. With false, the reverse holds. The refreshLayout
                // visibility itself is decided separately by the user agreement state.
                refreshEnabled = !searchState;
                statusBarVisibility = searchState ? View.VISIBLE : View.GONE;
                emptyContainerVisibility = searchState ? View.GONE : View.VISIBLE;
            } else {
                refreshEnabled = false;
                emptyContainerVisibility = 0;
                statusBarVisibility = 0;
            }
            if ((dirtyFlags & 0xc0020L) != 0L) {
                if (viewModel != null) {
                    subscriptionsState = viewModel.getSubscriptionsState();
                } else {
                    subscriptionsState = null;
                }
                updateLiveDataRegistration(5, subscriptionsState);
                subscriptionsStateValue = subscriptionsState != null ? subscriptionsState.getValue() : null;
                // Only presence is tested: any non-null CoroutineState.Error counts as an error,
                // regardless of its contents.
                subscriptionsStateHasError = subscriptionsStateValue != null;
            } else {
                subscriptionsState = null;
                subscriptionsStateValue = null;
                subscriptionsStateHasError = false;
            }
            // Mask 0xc0201 includes the notification bit 0x1 because the list visibility further
            // down depends on both values. The refreshLayout visibility uses only 0xc0200.
            if ((dirtyFlags & 0xc0201L) != 0L) {
                LiveData<Boolean> userAgreementStateData = null;
                if (viewModel != null) {
                    userAgreementStateData = viewModel.getUserAgreementState();
                }
                updateLiveDataRegistration(9, userAgreementStateData);
                userAgreementState = ViewDataBinding.safeUnbox(userAgreementStateData != null ? userAgreementStateData.getValue() : null);
                if ((dirtyFlags & 0xc0201L) != 0L) {
                    if (userAgreementState) {
                        // 0x200000000 on the local copy gates the later read of the notification
                        // setting, so that LiveData is fetched only when the agreement is true.
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xc0200L) != 0L) {
                    dirtyFlags |= userAgreementState ? 0x800000000L : 0x400000000L;
                }
                // The visibility becomes INVISIBLE rather than GONE, so the refresh layout keeps
                // its place in the layout. It is applied only under 0xc0200, so a change to bit
                // 0x1 alone never writes it.
                if ((dirtyFlags & 0xc0200L) != 0L && !userAgreementState) {
                    refreshLayoutVisibility = View.INVISIBLE;
                } else {
                    refreshLayoutVisibility = View.VISIBLE;
                }
            } else {
                userAgreementState = false;
                refreshLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0xc0c00L) != 0L) {
                // Both lists are read in one branch because allComicsSelected compares their
                // sizes. A change to either re-registers ids 10 and 11.
                LiveData<? extends List<?>> updateState = null;
                LiveData<? extends List<?>> selectedComics = null;
                if (viewModel != null) {
                    updateState = viewModel.getUpdateState();
                    selectedComics = viewModel.getSelectedComics();
                }
                updateLiveDataRegistration(10, updateState);
                updateLiveDataRegistration(11, selectedComics);
                updateStateValue = updateState != null ? updateState.getValue() : null;
                List<?> selectedComicsValue = selectedComics != null ? selectedComics.getValue() : null;
                // This is true only when the update state bit or a rebind bit is set and the list
                // of ticked comics is non-empty. A change to selected comics alone leaves it false,
                // but clearButton (remove) is written only under 0xc0400, so that value is never
                // applied. filterAllButton (edit) follows the loaded list instead.
                hasUpdates = (dirtyFlags & 0xc0400L) != 0L && (updateStateValue != null ? updateStateValue.size() : 0) > 0;
                // A null list counts as size 0. For example, 3 selected out of 3 updates gives
                // true, 2 of 3 gives false, and two null lists give 0 == 0, which is true.
                int updateCount = updateStateValue != null ? updateStateValue.size() : 0;
                allComicsSelected = (selectedComicsValue != null ? selectedComicsValue.size() : 0) == updateCount;
            } else {
                updateStateValue = null;
                allComicsSelected = false;
                hasUpdates = false;
            }
            if ((dirtyFlags & 0xc8000L) != 0L) {
                LiveData<Boolean> updateList = null;
                if (viewModel != null) {
                    updateList = viewModel.getUpdateList();
                }
                updateLiveDataRegistration(15, updateList);
                updateListValue = updateList != null ? updateList.getValue() : null;
            } else {
                updateListValue = null;
            }
            // Mask 0xd0000 is the view model, invalidate and search-list bits. The value is passed
            // as a Boolean, possibly null, to loadingState.setVisible.
            if ((dirtyFlags & 0xd0000L) != 0L) {
                LiveData<Boolean> searchList = null;
                if (viewModel != null) {
                    searchList = viewModel.getSearchList();
                }
                updateLiveDataRegistration(16, searchList);
                searchListValue = searchList != null ? searchList.getValue() : null;
            } else {
                searchListValue = null;
            }
            // The boxed value is handed unchanged to errorUnauthorizedBinding.setShowTitle, so a
            // null value reaches the include as null.
            if ((dirtyFlags & 0xe0000L) != 0L) {
                LiveData<Boolean> subscriptionsPreferenceState = null;
                if (viewModel != null) {
                    subscriptionsPreferenceState = viewModel.getSubscriptionsPreferenceState();
                }
                updateLiveDataRegistration(17, subscriptionsPreferenceState);
                subscriptionsPreferenceStateValue = subscriptionsPreferenceState != null ? subscriptionsPreferenceState.getValue() : null;
            } else {
                subscriptionsPreferenceStateValue = null;
            }
        } else {
            // No tracked bit changed, so every derived value is a default. The write-out section
            // below is gated by the same masks, so none of these defaults reaches a view.
            subscriptionsPreferenceStateValue = null;
            searchListValue = null;
            updateListValue = null;
            allComicsSelected = false;
            subscriptionListEnabled = false;
            subscriptionsChangedValue = null;
            preference = null;
            emptyContainerVisibility = 0;
            statusBarVisibility = 0;
            refreshEnabled = false;
            hasUpdates = false;
            removeResultIsNull = false;
            userAgreementState = false;
            subscriptionsState = null;
            refreshLayoutVisibility = 0;
            subscriptionsStateHasError = false;
            updateStateValue = null;
            subscriptionsStateValue = null;
        }
        // Only read when the user agreement state is set.
        boolean notificationSettingState;
        if ((dirtyFlags & 0x200000000L) != 0L) {
            LiveData<Boolean> notificationSettingStateData = null;
            if (viewModel != null) {
                notificationSettingStateData = viewModel.getNotificationSettingState();
            }
            // Registering id 0 only here means the notification LiveData is observed only while
            // the agreement state routes through this branch.
            updateLiveDataRegistration(0, notificationSettingStateData);
            notificationSettingState = ViewDataBinding.safeUnbox(notificationSettingStateData != null ? notificationSettingStateData.getValue() : null);
        } else {
            notificationSettingState = false;
        }
        // Only read when the remove result holds no error.
        boolean agreementsIsNull;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            LiveData<CoroutineState.Error> agreements = null;
            if (viewModel != null) {
                agreements = viewModel.getAgreements();
            }
            // Registering id 12 ties agreements changes to bit 0x1000, which is part of mask
            // 0xc1022.
            updateLiveDataRegistration(12, agreements);
            agreementsIsNull = (agreements != null ? agreements.getValue() : null) == null;
        } else {
            agreementsIsNull = false;
        }
        // If the remove result holds an error, agreementsIsNull is forced to false whatever
        // agreements holds, so an error from either source is treated the same.
        if ((dirtyFlags & 0xc1022L) != 0L) {
            if (!removeResultIsNull) {
                agreementsIsNull = false;
            }
            if ((dirtyFlags & 0xc1022L) != 0L) {
                if (agreementsIsNull) {
                    // 0x400000 is set when an error exists in the remove result or in agreements.
                    // It gates the subscriptions-state check just below.
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            agreementsIsNull = false;
        }
        int listVisibility;
        // The list is VISIBLE only when both the user agreement state and the notification setting
        // are true; otherwise it is INVISIBLE. For example, agreement true and notification false
        // gives INVISIBLE.
        if ((dirtyFlags & 0xc0201L) != 0L) {
            if (!userAgreementState) {
                notificationSettingState = false;
            }
            if ((dirtyFlags & 0xc0201L) != 0L) {
                dirtyFlags |= notificationSettingState ? 0x20000000L : 0x10000000L;
            }
            listVisibility = notificationSettingState ? View.VISIBLE : View.INVISIBLE;
        } else {
            listVisibility = 0;
        }
        boolean subscriptionsStateErrorShown;
        // The subscriptions state may not have been fetched earlier if bit 0x20 and the view model
        // and invalidate bits were clear. In that case it is fetched again here, and id 5 is
        // re-registered.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (viewModel != null) {
                subscriptionsState = viewModel.getSubscriptionsState();
            }
            updateLiveDataRegistration(5, subscriptionsState);
            // If the LiveData is null, the value read earlier is used instead. On this path that
            // earlier value is also null, so the result is false.
            subscriptionsStateErrorShown = (subscriptionsState != null ? subscriptionsState.getValue() : subscriptionsStateValue) != null;
        } else {
            subscriptionsStateErrorShown = false;
        }
        // errorMessage is enabled only when the remove result or agreements holds an error and the
        // subscriptions state holds none. For example, a remove error with a subscriptions error
        // gives false, and a remove error alone gives true.
        boolean showErrorRetry = (dirtyFlags & 0xc1022L) != 0L ? !(agreementsIsNull || subscriptionsStateErrorShown) : false;
        // These fixed titles, subtitles and flags do not depend on the view model. They are
        // written only on a full invalidate, which the constructor triggers once.
        if ((dirtyFlags & 0x80000L) != 0L) {
            this.loadingState.setEnabled(Boolean.TRUE);
            this.loadingState.setSubtitle(getRoot().getResources().getString(R.string.library_fragment_empty_description));
            this.loadingState.setSelected(Boolean.FALSE);
            emptyState.setEnabled(Boolean.FALSE);
            emptyState.setSubtitle(getRoot().getResources().getString(R.string.search_result_empty_description));
            emptyState.setTitle(getRoot().getResources().getString(R.string.search_result_empty_title));
            emptyState.setSelected(Boolean.FALSE);
            errorMessage.setSelected(Boolean.FALSE);
            errorUnauthorizedBinding.setShowFooter(Boolean.FALSE);
        }
        // loadingState's visibility follows the search-list flag, and emptyState's follows the
        // update-list flag. Each is written only when its own bit, the view model bit or the
        // invalidate bit is set.
        if ((dirtyFlags & 0xd0000L) != 0L) {
            this.loadingState.setVisible(searchListValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0L) {
            emptyState.setVisible(updateListValue);
        }
        if ((dirtyFlags & 0xc1022L) != 0L) {
            errorMessage.setEnabled(showErrorRetry);
        }
        if ((dirtyFlags & 0xc0020L) != 0L) {
            footer.setChecked(subscriptionsStateHasError);
        }
        if ((dirtyFlags & 0xe0000L) != 0L) {
            errorUnauthorizedBinding.setShowTitle(subscriptionsPreferenceStateValue);
        }
        if ((dirtyFlags & 0xc0201L) != 0L) {
            this.list.setVisibility(listVisibility);
        }
        // Rebuilds the searchButton header from the filter, order and count. It runs when the
        // preference, the subscription count, the view model or invalidate changes.
        if ((dirtyFlags & 0xc4008L) != 0L) {
            MaterialButton searchButton = this.searchButton;
            // Kotlin's null check throws if the view is null, before any text is built.
            Intrinsics.checkNotNullParameter(searchButton, "view");
            Resources resources = searchButton.getResources();
            if (resources != null) {
                SubscriptionsPreference.Filter filter;
                String filterText;
                // A null preference or a null filter leaves filterText null, which later skips the
                // header update entirely.
                if (preference != null && (filter = preference.getFilter()) != null) {
                    int filterTextId;
                    switch (filter) {
                        case All:
                            filterTextId = R.string.common_filter_all;
                            break;
                        case Free:
                            filterTextId = R.string.library_fragment_filter_free;
                            break;
                        default:
                            // Reached only if the enum gains a value that has no string mapped
                            // here. The exception then stops the whole binding pass.
                            throw new NoWhenBranchMatchedException();
                    }
                    filterText = resources.getString(filterTextId);
                } else {
                    filterText = null;
                }
                SubscriptionsPreference.Order order;
                String orderText;
                if (preference != null && (order = preference.getOrder()) != null) {
                    int orderTextId;
                    switch (order) {
                        case Subscribed:
                            orderTextId = R.string.subscriptions_fragment_sort_by_subscribed;
                            break;
                        case Updates:
                            orderTextId = R.string.library_fragment_sort_by_updates;
                            break;
                        case Title:
                            orderTextId = R.string.library_fragment_sort_by_title;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    orderText = resources.getString(orderTextId);
                } else {
                    orderText = null;
                }
                // A missing count is shown as 0 in the header.
                int count = subscriptionsChangedValue != null ? subscriptionsChangedValue.intValue() : 0;
                // If the filter or the order text is missing, searchButton keeps whatever text it
                // had before.
                if (filterText != null && orderText != null) {
                    String header = resources.getString(R.string.library_fragment_header, filterText, Integer.valueOf(count), orderText);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(header);
                    Intrinsics.checkNotNullExpressionValue(header, "source");
                    // indexOf returns -1 when a character is absent, so the ranges below depend on
                    // the formatted header containing both "/" and "(".
                    int slashIndex = header.indexOf("/");
                    int parenIndex = header.indexOf("(");
                    // Colour the part from the slash up to the order text, then the part from the parenthesis up to the slash.
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(searchButton.getContext(), R.color.divider_400)),
                            slashIndex, header.length() - orderText.length() - 1, 33);
                    // The second span ends one character before the slash. Flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                    // coloured. For example, with a slash at index 12 and a parenthesis at 5, this
                    // span covers 5 to 11.
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(searchButton.getContext(),
                            R.color.text_grey_400)), parenIndex, slashIndex - 1, 33);
                    searchButton.setText(builder);
                }
            }
        }
        if ((dirtyFlags & 0xc0010L) != 0L) {
            this.emptyContainer.setVisibility(emptyContainerVisibility);
            this.bottomBar.setVisibility(statusBarVisibility);
            SwipeRefreshLayout refreshLayout = this.refreshLayout;
            // refreshEnabled is a primitive boxed here, so it is never null and the enabled state
            // is always applied in this branch.
            Boolean refreshEnabledValue = refreshEnabled;
            Intrinsics.checkNotNullParameter(refreshLayout, "<this>");
            if (refreshEnabledValue != null) {
                refreshLayout.setEnabled(refreshEnabledValue);
            }
        }
        if ((dirtyFlags & 0xc0004L) != 0L) {
            this.filterAllButton.setEnabled(subscriptionListEnabled);
        }
        // filterFreeButton is checked when the selected count equals the update count. This is
        // rewritten whenever either list, the view model or invalidate changes.
        if ((dirtyFlags & 0xc0c00L) != 0L) {
            this.filterFreeButton.setChecked(allComicsSelected);
        }
        if ((dirtyFlags & 0xc0400L) != 0L) {
            MaterialButton filterFreeButton = this.filterFreeButton;
            Intrinsics.checkNotNullParameter(filterFreeButton, "view");
            Resources resources = filterFreeButton.getResources();
            if (resources != null) {
                // A null update list is replaced by an empty list, so the plural text is formatted
                // with 0 instead of failing.
                List<?> items = updateStateValue == null ? EmptyList.INSTANCE : updateStateValue;
                Object[] formatArgs = new Object[1];
                int size = items.size();
                formatArgs[0] = size;
                // The count is passed both as the quantity that picks the plural form and as the
                // format argument. For example, 1 picks the singular form, and 5 picks the plural
                // form with 5 in the text.
                filterFreeButton.setText(resources.getQuantityString(R.plurals.library_fragment_checked, size, formatArgs));
            }
            // clearButton is enabled only when the update list has at least one entry. It is
            // written under the same mask, 0xc0400, that gives hasUpdates its value.
            this.clearButton.setEnabled(hasUpdates);
        }
        if ((dirtyFlags & 0xc0200L) != 0L) {
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        // The includes run their own pending bindings after this binding has set their inputs, so
        // the values written above take effect in the same pass.
        executeBindingsOn(loadingState);
        executeBindingsOn(emptyState);
        executeBindingsOn(errorUnauthorizedBinding);
        executeBindingsOn(errorMessage);
        executeBindingsOn(footer);
    }
}
