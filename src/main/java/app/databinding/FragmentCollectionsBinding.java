/*
 * Binds a collections screen to a ContentViewModel. It maps the inflated views and five included
 * layouts into fields, observes LiveData values from the view model, and turns them into
 * visibility, enabled, checked and text settings on buttons, the list, the swipe-refresh container
 * and the included bindings. LiveData and included-binding notifications only set bits in
 * mDirtyFlags2 under a lock. executeBindings later copies and clears those bits, recomputes only
 * the values whose source bits (or the view-model and invalidate-all bits) are set, and writes
 * them to the views. Included bindings receive the same lifecycle owner and invalidation, and run
 * their own pass after this binding sets their values.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.collections.ContentViewModel;
import kotlin.NoWhenBranchMatchedException;
import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

import java.util.Collections;
import java.util.List;

/**
 * Extends ListFormBinding, which holds the view fields, the included bindings and mViewModel that
 * this class reads and writes.
 */
public final class FragmentCollectionsBinding extends ListFormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots 16 to 19, so mapBindings can
     * find them without layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit n (1 << n) marks the LiveData or included binding in local field n (0 to 17), 0x40000
     * marks a new view model and 0x80000 marks a full invalidate. The initial -1 is replaced, not
     * combined, by the invalidateAll call in the constructor.
     */
    public long mDirtyFlags2 = -1L;
    /**
     * The binding included at slot 13. Unlike the other four includes, it is held in this class
     * rather than passed to the superclass.
     */
    public final app.databinding.ComicViewerSettingsBinding mboundView13;

    static {
        // Twenty slots: 0 is the root, 1 to 10 are tagged views, 11 to 15 are included layouts and
        // 16 to 19 are views found by id. This count must match the 20 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Index 0 attaches all five includes to the root. The name, slot and layout arrays are
        // read position by position, so they must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"component_empty_small", "component_empty_small", "component_loading_indicator", "component_error_retry", "component_error_unauthorized"},
            new int[] {11, 12, 13, 14, 15},
            new int[] {R.layout.component_empty_small, R.layout.component_empty_small, R.layout.component_loading_indicator, R.layout.component_error_retry, R.layout.component_error_unauthorized});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collections_search, 16);
        sViewsWithIds.put(R.id.collections_search_query, 17);
        sViewsWithIds.put(R.id.collections_header_edit_close, 18);
        sViewsWithIds.put(R.id.collections_header_barrier, 19);
    }

    public FragmentCollectionsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 20-element array by slot. The
        // private constructor then casts each slot to its type, so a layout change that moves a
        // view to another slot would break those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentCollectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives views from slots 1 to 10 and 16 to 18, and bindings from slots
        // 11, 12, 14 and 15. The argument order must match its constructor.
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[10],
            (com.google.android.material.button.MaterialButton) bindings[2],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (com.google.android.material.button.MaterialButton) bindings[3],
            (com.google.android.material.button.MaterialButton) bindings[5],
            (com.google.android.material.button.MaterialButton) bindings[18],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
            (com.google.android.material.button.MaterialButton) bindings[8],
            (com.google.android.material.button.MaterialButton) bindings[6],
            (com.google.android.material.button.MaterialButton) bindings[7],
            (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9],
            (com.google.android.material.textfield.TextInputLayout) bindings[16],
            (com.google.android.material.textfield.TextInputEditText) bindings[17],
            (app.databinding.ButtonTextBinding) bindings[11],
            (app.databinding.ButtonTextBinding) bindings[12],
            (app.databinding.ToggleButtonBinding) bindings[14],
            (app.databinding.ToggleButtonBinding2) bindings[15]
        );
        // Clears the tags that mapBindings used to locate these views; the root gets its own tag
        // from setRootTag below.
        this.list.setTag(null);
        this.addButton.setTag(null);
        this.emptyLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.actionLayout.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        this.refreshLayout.setTag(null);
        // Registers each include as a child, so its pending state and execution are tied to this
        // binding.
        setContainedBinding(this.firstHeader);
        setContainedBinding(this.secondHeader);
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView13 = (app.databinding.ComicViewerSettingsBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every view, including the constant values
        // guarded by 0x80000.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs. Pending per-field bits can be dropped because 0x80000 is part
        // of every source mask in executeBindings, so every value is re-read anyway.
        synchronized(this) {
                mDirtyFlags2 = 0x80000L;
        }
        // Children are invalidated too, so their own bound values are rewritten on the next pass.
        firstHeader.invalidateAll();
        secondHeader.invalidateAll();
        mboundView13.invalidateAll();
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the same lock the change handlers use; children are asked
            // afterwards, outside the lock.
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (firstHeader.hasPendingBindings()) {
            return true;
        }
        if (secondHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 74 is the variable id for the view model and also the id sent to notifyPropertyChanged.
        // Any other id is reported as not handled by returning false.
        if (74 == variableId) {
            setViewModel((app.collections.ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(app.collections.ContentViewModel ViewModel) {
        // Stored before the dirty bit is set, so the pass started by requestRebind reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40000 is in every source mask, so a new view model causes every LiveData to be
            // re-read and its observer moved to the new instance.
            mDirtyFlags2 |= 0x40000L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Each included binding gets the same owner, so LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        firstHeader.setLifecycleOwner(owner);
        secondHeader.setLifecycleOwner(owner);
        mboundView13.setLifecycleOwner(owner);
        firstItem.setLifecycleOwner(owner);
        secondItem.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (for
        // example 1 for the collections request state). Slots 6, 7, 9 and 13 receive included
        // bindings, and unknown ids return false so the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompletionState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContentState((androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error>) object, fieldId);
            case 2 :
                return onChangeViewModelMergedState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedState((androidx.lifecycle.LiveData<com.lorvarix.library.data.core.comic.collections.CollectionsPreference>) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error>) object, fieldId);
            case 6 :
                return onChangeViewModelVisibilityButton((app.databinding.ButtonTextBinding) object, fieldId);
            case 7 :
                return onChangeViewModelSubscriptionButton((app.databinding.ToggleButtonBinding) object, fieldId);
            case 8 :
                return onChangeViewModelSubscriptionState((androidx.lifecycle.LiveData<java.util.List<?>>) object, fieldId);
            case 9 :
                return onChangeViewModelToggle((app.databinding.ToggleButtonBinding2) object, fieldId);
            case 10 :
                return onChangeViewModelErrorState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelPageState((androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error>) object, fieldId);
            case 12 :
                return onChangeViewModelVisibilityState((androidx.lifecycle.LiveData<java.util.List<?>>) object, fieldId);
            case 13 :
                return onChangeViewModelRefresh((app.databinding.ButtonTextBinding) object, fieldId);
            case 14 :
                return onChangeViewModelSortState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelMergedPreferenceState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelMergedContentState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelRetryState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows one pattern: only fieldId 0 (a change of the whole observed object)
     * sets bit 1 << localFieldId, here 1 << 0 = 0x1, and returns true so a rebind follows. Any
     * other fieldId returns false.
     */
    private boolean onChangeViewModelCompletionState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCompletionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentState(androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error> ViewModelContentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMergedState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMergedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedState(androidx.lifecycle.LiveData<com.lorvarix.library.data.core.comic.collections.CollectionsPreference> ViewModelSelectedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUpdateState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 (1 << 6) lies outside the 0xfdd3f mask, as do 0x80, 0x200 and 0x2000. A change in
     * these included bindings therefore recomputes nothing here and only reaches the child
     * executeBindings calls.
     */
    private boolean onChangeViewModelVisibilityButton(app.databinding.ButtonTextBinding ViewModelVisibilityButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionButton(app.databinding.ToggleButtonBinding ViewModelSubscriptionButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionState(androidx.lifecycle.LiveData<java.util.List<?>> ViewModelSubscriptionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToggle(app.databinding.ToggleButtonBinding2 ViewModelToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageState(androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error> ViewModelPageState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityState(androidx.lifecycle.LiveData<java.util.List<?>> ViewModelVisibilityState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefresh(app.databinding.ButtonTextBinding ViewModelRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSortState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMergedPreferenceState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMergedPreferenceState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMergedContentState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMergedContentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 1 << 17 = 0x20000 is the highest per-field bit; it sits directly below the view-model bit
     * 0x40000 and the invalidate bit 0x80000.
     */
    private boolean onChangeViewModelRetryState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRetryState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears under the lock, so changes that arrive during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Read once. A null view model leaves every LiveData null, which makes the primitive
        // results false, the boxed ones null and each error check report no error.
        ContentViewModel viewModel = mViewModel;
        boolean contentStateNoError;
        boolean notUpdating;
        int notUpdatingVisibility;
        List visibilityList;
        boolean errorStateValue;
        int selectedVisibility;
        Integer sortCount;
        boolean mergedStateValue;
        int invisiblesVisibility;
        int updatingVisibility;
        Boolean retryStateValue;
        Boolean mergedContentStateValue;
        int notInvisiblesVisibility;
        CollectionsPreference selectedPreference;
        boolean allChecked;
        CoroutineState.Error loadingError;
        Boolean mergedPreferenceStateValue;
        boolean hasLoadingError;
        int refreshVisibility;
        LiveData loadingState;
        boolean hasVisibleItems;

        // 0xfdd3f covers every LiveData bit plus the two global bits, so any of them enters this
        // recompute block.
        if ((dirtyFlags & 0xfdd3fL) != 0) {

            // 0xc0822 groups the content (0x2), loading (0x20) and page (0x800) bits with the
            // global bits, because all three feed the retry decision computed later.
            if ((dirtyFlags & 0xc0822L) != 0) {
                LiveData contentState = null;
                if (viewModel != null) {
                    contentState = viewModel.getCollectionsRequestLive();
                }
                // Re-registers slot 1 on the LiveData just read, so a new view model's LiveData
                // takes over that slot's observer.
                updateLiveDataRegistration(1, contentState);
                // No error means a null value, and a null LiveData also counts as no error. With
                // no error, 0x20000000 is added to the local copy so the search request state is
                // read further down; otherwise 0x10000000 is added.
                contentStateNoError = (contentState != null ? (CoroutineState.Error) contentState.getValue() : null) == null;
                if ((dirtyFlags & 0xc0822L) != 0) {
                    if (contentStateNoError) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                contentStateNoError = false;
            }

            if ((dirtyFlags & 0xc0004L) != 0) {
                LiveData mergedState = null;
                if (viewModel != null) {
                    mergedState = viewModel.getResultCombined();
                }
                updateLiveDataRegistration(2, mergedState);
                // True while the list failed or is empty; firstButton (edit) is enabled otherwise. A
                // null Boolean unboxes to false, so firstButton is enabled without a value.
                mergedStateValue = ViewDataBinding.safeUnbox(mergedState != null ? (Boolean) mergedState.getValue() : null);
            } else {
                mergedStateValue = false;
            }

            if ((dirtyFlags & 0xc4008L) != 0) {
                LiveData selectedState = null;
                LiveData sortState = null;
                if (viewModel != null) {
                    selectedState = viewModel.getCollectionsSource();
                    sortState = viewModel.getCollectionsCount();
                }
                updateLiveDataRegistration(3, selectedState);
                updateLiveDataRegistration(14, sortState);
                // Filter and order are taken from this value for both the visibility of three
                // buttons and the header text.
                selectedPreference = selectedState != null ? (CollectionsPreference) selectedState.getValue() : null;
                // The header count is the server's count from the list's first page.
                sortCount = sortState != null ? (Integer) sortState.getValue() : null;
                // The visibilities depend only on the preference, so this uses 0xc0008 without the
                // count bit 0x4000. A count-only change re-reads both LiveData but updates only
                // the header text.
                if ((dirtyFlags & 0xc0008L) != 0) {
                    boolean hasSelected = selectedPreference != null;
                    if ((dirtyFlags & 0xc0008L) != 0) {
                        dirtyFlags |= hasSelected ? 0x800000000L : 0x400000000L;
                    }
                    CollectionsPreference.Filter filter = selectedPreference != null ? selectedPreference.getFilter() : null;
                    // Without a preference the add button is INVISIBLE, so it keeps its space in
                    // the layout.
                    selectedVisibility = hasSelected ? View.VISIBLE : View.INVISIBLE;
                    boolean invisibles = filter == CollectionsPreference.Filter.Invisibles;
                    if ((dirtyFlags & 0xc0008L) != 0) {
                        if (invisibles) {
                            dirtyFlags |= 0x8000000L | 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x4000000L | 0x1000000000L;
                        }
                    }
                    // The fifth and sixth buttons swap. With the Invisibles filter the fifth is
                    // GONE and the sixth VISIBLE; otherwise, including a null preference whose
                    // filter is null, it is the reverse.
                    notInvisiblesVisibility = invisibles ? View.GONE : View.VISIBLE;
                    invisiblesVisibility = invisibles ? View.VISIBLE : View.GONE;
                } else {
                    invisiblesVisibility = 0;
                    notInvisiblesVisibility = 0;
                    selectedVisibility = 0;
                }
            } else {
                selectedPreference = null;
                sortCount = null;
                invisiblesVisibility = 0;
                notInvisiblesVisibility = 0;
                selectedVisibility = 0;
            }

            if ((dirtyFlags & 0xc0010L) != 0) {
                LiveData updateState = null;
                if (viewModel != null) {
                    updateState = viewModel.getEditModeLive();
                }
                updateLiveDataRegistration(4, updateState);
                // A null edit-mode value unboxes to false, so the screen is treated as not
                // editing.
                boolean updating = ViewDataBinding.safeUnbox(updateState != null ? (Boolean) updateState.getValue() : null);
                if ((dirtyFlags & 0xc0010L) != 0) {
                    if (updating) {
                        dirtyFlags |= 0x200000L | 0x2000000L | 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x1000000L | 0x100000000L;
                    }
                }
                notUpdating = !updating;
                // Editing shows actionLayout, hides emptyLayout and disables swipe refresh; these
                // are applied in the 0xc0010 block further down.
                updatingVisibility = updating ? View.VISIBLE : View.GONE;
                notUpdatingVisibility = updating ? View.GONE : View.VISIBLE;
            } else {
                notUpdatingVisibility = 0;
                notUpdating = false;
                updatingVisibility = 0;
            }

            if ((dirtyFlags & 0xc0020L) != 0) {
                if (viewModel != null) {
                    // Kept in the outer variable, so the later loading-error check can reuse it
                    // when the view model is null.
                    loadingState = viewModel.getLoadingCombined();
                } else {
                    loadingState = null;
                }
                updateLiveDataRegistration(5, loadingState);
                loadingError = loadingState != null ? (CoroutineState.Error) loadingState.getValue() : null;
                hasLoadingError = loadingError != null;
            } else {
                loadingState = null;
                loadingError = null;
                hasLoadingError = false;
            }

            if ((dirtyFlags & 0xc1100L) != 0) {
                LiveData subscriptionState = null;
                LiveData visibilityState = null;
                if (viewModel != null) {
                    subscriptionState = viewModel.getSelectedContentLive();
                    visibilityState = viewModel.getCheckedContentLive();
                }
                updateLiveDataRegistration(8, subscriptionState);
                updateLiveDataRegistration(12, visibilityState);
                List subscriptionList = subscriptionState != null ? (List) subscriptionState.getValue() : null;
                visibilityList = visibilityState != null ? (List) visibilityState.getValue() : null;
                // Equal sizes count as all checked. For example, 3 selected and 3 checked gives
                // true, and two null or empty lists give 0 == 0, also true. Only sizes are
                // compared, not the elements.
                allChecked = (subscriptionList != null ? subscriptionList.size() : 0) == (visibilityList != null ? visibilityList.size() : 0);
                // Requires the checked-content bit or a global bit. If only the selected list
                // (0x100) changed this is false, but the buttons it drives are only updated under
                // 0xc1000, so that false is not applied.
                hasVisibleItems = (dirtyFlags & 0xc1000L) != 0 && (visibilityList != null ? visibilityList.size() : 0) > 0;
            } else {
                allChecked = false;
                visibilityList = null;
                hasVisibleItems = false;
            }

            if ((dirtyFlags & 0xc0401L) != 0) {
                LiveData errorState = null;
                if (viewModel != null) {
                    errorState = viewModel.getRequestLoading();
                }
                updateLiveDataRegistration(10, errorState);
                // When this value is true, 0x8000000000 is added, which allows the search-empty
                // LiveData to be read below. When it is false, that LiveData is not read in this
                // pass.
                errorStateValue = ViewDataBinding.safeUnbox(errorState != null ? (Boolean) errorState.getValue() : null);
                if ((dirtyFlags & 0xc0401L) != 0) {
                    if (errorStateValue) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0xc0400L) != 0) {
                    dirtyFlags |= errorStateValue ? 0x20000000000L : 0x10000000000L;
                }
                // Request-loading false gives INVISIBLE for refreshLayout and true gives VISIBLE.
                // If only the search-empty bit 0x1 changed, the value falls to VISIBLE but is not
                // applied, because refreshLayout is set only under 0xc0400.
                if ((dirtyFlags & 0xc0400L) != 0 && !errorStateValue) {
                    refreshVisibility = View.INVISIBLE;
                } else {
                    refreshVisibility = View.VISIBLE;
                }
            } else {
                errorStateValue = false;
                refreshVisibility = 0;
            }

            // 0xc8000, 0xd0000 and 0xe0000 each pair one LiveData bit (0x8000, 0x10000, 0x20000)
            // with the global bits.
            if ((dirtyFlags & 0xc8000L) != 0) {
                LiveData mergedPreferenceState = null;
                if (viewModel != null) {
                    mergedPreferenceState = viewModel.getCanSubmit();
                }
                updateLiveDataRegistration(15, mergedPreferenceState);
                // Kept boxed and passed through as is, including null, to secondHeader.setVisible.
                mergedPreferenceStateValue = mergedPreferenceState != null ? (Boolean) mergedPreferenceState.getValue() : null;
            } else {
                mergedPreferenceStateValue = null;
            }

            if ((dirtyFlags & 0xd0000L) != 0) {
                LiveData mergedContentState = null;
                if (viewModel != null) {
                    mergedContentState = viewModel.getCanSearch();
                }
                updateLiveDataRegistration(16, mergedContentState);
                // Kept boxed and passed through as is, including null, to firstHeader.setVisible.
                mergedContentStateValue = mergedContentState != null ? (Boolean) mergedContentState.getValue() : null;
            } else {
                mergedContentStateValue = null;
            }

            if ((dirtyFlags & 0xe0000L) != 0) {
                LiveData retryState = null;
                if (viewModel != null) {
                    retryState = viewModel.getSearchLoading();
                }
                updateLiveDataRegistration(17, retryState);
                // Kept boxed and passed through as is, including null, to mboundView13.setShowTitle.
                retryStateValue = retryState != null ? (Boolean) retryState.getValue() : null;
            } else {
                retryStateValue = null;
            }
        } else {
            notInvisiblesVisibility = 0;
            allChecked = false;
            invisiblesVisibility = 0;
            updatingVisibility = 0;
            refreshVisibility = 0;
            mergedStateValue = false;
            selectedPreference = null;
            sortCount = null;
            hasVisibleItems = false;
            selectedVisibility = 0;
            contentStateNoError = false;
            notUpdatingVisibility = 0;
            notUpdating = false;
            loadingState = null;
            retryStateValue = null;
            mergedPreferenceStateValue = null;
            mergedContentStateValue = null;
            loadingError = null;
            visibilityList = null;
            errorStateValue = false;
            hasLoadingError = false;
        }

        boolean completionStateValue;
        // Reached only through 0x8000000000, that is, when the request-loading value is true.
        // Otherwise slot 0 keeps whatever LiveData it observed before.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            LiveData completionState = null;
            if (viewModel != null) {
                completionState = viewModel.getSearchEmpty();
            }
            updateLiveDataRegistration(0, completionState);
            completionStateValue = ViewDataBinding.safeUnbox(completionState != null ? (Boolean) completionState.getValue() : null);
        } else {
            completionStateValue = false;
        }

        boolean pageStateNoError;
        // Reached only when the collections request state had no error. If it had one, the search
        // request state is not read and no-error stays false.
        if ((dirtyFlags & 0x20000000L) != 0) {
            LiveData pageState = null;
            if (viewModel != null) {
                pageState = viewModel.getSearchRequestLive();
            }
            updateLiveDataRegistration(11, pageState);
            pageStateNoError = (pageState != null ? (CoroutineState.Error) pageState.getValue() : null) == null;
        } else {
            pageStateNoError = false;
        }

        if ((dirtyFlags & 0xc0822L) != 0) {
            // pageStateNoError ends up true only when both the collections and the search request
            // states hold no error. When it is false, 0x400000 is added, which starts the
            // loading-error check below.
            if (!contentStateNoError) {
                pageStateNoError = false;
            }
            if ((dirtyFlags & 0xc0822L) != 0) {
                if (pageStateNoError) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            pageStateNoError = false;
        }

        // the list shows only when the error state is set and the completion state is not
        int listVisibility;
        // With the error state false, the completion value is forced to true. The list then
        // becomes INVISIBLE, not GONE, and keeps its layout space.
        if ((dirtyFlags & 0xc0401L) != 0) {
            if (!errorStateValue) {
                completionStateValue = true;
            }
            if ((dirtyFlags & 0xc0401L) != 0) {
                dirtyFlags |= completionStateValue ? 0x80000000L : 0x40000000L;
            }
            // With request-loading true, a false search-empty value gives VISIBLE and a true one
            // gives INVISIBLE.
            listVisibility = completionStateValue ? View.INVISIBLE : View.VISIBLE;
        } else {
            listVisibility = 0;
        }

        boolean loadingErrorPresent;
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                loadingState = viewModel.getLoadingCombined();
            }
            updateLiveDataRegistration(5, loadingState);
            // Re-reads the loading state only in the error case. When no LiveData is available, it
            // falls back to the loadingError read earlier.
            loadingErrorPresent = (loadingState != null ? (CoroutineState.Error) loadingState.getValue() : loadingError) != null;
        } else {
            loadingErrorPresent = false;
        }

        boolean retryChanged = (dirtyFlags & 0xc0822L) != 0;
        boolean retryVisible;
        if (retryChanged) {
            // firstItem is enabled when a request state holds an error and the loading state does
            // not. Example: a non-null collections request error makes pageStateNoError false; a
            // null loading value makes loadingErrorPresent false, so retryVisible is true. A
            // loading error as well would make it false.
            retryVisible = !(pageStateNoError || loadingErrorPresent);
        } else {
            retryVisible = false;
        }

        if ((dirtyFlags & 0xc0401L) != 0) {
            this.list.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            this.addButton.setVisibility(selectedVisibility);
            this.fifthButton.setVisibility(notInvisiblesVisibility);
            this.sixthButton.setVisibility(invisiblesVisibility);
        }
        // 0xc4008 rebuilds the header when the preference, the count or a global bit changes. The
        // text uses addButton's resources and context for its strings and colours.
        if ((dirtyFlags & 0xc4008L) != 0) {
            MaterialButton header = this.addButton;
            Resources resources = header.getResources();
            if (resources != null) {
                CollectionsPreference.Filter filter;
                String filterLabel;
                // A null preference or null filter leaves filterLabel null. That skips the header
                // update, so the previous text stays.
                if (selectedPreference != null && (filter = selectedPreference.getFilter()) != null) {
                    int filterRes;
                    switch (filter) {
                        case Comics:
                            filterRes = R.string.collections_fragment_filter_comics;
                            break;
                        case Novels:
                            filterRes = R.string.collections_fragment_filter_novels;
                            break;
                        case Invisibles:
                            filterRes = R.string.collections_fragment_filter_invisibles;
                            break;
                        default:
                            // Every enum constant needs a case; a constant without one throws here
                            // during binding.
                            throw new NoWhenBranchMatchedException();
                    }
                    filterLabel = resources.getString(filterRes);
                } else {
                    filterLabel = null;
                }
                CollectionsPreference.Order order;
                String orderLabel;
                if (selectedPreference != null && (order = selectedPreference.getOrder()) != null) {
                    int orderRes;
                    switch (order) {
                        case History:
                            orderRes = R.string.library_fragment_sort_by_history;
                            break;
                        case Updates:
                            orderRes = R.string.library_fragment_sort_by_updates;
                            break;
                        case Title:
                            orderRes = R.string.library_fragment_sort_by_title;
                            break;
                        case Purchased:
                            orderRes = R.string.collections_fragment_sort_by_purchased;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    orderLabel = resources.getString(orderRes);
                } else {
                    orderLabel = null;
                }
                // A null count is shown as 0.
                int count = sortCount != null ? sortCount.intValue() : 0;
                if (filterLabel != null && orderLabel != null) {
                    // The header format takes three arguments in this order: filter label, count,
                    // order label.
                    String headerText = resources.getString(R.string.library_fragment_header, filterLabel, Integer.valueOf(count), orderLabel);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(headerText);
                    // Both spans need "(" and then "/" in the formatted text: indexOf gives -1 for
                    // a missing character, and setSpan rejects a negative or reversed range.
                    // Example: length 30, order label length 5 and "/" at 18 colours 18 to 24 (30
                    // - 5 - 1).
                    int slashIndex = headerText.indexOf("/");
                    int parenthesisIndex = headerText.indexOf("(");
                    // colour the part from "/" up to the order label, and the part from "(" up to the "/"
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(header.getContext(), R.color.divider_400)),
                            slashIndex, headerText.length() - orderLabel.length() - 1, 33);
                    // Continuing the example, "(" at 10 colours 10 to 17 (18 - 1). Flag 33 is
                    // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a span is not
                    // coloured.
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(header.getContext(),
                            R.color.text_grey_400)), parenthesisIndex, slashIndex - 1, 33);
                    header.setText(builder);
                }
            }
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.emptyLayout.setVisibility(notUpdatingVisibility);
            this.actionLayout.setVisibility(updatingVisibility);
            SwipeRefreshLayout refresh = this.refreshLayout;
            // Boxing a primitive cannot give null, so the check passes and refresh is enabled
            // exactly when not editing.
            Boolean refreshEnabled = notUpdating;
            if (refreshEnabled != null) {
                refresh.setEnabled(refreshEnabled);
            }
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // The edit button is disabled while the merged value is true.
            this.firstButton.setEnabled(!mergedStateValue);
        }
        if ((dirtyFlags & 0xc1100L) != 0) {
            this.secondButton.setChecked(allChecked);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            MaterialButton checkedButton = this.secondButton;
            Resources resources = checkedButton.getResources();
            if (resources != null) {
                // A null checked list is treated as empty, so the plural is chosen and formatted
                // with 0.
                List checkedList = visibilityList == null ? Collections.emptyList() : visibilityList;
                Object[] formatArgs = new Object[1];
                int size = checkedList.size();
                formatArgs[0] = size;
                // The count is both the plural selector and the single format argument.
                checkedButton.setText(resources.getQuantityString(R.plurals.library_fragment_checked, size, formatArgs));
            }
            // All three buttons are enabled only while at least one item is checked.
            this.fourthButton.setEnabled(hasVisibleItems);
            this.fifthButton.setEnabled(hasVisibleItems);
            this.sixthButton.setEnabled(hasVisibleItems);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        // These constant values are written only on a full invalidate (0x80000). setViewModel sets
        // only 0x40000, so it does not rewrite them.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.firstHeader.setEnabled(Boolean.TRUE);
            this.firstHeader.setSubtitle(this.getRoot().getResources().getString(R.string.library_fragment_empty_description));
            Boolean disabled = Boolean.FALSE;
            this.firstHeader.setSelected(disabled);
            this.secondHeader.setEnabled(disabled);
            this.secondHeader.setSubtitle(this.getRoot().getResources().getString(R.string.search_result_empty_description));
            this.secondHeader.setTitle(this.getRoot().getResources().getString(R.string.search_result_empty_title));
            this.secondHeader.setSelected(disabled);
            this.firstItem.setSelected(disabled);
            this.mboundView13.setShowFooter(disabled);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            this.firstHeader.setVisible(mergedContentStateValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.secondHeader.setVisible(mergedPreferenceStateValue);
        }
        // retryChanged reuses the 0xc0822 test, so firstItem updates on the same bits that
        // recomputed the retry decision.
        if (retryChanged) {
            this.firstItem.setEnabled(retryVisible);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            // secondItem is checked while the loading state holds an error; a null value leaves it
            // unchecked.
            this.secondItem.setChecked(hasLoadingError);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            this.mboundView13.setShowTitle(retryStateValue);
        }
        // Children run last, so they see the values set above in this same pass.
        executeBindingsOn(firstHeader);
        executeBindingsOn(secondHeader);
        executeBindingsOn(mboundView13);
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
    }
}
