/*
 * Drives a search results screen from two view models: a SearchViewModelBase (pagingViewModel)
 * whose LiveData set the container's visibility, the appBar's enabled state and values pushed into
 * included bindings, and a LiveStateViewModel whose uiState goes to emptyView.setVisible. Setters
 * and LiveData callbacks OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears the flags, reads and re-registers only the LiveData whose bits
 * are set, pushes the results to views, then runs the three included bindings. Those included
 * bindings are also invalidated, polled for pending work and given the lifecycle owner along with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.livedata.LiveStateViewModel;
import app.search11.SearchViewModelBase;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class SearchResultBinding extends ListWithRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // 7 is the total slot count, matching mapBindings below; the three layouts included under
        // root slot 0 get slots 2, 3 and 4 in the order listed.
        sIncludes.setIncludes(0, new String[] {"search_result_item_header", "component_loading_indicator", "component_error_retry"}, new int[] {2, 3, 4}, new int[] {com.lorvarix.comics.R.layout.search_result_item_header, com.lorvarix.comics.R.layout.component_loading_indicator, com.lorvarix.comics.R.layout.component_error_retry});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the list are found by view id rather than by binding tag, and
        // land in slots 5 and 6.
        sViewsWithIds.put(com.lorvarix.comics.R.id.search_result_all_refresh, 5);
        sViewsWithIds.put(com.lorvarix.comics.R.id.search_result_all_list, 6);
    }
    // views
    public final ComicViewerSettingsBinding mboundView3;

    // bits 0-7: observed fields, 0x100: pagingViewModel, 0x200: viewModel, 0x400: full rebind
    public long mDirtyFlags = -1L;

    public SearchResultBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchResultBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slots fixed by sIncludes and sViewsWithIds; a slot passed
        // in the wrong position fails with a ClassCastException or hands the super class the wrong
        // view.
        super(bindingComponent, root, (ToggleButtonBinding) bindings[4], (FrameLayout) bindings[1], (CountBadgeBinding) bindings[2], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]);
        // Registers each included binding as a child of this one, so its rebinds are driven from
        // this binding's executeBindings.
        setContainedBinding(this.appBar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ComicViewerSettingsBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.container.setTag(null);
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the full-rebind bit, so every guarded update below runs; the three
            // included bindings are invalidated too so their own views are fully rebound in the
            // same pass.
            mDirtyFlags = 1024L;
        }
        this.emptyView.invalidateAll();
        this.mboundView3.invalidateAll();
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or any included binding has dirty bits; the
        // checks stop at the first hit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 74 and 72 select the two setters; any other id returns false.
        if (74 == variableId) {
            setPagingViewModel((SearchViewModelBase) variable);
        }
        else if (72 == variableId) {
            setViewModel((LiveStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPagingViewModel(SearchViewModelBase pagingViewModel) {
        this.mPagingViewModel = pagingViewModel;
        synchronized(this) {
            // 0x100 is part of every mask that reads pagingViewModel, so a new instance causes all
            // its LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setViewModel(LiveStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x200 appears only in mask 0x602, so replacing viewModel re-reads just uiState.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner so the LiveData they observe follow the same
        // lifecycle as this binding's.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of updateLiveDataRegistration in
        // executeBindings; each handler sets bit 1 << id, for example id 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangePagingViewModelIsEmpty((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((LiveData) object, fieldId);
            case 2 :
                return onChangePagingViewModelEmpty((LiveData) object, fieldId);
            case 3 :
                return onChangeRequestView((CountBadgeBinding) object, fieldId);
            case 4 :
                return onChangePagingViewModelError((LiveData) object, fieldId);
            case 5 :
                return onChangePagingViewModelMutableState((LiveData) object, fieldId);
            case 6 :
                return onChangeIncludeToolbar((ToggleButtonBinding) object, fieldId);
            case 7 :
                return onChangePagingViewModelFilters((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagingViewModelIsEmpty(LiveData<CoroutineState.Error> PagingViewModelIsEmpty, int fieldId) {
        // LiveData changes arrive with fieldId 0; here and in each handler below any other fieldId
        // returns false and leaves the flags alone, while true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(LiveData<java.lang.Boolean> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagingViewModelEmpty(LiveData<java.lang.Boolean> PagingViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestView(CountBadgeBinding RequestView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagingViewModelError(LiveData<CoroutineState.Error> PagingViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagingViewModelMutableState(LiveData<java.lang.Integer> PagingViewModelMutableState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(ToggleButtonBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagingViewModelFilters(LiveData<java.lang.Boolean> PagingViewModelFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives during this pass mark
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModelBase pagingViewModel = mPagingViewModel;
        LiveStateViewModel viewModel = mViewModel;
        boolean pagingViewModelIsEmptyGetValueNotNull = false;
        int pagingViewModelEmptyInt0Int8 = 0;
        java.lang.Integer pagingViewModelMutableStateGetValue = null;
        java.lang.Boolean pagingViewModelFiltersGetValue = null;
        java.lang.Boolean viewModelUiStateGetValue = null;
        boolean pagingViewModelErrorGetValueNotNull = false;

        // 0x5b5 is full rebind 0x400, pagingViewModel 0x100 and observed bits 0x1, 0x4, 0x10, 0x20
        // and 0x80, i.e. every input read from pagingViewModel; when none is set all four reads
        // below are skipped.
        if ((dirtyFlags & 0x5b5L) != 0) {

                // read pagingViewModel.isEmpty
                if ((dirtyFlags & 0x511L) != 0) {
                            // Mask 0x511 covers full rebind, a new pagingViewModel and local ids 0
                            // and 4, because the appBar's enabled value combines the LiveData from
                            // getError and getResults.
                            LiveData<CoroutineState.Error> pagingViewModelIsEmpty = null;

                            if (pagingViewModel != null) {
                                // read pagingViewModel.isEmpty
                                pagingViewModelIsEmpty = pagingViewModel.getError();
                            }
                            // Ties the LiveData to local id 0 so its changes come back through
                            // onFieldChange case 0; a null LiveData drops the observer left from a
                            // previous view model.
                            updateLiveDataRegistration(0, pagingViewModelIsEmpty);

                            // read pagingViewModel.isEmpty.getValue() != null
                            pagingViewModelIsEmptyGetValueNotNull = ((pagingViewModelIsEmpty != null) ? (pagingViewModelIsEmpty.getValue()) : (null)) != (null);
                        // The outcome is kept as derived bits in the local copy only: 0x1000 when
                        // getError holds a value, 0x800 when it does not; 0x800 gates the second
                        // read further down.
                        if((dirtyFlags & 0x511L) != 0) {
                            if(pagingViewModelIsEmptyGetValueNotNull) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                }
                // read pagingViewModel.empty
                if ((dirtyFlags & 0x504L) != 0) {
                            LiveData<java.lang.Boolean> pagingViewModelEmpty = null;

                            if (pagingViewModel != null) {
                                // read pagingViewModel.empty
                                pagingViewModelEmpty = pagingViewModel.getEmpty();
                            }
                            // safeUnbox turns a null Boolean into false, so a missing view model
                            // or unset value gives the container 8 (View.GONE), while true gives 0
                            // (View.VISIBLE).
                            updateLiveDataRegistration(2, pagingViewModelEmpty);

                            // read androidx.databinding.ViewDataBinding.safeUnbox(pagingViewModel.empty.getValue())
                            boolean safeUnboxPagingViewModelEmpty = ViewDataBinding.safeUnbox((pagingViewModelEmpty != null) ? (pagingViewModelEmpty.getValue()) : (null));
                        if((dirtyFlags & 0x504L) != 0) {
                            if(safeUnboxPagingViewModelEmpty) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(pagingViewModel.empty.getValue()) ? VISIBLE : GONE
                            pagingViewModelEmptyInt0Int8 = ((safeUnboxPagingViewModelEmpty) ? (0) : (8));
                }
                // read pagingViewModel.mutableState
                if ((dirtyFlags & 0x520L) != 0) {
                            // Runs under mask 0x520 (local id 5); the boxed Integer is passed on
                            // to emptyView.setCount as it is, null included.
                            LiveData<java.lang.Integer> pagingViewModelMutableState = null;

                            if (pagingViewModel != null) {
                                // read pagingViewModel.mutableState
                                pagingViewModelMutableState = pagingViewModel.getMutableState();
                            }
                            updateLiveDataRegistration(5, pagingViewModelMutableState);

                            if (pagingViewModelMutableState != null) {
                                // read pagingViewModel.mutableState.getValue()
                                pagingViewModelMutableStateGetValue = pagingViewModelMutableState.getValue();
                            }
                }
                // read pagingViewModel.filters
                if ((dirtyFlags & 0x580L) != 0) {
                            // Runs under mask 0x580 (local id 7); the boxed Boolean reaches
                            // mboundView3.setShowTitle unchanged, so null is passed through.
                            LiveData<java.lang.Boolean> pagingViewModelFilters = null;

                            if (pagingViewModel != null) {
                                // read pagingViewModel.filters
                                pagingViewModelFilters = pagingViewModel.getFilters();
                            }
                            updateLiveDataRegistration(7, pagingViewModelFilters);

                            if (pagingViewModelFilters != null) {
                                // read pagingViewModel.filters.getValue()
                                pagingViewModelFiltersGetValue = pagingViewModelFilters.getValue();
                            }
                }
        }
        // read viewModel.uiState
        if ((dirtyFlags & 0x602L) != 0) {
                    // Independent of pagingViewModel: mask 0x602 is full rebind, a new viewModel,
                    // or a change on local id 1.
                    LiveData<java.lang.Boolean> viewModelUiState = null;

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    updateLiveDataRegistration(1, viewModelUiState);

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }
        }
        // read pagingViewModel.error, only needed when pagingViewModel.isEmpty.getValue() is null
        if ((dirtyFlags & 0x800L) != 0) {
                    // Only reached when getError's value is null (bit 0x800); when it holds a
                    // value the combined result is already true, so getResults is not read and the
                    // id 4 registration is left as it was.
                    LiveData<CoroutineState.Error> pagingViewModelError = null;

                    if (pagingViewModel != null) {
                        // read pagingViewModel.error
                        pagingViewModelError = pagingViewModel.getResults();
                    }
                    updateLiveDataRegistration(4, pagingViewModelError);

                    // read pagingViewModel.error.getValue() != null
                    pagingViewModelErrorGetValueNotNull = ((pagingViewModelError != null) ? (pagingViewModelError.getValue()) : (null)) != (null);
        }

        // Example: getError null and getResults holding an Error gives true, both null gives
        // false, and getError non-null gives true without the second read.
        boolean pagingViewModelIsEmptyOrError = false;
        if ((dirtyFlags & 0x511L) != 0) {

                // read (pagingViewModel.isEmpty.getValue() != null) ? true : (pagingViewModel.error.getValue() != null)
                pagingViewModelIsEmptyOrError = ((pagingViewModelIsEmptyGetValueNotNull) ? (true) : (pagingViewModelErrorGetValueNotNull));
        }
        if ((dirtyFlags & 0x511L) != 0) {
            this.appBar.setEnabled(pagingViewModelIsEmptyOrError);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The selected state is a constant, so it is only written on a full rebind.
            this.appBar.setSelected(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            this.mboundView3.setShowTitle(pagingViewModelFiltersGetValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.container.setVisibility(pagingViewModelEmptyInt0Int8);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.emptyView.setVisible(viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.emptyView.setCount(pagingViewModelMutableStateGetValue);
        }
        // The included bindings run after the values above were pushed into them, so those values
        // reach their views in this same pass.
        executeBindingsOn(this.emptyView);
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.appBar);
    }
}
