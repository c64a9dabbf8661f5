/*
 * Binds a search-result list screen to two models: BaseSearchArtistViewModel, with four LiveData
 * sources, and LiveStateViewModel, with one. Three included layouts are also driven by this
 * binding. Setters, LiveData changes and changes in included bindings each set one bit in
 * mDirtyFlags; invalidateAll sets 0x400. executeBindings reads only the sources whose bits, or
 * 0x400, are set, and re-registers those LiveData sources under fixed local field ids 0–7. It then
 * pushes the values into the container, toolbar, loading indicator and empty state, and finally
 * runs the included bindings' own passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.livedata.LiveStateViewModel;
import app.search13.BaseSearchArtistViewModel;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class SearchResultBinding2 extends app.databinding.RefreshListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes three layouts, whose bindings land in slots 2, 3 and 4 of
        // the 7-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"search_result_item_header", "component_loading_indicator", "component_error_retry"},
            new int[] {2, 3, 4},
            new int[] {R.layout.search_result_item_header,
                R.layout.component_loading_indicator,
                R.layout.component_error_retry});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the list carry no expressions, so they are found by id and placed
        // in slots 5 and 6.
        sViewsWithIds.put(R.id.search_result_artists_refresh, 5);
        sViewsWithIds.put(R.id.search_result_artists_list, 6);
    }
    @NonNull
    public final ComicViewerSettingsBinding loadingIndicator;

    public SearchResultBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ErrorRetryBinding) bindings[4]
                , (FrameLayout) bindings[1]
                , (CountBadgeBinding) bindings[2]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                );
        // Each included binding is registered as a child of this one.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingIndicator = (ComicViewerSettingsBinding) bindings[3];
        setContainedBinding(this.loadingIndicator);
        this.container.setTag(null);
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit, and every mask in executeBindings contains it.
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty flags, so a full refresh has to invalidate each
        // of them too.
        emptyState.invalidateAll();
        loadingIndicator.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending while any included binding has unbound changes, even if this
        // binding's own flags are clear.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This class dispatches id 74 to setViewModel, while RankingYearsBinding dispatches the
        // same id to setFilter; ids are resolved per binding class.
        if (74 == variableId) {
            setViewModel((BaseSearchArtistViewModel) variable);
        }
        else if (72 == variableId) {
            setPresenter((LiveStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable BaseSearchArtistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 belongs to the view model and 0x200 to the presenter; LiveData changes use
            // the lower bits 0x1–0x80.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public final void setPresenter(@Nullable LiveStateViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations only observe while a lifecycle owner is present, so the owner is
        // forwarded to every included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2, 4, 5 and 7 are view model LiveData, 1 is the presenter's, and 3 and 6 are
        // included bindings. Each handler sets the bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultState((LiveData<CoroutineState.Error>) object, fieldId);
            case 1 :
                return onChangePresenterUiState((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPageState((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeEmptyState((CountBadgeBinding) object, fieldId);
            case 4 :
                return onChangeViewModelErrorState((LiveData<CoroutineState.Error>) object, fieldId);
            case 5 :
                return onChangeViewModelMutableResult((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeToolbar((ToggleButtonBinding) object, fieldId);
            case 7 :
                return onChangeViewModelSectionState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultState(LiveData<CoroutineState.Error> ViewModelResultState, int fieldId) {
        // Only field id 0 is treated as a change; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterUiState(LiveData<Boolean> PresenterUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageState(LiveData<Boolean> ViewModelPageState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change inside an included binding only sets 0x8; no mask in executeBindings tests that
     * bit.
     */
    private boolean onChangeEmptyState(CountBadgeBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorState(LiveData<CoroutineState.Error> ViewModelErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMutableResult(LiveData<Integer> ViewModelMutableResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToggleButtonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSectionState(LiveData<Boolean> ViewModelSectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        BaseSearchArtistViewModel viewModel = mViewModel;
        Boolean viewModelSectionStateValue = null;
        LiveData<Boolean> viewModelSectionState = null;
        Boolean presenterUiStateValue = null;
        LiveData<Boolean> presenterUiState = null;
        LiveData<Boolean> viewModelPageState = null;
        LiveStateViewModel presenter = mPresenter;
        Integer viewModelMutableResultValue = null;
        boolean viewModelPageStateValue = false;
        CoroutineState.Error viewModelErrorStateValue = null;
        boolean viewModelErrorState = false;
        CoroutineState.Error viewModelErrorState2 = null;
        CoroutineState.Error viewModelResultStateValue = null;
        LiveData<CoroutineState.Error> viewModelResultState = null;
        LiveData<CoroutineState.Error> viewModelErrorState3 = null;
        LiveData<Integer> viewModelMutableResult = null;

        // 0x5b5 joins the bits of every view model input (0x1, 0x4, 0x10, 0x20, 0x80, 0x100) with
        // 0x400, so the view model is read only when one of them is dirty.
        if ((dirtyFlags & 0x5b5L) != 0) {


            // Example: errorState changing sets 0x10, which matches 0x511 and re-reads
            // resultState, because the toolbar's enabled state depends on both.
            if ((dirtyFlags & 0x511L) != 0) {


                if (viewModel != null) {
                    // read viewModel.resultState()
                    viewModelResultState = viewModel.resultState();
                }
                // Re-registering each pass keeps field 0 bound to whatever LiveData the current
                // view model returns; a null view model drops the registration.
                updateLiveDataRegistration(0, viewModelResultState);


                if (viewModelResultState != null) {
                    // read viewModel.resultState().getValue()
                    viewModelResultStateValue = viewModelResultState.getValue();
                }


                viewModelErrorState2 = (viewModelResultStateValue);
                // read !(viewModel.resultState().getValue() == null)
                viewModelErrorState = !((viewModelErrorState2) == (null));
                // A null resultState value adds 0x800, and that bit is what makes errorState be
                // read further down.
                if((dirtyFlags & 0x511L) != 0) {
                    if(viewModelErrorState) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pageState()
                    viewModelPageState = viewModel.pageState();
                }
                updateLiveDataRegistration(2, viewModelPageState);


                // safeUnbox turns a null Boolean into false, so a page state with no value hides
                // the container.
                if (viewModelPageState != null) {
                    // read viewModel.pageState().getValue()
                    viewModelPageStateValue = ViewDataBinding.safeUnbox(viewModelPageState.getValue());
                }
            // 0x4000 and 0x2000 record true and false, but no test below reads them.
            if((dirtyFlags & 0x504L) != 0) {
                if(viewModelPageStateValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            }
            if ((dirtyFlags & 0x520L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mutableResult()
                    viewModelMutableResult = viewModel.mutableResult();
                }
                updateLiveDataRegistration(5, viewModelMutableResult);


                if (viewModelMutableResult != null) {
                    // read viewModel.mutableResult().getValue()
                    viewModelMutableResultValue = viewModelMutableResult.getValue();
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sectionState()
                    viewModelSectionState = viewModel.sectionState();
                }
                updateLiveDataRegistration(7, viewModelSectionState);


                if (viewModelSectionState != null) {
                    // read viewModel.sectionState().getValue()
                    viewModelSectionStateValue = viewModelSectionState.getValue();
                }
            }
        }
        // The presenter path is separate; it runs on a new presenter (0x200), a uiState change
        // (0x2) or a full refresh.
        if ((dirtyFlags & 0x602L) != 0) {



                if (presenter != null) {
                    // read presenter.getUiState()
                    presenterUiState = presenter.getUiState();
                }
                updateLiveDataRegistration(1, presenterUiState);


                if (presenterUiState != null) {
                    // read presenter.getUiState().getValue()
                    presenterUiStateValue = presenterUiState.getValue();
                }
        }
        // This branch runs only when resultState held null in this same pass, so errorState is
        // read and observed only in that case.
        if ((dirtyFlags & 0x800L) != 0) {


            if (viewModel != null) {
                // read viewModel.errorState()
                viewModelErrorState3 = viewModel.errorState();
            }
            updateLiveDataRegistration(4, viewModelErrorState3);


            if (viewModelErrorState3 != null) {
                // read viewModel.errorState().getValue()
                viewModelErrorStateValue = viewModelErrorState3.getValue();
            }


            // The result overwrites the flag computed from resultState. Example: resultState null
            // with errorState set gives true, both null give false, and a non-null resultState
            // gives true without reading errorState.
            viewModelErrorState2 = (viewModelErrorStateValue);
            // read !(viewModel.errorState().getValue() == null)
            viewModelErrorState = !((viewModelErrorState2) == (null));
        }

        if ((dirtyFlags & 0x511L) != 0) {
            // The toolbar binding's enabled state follows the combined flag worked out above.
            this.toolbar.setEnabled(viewModelErrorState);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Selection is set only on a full refresh (0x400) and is never cleared here.
            this.toolbar.setSelected(true);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // A null sectionState value is passed on as null, not unboxed.
            this.loadingIndicator.setShowTitle(viewModelSectionStateValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.container.setVisibility((viewModelPageStateValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // A null presenter or uiState value is passed through as null.
            this.emptyState.setVisible(presenterUiStateValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            // The count comes straight from the mutableResult LiveData and may be null.
            this.emptyState.setCount(viewModelMutableResultValue);
        }
        // Included bindings apply their values only in their own pass, so each one is executed
        // after the values above are pushed into it.
        executeBindingsOn(emptyState);
        executeBindingsOn(loadingIndicator);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
