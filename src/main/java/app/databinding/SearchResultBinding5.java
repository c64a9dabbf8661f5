/*
 * Binds a search result screen to two models. The filter model's LiveData drive an error flag, a
 * container's visibility, a count and an empty flag. The feed model's uiState drives a child
 * binding's visible input. Setters and LiveData changes each set a bit in dirtyFlags.
 * executeBindings snapshots the bits, re-registers each LiveData it reads in its own local slot,
 * and pushes values into views and three child bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all cascade to the children.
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

import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.livedata.LiveStateViewModel;
import search2.SearchTagSectionsBaseViewModel;

public final class SearchResultBinding5 extends RefreshableListBinding3 {

    /**
     * Describes the three included layouts tagged under the root; mapBindings turns them into
     * child bindings in slots 2 to 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIds;

    @NonNull
    public final ComicViewerSettingsBinding loadingIndicatorBinding;
    /**
     * Bits 0x1 to 0x80 mirror local LiveData slots 0 to 7, 0x100 is the filter model, 0x200 the
     * feed model and 0x400 a full refresh; 0x800 is set only inside executeBindings.
     */
    public long dirtyFlags;

    public SearchResultBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root, 1 a tagged FrameLayout, 2 to 4 the included bindings, 5 and 6
        // the refresh layout and the list found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    // The views are mapped once and shared by all assignments below.
    private SearchResultBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ToggleButtonBinding) bindings[4], (FrameLayout) bindings[1], (CountBadgeBinding) bindings[2], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]);
        this.dirtyFlags = -1L;
        // setContainedBinding links each child to this binding, so a rebind the child requests is
        // routed through this parent.
        this.setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingIndicatorBinding = (ComicViewerSettingsBinding) bindings[3];
        this.setContainedBinding(this.loadingIndicatorBinding);
        this.container.setTag(null);
        this.setContainedBinding(this.emptyView);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyMask;
        synchronized (this) {
            dirtyMask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchTagSectionsBaseViewModel model = this.mFilterModel;
        LiveStateViewModel feedViewModel = this.mFeedModel;
        boolean hasQueryError;
        int containerVisibility;
        Integer tagSectionsStateValue;
        Boolean emptyValue;
        // 0x5b9 is every bit that feeds a filter-model value (slots 0, 3, 4, 5 and 7, the model
        // bit and full refresh); with none set, all four values take the defaults in the else
        // branch.
        if ((0x5b9L & dirtyMask) != 0L) {
            // 0x511 covers the query result, search events, the model and full refresh, because
            // the final error flag combines those two LiveData.
            long queryResultMask = dirtyMask & 0x511L;
            if (queryResultMask != 0L) {
                LiveData queryResultLiveData = model != null ? model.getQueryResult() : null;
                updateLiveDataRegistration(0, queryResultLiveData);
                // Only presence matters here: any non-null value in the query result counts as an
                // error.
                hasQueryError = (queryResultLiveData != null ? (CoroutineState.Error) queryResultLiveData.getValue() : null) != null;
                if (queryResultMask != 0L) {
                    // 0x800 records that the query did not fail, and the section-error lookup
                    // below tests for it.
                    dirtyMask |= hasQueryError ? 0x1000L : 0x800L;
                }
            } else {
                hasQueryError = false;
            }
            long errorsMask = dirtyMask & 0x508L;
            if (errorsMask != 0L) {
                LiveData errorsLiveData = model != null ? model.getErrors() : null;
                updateLiveDataRegistration(3, errorsLiveData);
                // A null errors value unboxes to false, so the container stays GONE until the
                // LiveData holds true.
                boolean errorsValue = ViewDataBinding.safeUnbox(errorsLiveData != null ? (Boolean) errorsLiveData.getValue() : null);
                if (errorsMask != 0L) {
                    dirtyMask |= errorsValue ? 16384L : 8192L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                containerVisibility = errorsValue ? 0 : 8;
            } else {
                containerVisibility = 0;
            }
            if ((dirtyMask & 0x520L) != 0L) {
                LiveData tagSectionsState = model != null ? model.getTagSectionsState() : null;
                updateLiveDataRegistration(5, tagSectionsState);
                // A null LiveData or an unset value passes null through to the child's count.
                tagSectionsStateValue = tagSectionsState != null ? (Integer) tagSectionsState.getValue() : null;
            } else {
                tagSectionsStateValue = null;
            }
            if ((dirtyMask & 0x580L) != 0L) {
                LiveData empty = model != null ? model.getEmpty() : null;
                updateLiveDataRegistration(7, empty);
                emptyValue = empty != null ? (Boolean) empty.getValue() : null;
            } else {
                emptyValue = null;
            }
        } else {
            containerVisibility = 0;
            tagSectionsStateValue = null;
            hasQueryError = false;
            emptyValue = null;
        }
        // 0x604 is the uiState slot, the feed model bit or full refresh.
        long uiStateMask = dirtyMask & 0x604L;
        Boolean uiStateValue;
        if (uiStateMask != 0L) {
            LiveData uiState = feedViewModel != null ? feedViewModel.getUiState() : null;
            updateLiveDataRegistration(2, uiState);
            uiStateValue = uiState != null ? (Boolean) uiState.getValue() : null;
        } else {
            uiStateValue = null;
        }
        // The section error is only consulted when the query itself did not fail.
        boolean showError;
        // Example: after invalidateAll with no query error, 0x800 is set, so the search events
        // LiveData is registered in slot 4 and its value alone decides showError.
        if ((dirtyMask & 0x800L) != 0L) {
            LiveData tagSectionsError = model != null ? model.getSearchEvents() : null;
            updateLiveDataRegistration(4, tagSectionsError);
            showError = (tagSectionsError != null ? (CoroutineState.Error) tagSectionsError.getValue() : null) != null;
        } else {
            showError = false;
        }
        // A failed query forces showError to true; when none of the error inputs changed,
        // showError stays false and the toolbar is not touched.
        long errorStateMask = dirtyMask & 0x511L;
        if (errorStateMask != 0L) {
            if (hasQueryError) {
                showError = true;
            }
        } else {
            showError = false;
        }
        if (errorStateMask != 0L) {
            toolbar.setEnabled(showError);
        }
        if ((0x400L & dirtyMask) != 0L) {
            // Runs only on a full refresh, because bit 0x400 comes solely from invalidateAll.
            toolbar.setSelected(Boolean.TRUE);
        }
        if ((0x580L & dirtyMask) != 0L) {
            // Passes the possibly null empty flag to the loading indicator child's show-title
            // input.
            loadingIndicatorBinding.setShowTitle(emptyValue);
        }
        if ((0x508L & dirtyMask) != 0L) {
            container.setVisibility(containerVisibility);
        }
        if (uiStateMask != 0L) {
            emptyView.setVisible(uiStateValue);
        }
        if ((dirtyMask & 0x520L) != 0L) {
            emptyView.setCount(tagSectionsStateValue);
        }

        // Children are flushed after their inputs are set, so the values written above take effect
        // in this same pass instead of waiting for each child's own scheduled rebind.
        executeBindingsOn(emptyView);
        executeBindingsOn(loadingIndicatorBinding);
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if this binding or any child has unapplied changes; the children
        // are checked after this object's lock is released.
        return emptyView.hasPendingBindings() || loadingIndicatorBinding.hasPendingBindings() || toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x400, which every mask tested in executeBindings contains
            // except the derived 0x800.
            this.dirtyFlags = 0x400L;
        }
        // Each child is invalidated too, so its views refresh together with this one.
        this.emptyView.invalidateAll();
        this.loadingIndicatorBinding.invalidateAll();
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        // Each slot n sets bit 1 << n when fieldId is 0, meaning the whole LiveData changed; other
        // field ids and unknown slots report no change.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Forwards the owner to each child, so their LiveData registrations observe under the same
        // lifecycle as this binding's; without an owner, registered LiveData deliver no updates.
        super.setLifecycleOwner(owner);
        this.emptyView.setLifecycleOwner(owner);
        this.loadingIndicatorBinding.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 74 sets the filter model and 72 the feed model; any other id returns false.
        if (74 == variableId) {
            this.setFilterModel((SearchTagSectionsBaseViewModel) variable);
        } else {
            if (72 != variableId) {
                return false;
            }
            this.setFeedModel((LiveStateViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setFeedModel(@Nullable final LiveStateViewModel feedModel) {
        this.mFeedModel = feedModel;
        synchronized (this) {
            // Bit 0x200 makes the next pass re-read uiState from the new model.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final void setFilterModel(@Nullable final SearchTagSectionsBaseViewModel filterModel) {
        this.mFilterModel = filterModel;
        synchronized (this) {
            // Bit 0x100 falls inside every filter-model mask, so the next pass re-registers all of
            // the new model's LiveData.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    static {
        // The size 7 matches the number of slots passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 is the parent of the includes, and the three tags pair in order with slots 2, 3
        // and 4.
        includedLayouts.setIncludes(0,
                new String[]{"search_result_item_header", "component_loading_indicator", "component_error_retry"},
                new int[]{2, 3, 4},
                new int[]{R.layout.search_result_item_header, R.layout.component_loading_indicator,
                        R.layout.component_error_retry});
        SparseIntArray sparseintarray = new SparseIntArray();
        // The refresh layout and the list are found by id, into slots 5 and 6.
        sparseintarray.put(R.id.search_result_tags_refresh, 5);
        sparseintarray.put(R.id.search_result_tags_list, 6);
        viewIds = sparseintarray;
    }
}
