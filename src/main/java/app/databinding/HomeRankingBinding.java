/*
 * Concrete binding for a layout with three tabs (realtime, new, event), a comic list, an empty
 * layout, and two included bindings: an error/retry section and a loading indicator. From a
 * RankingViewModel it reads five LiveData sources. getExcludedState() picks which tab is selected,
 * getFilterState() and getSortState() choose between the list and the empty layout, and
 * getTitleState() and getSelectedState() feed the included bindings. Shared state is mDirtyFlags.
 * setViewModel sets 0x80, invalidateAll sets 0x100, and onFieldChange sets one bit for each local
 * field 0 to 6. executeBindings snapshots and clears these bits under the lock and updates only
 * the views whose mask meets the snapshot. It then runs both included bindings.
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
import com.lorvarix.library.data.core.ranking.RankingType;

import app.binding2.BindingAdapters;
import app.viewmodel.RankingViewModel;

public final class HomeRankingBinding extends GenreListBinding {

    /**
     * Thirteen slots: 0 is the root, 1 to 8 are bound views, 9 and 10 are the included bindings,
     * and 11 and 12 are views with ids only.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit map: 0x1 loading-indicator child, 0x2 error-section child, 0x4 title, 0x8 sort, 0x10
     * selected, 0x20 filter, 0x40 excluded state, 0x80 new view model, 0x100 invalidateAll. Higher
     * bits are added only to the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * These indicator views come from slots 2, 4 and 6 and belong to this class. Each one is shown
     * only while its tab's RankingType matches getExcludedState().
     */
    public final View realtimeIndicator;
    public final View newIndicator;
    public final View eventIndicator;

    static {
        // Both includes sit in root slot 0 and land in slots 9 and 10, following the order of the
        // layout names.
        sIncludes.setIncludes(0, new String[]{"component_error_retry_section", "component_loading_indicator"},
                new int[]{9, 10},
                new int[]{R.layout.component_error_retry_section, R.layout.component_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_order_concept_ranking_comics_tab, 11);
        sViewsWithIds.put(R.id.home_order_concept_ranking_comics_empty_title, 12);
    }

    public HomeRankingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HomeRankingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: the superclass receives the list (7), the empty layout (8), both
        // includes (9, 10) and the three tab text views (5, 3, 1). A mismatched type throws
        // ClassCastException during construction.
        super(bindingComponent, root, (RecyclerView) bindings[7], (ConstraintLayout) bindings[8],
                (AgreementButtonsBinding) bindings[9], (ComicViewerSettingsBinding) bindings[10],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1]);
        // Views that are not bound are only type-checked.
        MaterialTextView emptyTitle = (MaterialTextView) bindings[12];
        ConstraintLayout tabLayout = (ConstraintLayout) bindings[11];
        comicList.setTag(null);
        emptyLayout.setTag(null);
        setContainedBinding(errorRetrySection);
        setContainedBinding(loadingIndicator);
        eventTab.setTag(null);
        newTab.setTag(null);
        realtimeTab.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The indicators are final fields of this class, so they are assigned here once the
        // superclass has taken its own views.
        realtimeIndicator = (View) bindings[2];
        realtimeIndicator.setTag(null);
        newIndicator = (View) bindings[4];
        newIndicator.setTag(null);
        eventIndicator = (View) bindings[6];
        eventIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the model and sets 0x80. That bit lies inside every read mask (0x184, 0x190, 0x1a8,
     * 0x1c0), so the next pass re-reads and re-registers all five LiveData sources from the new
     * model.
     */
    @Override
    public final void setViewModel(RankingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of property id 74, the same id that setVariable routes to this
        // method.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Runs one binding pass. Each LiveData is read only when a bit in its mask is set, and each
     * group of views is written only when its mask matches. A change to one source therefore
     * leaves unrelated views alone.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The copy-and-clear happens under the lock, so a bit that onFieldChange sets during this
        // pass is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RankingViewModel viewModel = this.viewModel;
        Boolean noValue = null;
        // 0 is View.VISIBLE, and the 4 used below is View.INVISIBLE, which hides a view but keeps
        // its space in the layout.
        int visible = 0;
        Boolean titleStateValue;
        boolean hasError;
        boolean filtered;
        boolean isEvent;
        boolean isNew;
        int eventVisibility;
        int newVisibility;
        int realtimeVisibility;
        boolean isRealtime;
        // Reads the view model states; falls through to the defaults when the ranking type is not read.
        states: {
            // 0x1fc is the union of all read masks. Without any of those bits, only the child bits
            // 0x1 or 0x2 are pending, and every value keeps its default.
            if ((0x1fcL & dirtyFlags) != 0L) {
                // 0x184 means a title-state change, a new model or invalidateAll.
                if ((dirtyFlags & 0x184L) != 0L) {
                    LiveData titleState;
                    if (viewModel != null) {
                        titleState = viewModel.getTitleState();
                    } else {
                        titleState = null;
                    }
                    // Registering as local field 2 makes later changes of this LiveData arrive in
                    // onFieldChange case 2, which sets 0x4.
                    updateLiveDataRegistration(2, titleState);
                    if (titleState != null) {
                        titleStateValue = (Boolean) titleState.getValue();
                    } else {
                        titleStateValue = null;
                    }
                } else {
                    titleStateValue = null;
                }
                // 0x190 means a selected-state change, a new model or invalidateAll.
                if ((dirtyFlags & 0x190L) != 0L) {
                    LiveData selectedState;
                    if (viewModel != null) {
                        selectedState = viewModel.getSelectedState();
                    } else {
                        selectedState = null;
                    }
                    updateLiveDataRegistration(4, selectedState);
                    // hasError becomes true whenever getSelectedState() holds a non-null value. A
                    // null model, null LiveData or null value gives false.
                    if ((selectedState != null ? (CoroutineState.Error) selectedState.getValue() : null) != null) {
                        hasError = true;
                    } else {
                        hasError = false;
                    }
                } else {
                    hasError = false;
                }
                // 0x1a8 covers both the filter (0x20) and sort (0x8) bits, so a sort change also
                // re-reads the filter and redoes the list or empty choice.
                long filterFlags = dirtyFlags & 0x1a8L;
                if (filterFlags != 0L) {
                    LiveData filterState;
                    if (viewModel != null) {
                        filterState = viewModel.getFilterState();
                    } else {
                        filterState = null;
                    }
                    updateLiveDataRegistration(5, filterState);
                    // safeUnbox turns a null Boolean into false, so a missing filter value counts
                    // as not filtered.
                    filtered = ViewDataBinding.safeUnbox(filterState != null ? (Boolean) filterState.getValue() : null);
                    if (filterFlags != 0L) {
                        // When filtered, bits 0x400 and 0x40000 are added to the local copy; the
                        // sort block below runs only if one of them is present.
                        if (filtered) {
                            dirtyFlags = dirtyFlags | 0x400L | 0x40000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x200L | 0x20000L;
                        }
                    }
                } else {
                    filtered = false;
                }
                // 0x1c0 means an excluded-state change, a new model or invalidateAll.
                long typeFlags = dirtyFlags & 0x1c0L;
                if (typeFlags != 0L) {
                    LiveData excludedState;
                    if (viewModel != null) {
                        excludedState = viewModel.getExcludedState();
                    } else {
                        excludedState = null;
                    }
                    updateLiveDataRegistration(6, excludedState);
                    RankingType excludedStateValue;
                    if (excludedState != null) {
                        excludedStateValue = (RankingType) excludedState.getValue();
                    } else {
                        excludedStateValue = null;
                    }
                    // A null value, or any other RankingType, leaves all three flags false, so no
                    // tab is selected and all three indicators are hidden.
                    if (excludedStateValue == RankingType.Event) {
                        isEvent = true;
                    } else {
                        isEvent = false;
                    }
                    if (excludedStateValue == RankingType.New) {
                        isNew = true;
                    } else {
                        isNew = false;
                    }
                    if (excludedStateValue == RankingType.Realtime) {
                        isRealtime = true;
                    } else {
                        isRealtime = false;
                    }
                    if (typeFlags != 0L) {
                        dirtyFlags |= isEvent ? 16384L : 8192L;
                    }
                    if ((dirtyFlags & 0x1c0L) != 0L) {
                        dirtyFlags |= isNew ? 65536L : 32768L;
                    }
                    if ((dirtyFlags & 0x1c0L) != 0L) {
                        dirtyFlags |= isRealtime ? 1048576L : 524288L;
                    }
                    // Example: getExcludedState() holding RankingType.New gives isNew true and
                    // newVisibility 0, while eventVisibility and realtimeVisibility are 4.
                    eventVisibility = isEvent ? 0 : 4;
                    newVisibility = isNew ? 0 : 4;
                    realtimeVisibility = isRealtime ? 0 : 4;
                    // Leaving the block here skips the default assignments below; the paths that
                    // do not read the type fall through to them.
                    break states;
                }
                eventVisibility = 0;
            } else {
                titleStateValue = null;
                hasError = false;
                filtered = false;
                eventVisibility = 0;
            }
            isEvent = false;
            isNew = false;
            newVisibility = 0;
            realtimeVisibility = 0;
            isRealtime = false;
        }
        boolean sortStateValue;
        boolean showList;
        // 0x40400 holds only bits that are added when filtered is true, so getSortState() is read
        // and registered only on a filtered pass.
        if ((dirtyFlags & 0x40400L) != 0L) {
            LiveData sortState;
            if (viewModel != null) {
                sortState = viewModel.getSortState();
            } else {
                sortState = null;
            }
            updateLiveDataRegistration(3, sortState);
            sortStateValue = ViewDataBinding.safeUnbox(sortState != null ? (Boolean) sortState.getValue() : noValue);
            // Example: filtered true with a sort value of false gives showList true.
            if ((dirtyFlags & 0x40000L) != 0L) {
                showList = !sortStateValue;
            } else {
                showList = false;
            }
        } else {
            sortStateValue = false;
            showList = false;
        }
        long filterFlags = dirtyFlags & 0x1a8L;
        int emptyVisibility;
        int listVisibility;
        // Resolves the two layouts. When not filtered, both are hidden. When filtered with sort
        // true, the empty layout is shown and the list hidden. When filtered with sort false, the
        // list is shown and the empty layout hidden.
        if (filterFlags != 0L) {
            if (!filtered) {
                sortStateValue = false;
            }
            if (!filtered) {
                showList = false;
            }
            if (filterFlags != 0L) {
                dirtyFlags |= sortStateValue ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x1a8L) != 0L) {
                dirtyFlags |= showList ? 4096L : 2048L;
            }
            emptyVisibility = sortStateValue ? 0 : 4;
            // When showList is true the list uses visible (0); otherwise it uses 4.
            listVisibility = !showList ? 4 : visible;
        } else {
            listVisibility = 0;
            emptyVisibility = 0;
        }
        // Views are written only for masks found in the snapshot, so a pass triggered by 0x1 or
        // 0x2 alone changes none of these views.
        if ((0x1a8L & dirtyFlags) != 0L) {
            comicList.setVisibility(listVisibility);
            emptyLayout.setVisibility(emptyVisibility);
        }
        if ((0x190L & dirtyFlags) != 0L) {
            this.errorRetrySection.setDisagreeState(hasError);
        }
        // 0x100 comes only from invalidateAll, so the TRUE inputs reach both included bindings on
        // a full invalidation, not on a view-model change.
        if ((0x100L & dirtyFlags) != 0L) {
            AgreementButtonsBinding errorRetrySection = this.errorRetrySection;
            Boolean active = Boolean.TRUE;
            errorRetrySection.setAgreeState(active);
            loadingIndicator.setShowFooter(active);
        }
        if ((0x184L & dirtyFlags) != 0L) {
            // titleStateValue is passed on as is, and it is null when the model, the LiveData or
            // its value is null.
            loadingIndicator.setShowTitle(titleStateValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            // Each tab and its indicator follow the same boolean. Since the value can equal at
            // most one RankingType, at most one tab is selected.
            BindingAdapters.setSelectedState(eventTab, isEvent);
            BindingAdapters.setSelectedState(newTab, isNew);
            BindingAdapters.setSelectedState(this.realtimeTab, isRealtime);
            this.realtimeIndicator.setVisibility(realtimeVisibility);
            newIndicator.setVisibility(newVisibility);
            eventIndicator.setVisibility(eventVisibility);
        }
        // The child bindings run last, so the values just handed to them are rendered in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.errorRetrySection);
        ViewDataBinding.executeBindingsOn(loadingIndicator);
    }

    /**
     * Returns true if this binding or either included binding has unbound changes. Only the check
     * of its own flags is done under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (errorRetrySection.hasPendingBindings()) {
            return true;
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only 0x100, which lies inside every read mask, and also invalidates both includes. One
     * pass therefore refreshes everything, including the TRUE inputs that are sent only on 0x100.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        errorRetrySection.invalidateAll();
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    /**
     * Maps each local field to one dirty bit: 0 and 1 are the included bindings, and 2 to 6 are
     * the LiveData registered in executeBindings. Only fieldId 0 counts as a change, and unknown
     * local fields return false without touching the flags.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    ComicViewerSettingsBinding loadingIndicatorBinding = (ComicViewerSettingsBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    AgreementButtonsBinding errorRetrySectionBinding = (AgreementButtonsBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so both included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        errorRetrySection.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only id 74 and routes it to setViewModel, where the value must be a RankingViewModel
     * or the cast throws. Other ids return false and change nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (74 == variableId) {
            setViewModel((RankingViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
