/*
 * Binds a publisher search result list to two view models: a SearchPublisherSectionsViewModel
 * supplies error, loading, empty, sections-count and refresh LiveData, and a LiveStateViewModel
 * supplies a UI-state value. Each source has one dirty bit. executeBindings takes and clears the
 * flags under the lock, re-reads and re-registers only the LiveData whose bits match its masks,
 * then updates the footer's enabled state, the loading indicator's title flag, the empty
 * container's visibility and the header's visible flag and count. The three included bindings
 * (header, loading indicator and footer) are invalidated, given the lifecycle owner and executed
 * along with this one.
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

import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.search2.SearchPublisherSectionsViewModel;
import app.livedata.LiveStateViewModel;

public final class SearchResultPublishersBinding extends ListBinding4 {
    /**
     * Seven slots: the root (slot 0) includes the header layout at 2, the loading indicator at 3
     * and the error-retry layout at 4, while the refresh layout and list are found by id at 5 and
     * 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 error, 0x2 UI state, 0x4 empty, 0x8 loading, 0x10 header, 0x20 sections result,
     * 0x40 footer, 0x80 refresh, 0x100 pagination, 0x200 list state, 0x400 full invalidate. Higher
     * bits are set only on the local copy in executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ComicViewerSettingsBinding loadingIndicator;

    static {
        sIncludes.setIncludes(0, new String[]{"search_result_item_header", "component_loading_indicator", "component_error_retry"}, new int[]{2, 3, 4}, new int[]{R.layout.search_result_item_header, R.layout.component_loading_indicator, R.layout.component_error_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_result_publishers_refresh, 5);
        sViewsWithIds.put(R.id.search_result_publishers_list, 6);
    }

    public SearchResultPublishersBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private SearchResultPublishersBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (CountBadgeBinding) bindings[2], (FrameLayout) bindings[1], (ErrorRetryBinding) bindings[4], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]);
        // Each included binding is attached to this one as its container, here and for the loading
        // indicator and header below.
        setContainedBinding(this.footerView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingIndicator = (ComicViewerSettingsBinding) bindings[3];
        setContainedBinding(this.loadingIndicator);
        this.emptyContainer.setTag(null);
        setContainedBinding(this.header);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits, so the first included binding with pending work ends the check.
        return this.header.hasPendingBindings() || this.loadingIndicator.hasPendingBindings() || this.footerView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x400 sits in every mask that reads a source or writes a
            // view, and on its own it triggers footerView.setSelected.
            this.dirtyFlags = 1024;
        }
        this.header.invalidateAll();
        this.loadingIndicator.invalidateAll();
        this.footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration in executeBindings,
        // and slots 4 and 6 are the header and footer bindings. Only fieldId 0, the whole-object
        // change, sets a bit; anything else returns false.
        switch (localFieldId) {
            case 0:
                return onChangePaginationErrorState((LiveData) object, fieldId);
            case 1:
                return onChangeListStateUiState((LiveData) object, fieldId);
            case 2:
                return onChangePaginationEmptyState((LiveData) object, fieldId);
            case 3:
                return onChangePaginationLoadingState((LiveData) object, fieldId);
            case 4:
                return onChangeHeader((EmptyStateBinding) object, fieldId);
            case 5:
                return onChangePaginationSectionsResult((LiveData) object, fieldId);
            case 6:
                return onChangeFooterView((ErrorRetryBinding) object, fieldId);
            case 7:
                return onChangePaginationRefreshState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePaginationErrorState(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeListStateUiState(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePaginationEmptyState(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangePaginationLoadingState(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeHeader(EmptyStateBinding emptyStateBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangePaginationSectionsResult(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeFooterView(ErrorRetryBinding errorRetryBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangePaginationRefreshState(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 74 sets the pagination model and 72 the list-state model; any other id returns false
        // without touching either.
        if (74 == variableId) {
            setPagination((SearchPublisherSectionsViewModel) variable);
        } else if (72 != variableId) {
            return false;
        } else {
            setListState((LiveStateViewModel) variable);
        }
        return true;
    }

    @Override // app.databinding.ListBinding4
    public final void setPagination(SearchPublisherSectionsViewModel searchPublisherSectionsViewModel) {
        this.mPagination = searchPublisherSectionsViewModel;
        synchronized (this) {
            // 0x100 is in every pagination mask, so a new model re-reads all its LiveData except
            // the loading state, which also needs 0x800.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override // app.databinding.ListBinding4
    public final void setListState(LiveStateViewModel liveStateViewModel) {
        this.mListState = liveStateViewModel;
        synchronized (this) {
            // 0x200 appears only in mask 0x602, so a new list-state model re-reads the UI state
            // and nothing else.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchPublisherSectionsViewModel searchPublisherSectionsViewModel = this.mPagination;
        LiveStateViewModel liveStateViewModel = this.mListState;
        boolean hasError;
        int emptyVisibility;
        Integer sectionsResult;
        Boolean refreshing;
        // 0x5ad groups the pagination source bits, the pagination variable and full invalidate,
        // and leaves out the UI-state, header and footer bits.
        if ((dirtyFlags & 0x5adL) != 0) {
            // Bit 0x8 (loading) is in this mask, so a loading change first re-reads the error
            // state, which decides whether the loading state is read at all.
            if ((dirtyFlags & 0x509L) != 0) {
                LiveData errorState = null;
                if (searchPublisherSectionsViewModel != null) {
                    errorState = searchPublisherSectionsViewModel.getErrorState();
                }
                // Re-registering, even with null, replaces whatever observer slot 0 held, so
                // swapping the view model stops updates from the old one.
                updateLiveDataRegistration(0, errorState);
                hasError = (errorState != null ? (CoroutineState.Error) errorState.getValue() : null) != null;
                if ((dirtyFlags & 0x509L) != 0) {
                    // 0x1000 marks an error as present; 0x800 marks none and enables reading the
                    // loading state below.
                    dirtyFlags |= hasError ? 0x1000L : 0x800L;
                }
            } else {
                hasError = false;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                LiveData emptyState = null;
                if (searchPublisherSectionsViewModel != null) {
                    emptyState = searchPublisherSectionsViewModel.getEmptyState();
                }
                updateLiveDataRegistration(2, emptyState);
                boolean empty = ViewDataBinding.safeUnbox(emptyState != null ? (Boolean) emptyState.getValue() : null);
                if ((dirtyFlags & 0x504L) != 0) {
                    dirtyFlags |= empty ? 0x4000L : 0x2000L;
                }
                // Example: empty true gives VISIBLE, while false, or a null value unboxed to
                // false, gives GONE.
                emptyVisibility = !empty ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never applied, since each view write below is guarded by the
                // same mask that computed its value.
                emptyVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                LiveData sectionsResultState = null;
                if (searchPublisherSectionsViewModel != null) {
                    sectionsResultState = searchPublisherSectionsViewModel.getSectionsResult();
                }
                updateLiveDataRegistration(5, sectionsResultState);
                if (sectionsResultState != null) {
                    sectionsResult = (Integer) sectionsResultState.getValue();
                } else {
                    sectionsResult = null;
                }
            } else {
                sectionsResult = null;
            }
            if ((dirtyFlags & 0x580L) != 0) {
                LiveData refreshState = null;
                if (searchPublisherSectionsViewModel != null) {
                    refreshState = searchPublisherSectionsViewModel.getRefreshState();
                }
                updateLiveDataRegistration(7, refreshState);
                if (refreshState != null) {
                    refreshing = (Boolean) refreshState.getValue();
                } else {
                    refreshing = null;
                }
            } else {
                refreshing = null;
            }
        } else {
            sectionsResult = null;
            refreshing = null;
            emptyVisibility = View.VISIBLE;
            hasError = false;
        }
        Boolean uiState;
        if ((dirtyFlags & 0x602L) != 0) {
            LiveData uiStateData = null;
            if (liveStateViewModel != null) {
                uiStateData = liveStateViewModel.getUiState();
            }
            updateLiveDataRegistration(1, uiStateData);
            if (uiStateData != null) {
                uiState = (Boolean) uiStateData.getValue();
            } else {
                uiState = null;
            }
        } else {
            uiState = null;
        }
        boolean hasLoadingError;
        // Read only when the error state holds no error, so an existing error leaves the loading
        // LiveData unread.
        if ((dirtyFlags & 0x800L) != 0) {
            LiveData loadingState = null;
            if (searchPublisherSectionsViewModel != null) {
                loadingState = searchPublisherSectionsViewModel.getLoadingState();
            }
            updateLiveDataRegistration(3, loadingState);
            hasLoadingError = (loadingState != null ? (CoroutineState.Error) loadingState.getValue() : null) != null;
        } else {
            hasLoadingError = false;
        }
        // Example: an error in the error state gives true without reading loading; no error there
        // but a loading error gives true; neither gives false.
        boolean showError = (dirtyFlags & 0x509L) != 0 ? (hasError ? true : hasLoadingError) : false;
        if ((dirtyFlags & 0x509L) != 0) {
            this.footerView.setEnabled(showError);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Only bit 0x400 sets this, so the footer is marked selected on each full invalidate
            // and is never cleared here.
            this.footerView.setSelected(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            this.loadingIndicator.setShowTitle(refreshing);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.emptyContainer.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // uiState and sectionsResult are passed as nullable values, so null reaches the header
            // when a model or value is missing.
            this.header.setVisible(uiState);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.header.setCount(sectionsResult);
        }
        // Included bindings run after this binding's own view writes, flushing their changes in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.loadingIndicator);
        ViewDataBinding.executeBindingsOn(this.footerView);
    }
}
