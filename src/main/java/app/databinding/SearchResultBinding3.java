/*
 * Binds a search result screen, made of the search_result_item_header, component_loading_indicator
 * and component_error_retry includes, a FrameLayout and a refreshable list, to a SearchViewModel
 * footer and a LiveStateViewModel header. Setters and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, reads only the LiveData whose
 * bits are set, and re-registers each one under its local field id so later changes come back
 * through onFieldChange. It then pushes the values into the container and the three nested
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the nested
 * bindings as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.livedata.LiveStateViewModel;
import app.search16.SearchViewModel;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class SearchResultBinding3 extends TabScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2, 3 and 4 under the root in slot 0 receive bindings for the three included
        // layouts in that order; 7 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"search_result_item_header", "component_loading_indicator", "component_error_retry"},
                new int[] {2, 3, 4},
                new int[] {R.layout.search_result_item_header,
                        R.layout.component_loading_indicator,
                        R.layout.component_error_retry});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the list are found by id in slots 5 and 6; slot 1 appears in
        // neither table.
        sViewsWithIds.put(R.id.search_result_comics_refresh, 5);
        sViewsWithIds.put(R.id.search_result_comics_list, 6);
    }

    public long mDirtyFlags = -1;
    public final ComicViewerSettingsBinding loadingIndicator;

    public SearchResultBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchResultBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 2 are include bindings and slot 1 is a FrameLayout; they follow the parent's
        // parameter order, not slot order.
        super(bindingComponent, root, (ToggleButtonBinding) bindings[4], (FrameLayout) bindings[1],
                (CountBadgeBinding) bindings[2], (RecyclerView) bindings[6],
                (SwipeRefreshLayout) bindings[5]);
        setContainedBinding(toolbarBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Must be assigned before invalidateAll below, which calls
        // loadingIndicator.invalidateAll().
        loadingIndicator = (ComicViewerSettingsBinding) bindings[3];
        setContainedBinding(loadingIndicator);
        container.setTag(null);
        setContainedBinding(emptyView);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x400, a bit inside every mask executeBindings tests, so the first
        // pass reads and pushes everything.
        invalidateAll();
    }

    @Override
    public final void setHeader(@Nullable LiveStateViewModel header) {
        this.header = header;
        synchronized(this) {
            // 0x200 is the header bit, and only the 0x602 mask includes it, so just uiState is
            // reread.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final void setFooter(@Nullable SearchViewModel footer) {
        this.footer = footer;
        synchronized(this) {
            // 0x100 is the footer bit and sits in every footer mask (0x511, 0x504, 0x520, 0x580),
            // so a new footer rereads all of its LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive during the pass set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel footer = this.footer;
        LiveStateViewModel header = this.header;
        boolean hasError;
        int containerVisibility;
        Integer count;
        Boolean showTailLoading;

        // 0x5b5 is the union of the footer masks: 0x400, 0x100 and the LiveData bits 0x80, 0x20,
        // 0x10, 0x4 and 0x1. When none of these is set, every footer value keeps its default.
        if ((dirtyFlags & 0x5b5L) != 0) {
            if ((dirtyFlags & 0x511L) != 0) {
                LiveData errorState = footer != null ? footer.getErrorState() : null;
                // Registration slot 0 pairs with bit 0x1 in onFieldChange; a null LiveData here
                // removes any earlier observer in that slot.
                updateLiveDataRegistration(0, errorState);
                // True only when the LiveData currently holds a non-null value; a missing footer
                // or LiveData reads as no error.
                hasError = (errorState != null ? (CoroutineState.Error) errorState.getValue() : null) != null;
                // without an error here, the load error state is read as well
                if (hasError) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            } else {
                hasError = false;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                LiveData loadingState = footer != null ? footer.getLoadingState() : null;
                updateLiveDataRegistration(2, loadingState);
                // safeUnbox turns null into false, so a missing footer or value hides the
                // container.
                boolean loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                if (loading) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                containerVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                containerVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                LiveData resultCount = footer != null ? footer.getResultCount() : null;
                updateLiveDataRegistration(5, resultCount);
                count = resultCount != null ? (Integer) resultCount.getValue() : null;
            } else {
                count = null;
            }
            if ((dirtyFlags & 0x580L) != 0) {
                LiveData suggestions = footer != null ? footer.getSearchResults() : null;
                updateLiveDataRegistration(7, suggestions);
                // Slot 7 pairs with bit 0x80; the Boolean may be null and is passed to the loading
                // include unchanged.
                showTailLoading = suggestions != null ? (Boolean) suggestions.getValue() : null;
            } else {
                showTailLoading = null;
            }
        } else {
            count = null;
            showTailLoading = null;
            containerVisibility = View.VISIBLE;
            hasError = false;
        }

        Boolean uiStateValue;
        // 0x602 combines 0x400, the header bit 0x200 and the uiState bit 0x2 from registration
        // slot 1.
        if ((dirtyFlags & 0x602L) != 0) {
            LiveData uiState = header != null ? header.getUiState() : null;
            updateLiveDataRegistration(1, uiState);
            uiStateValue = uiState != null ? (Boolean) uiState.getValue() : null;
        } else {
            uiStateValue = null;
        }

        boolean hasLoadError;
        // Registration slot 4 pairs with bit 0x10, which also belongs to the 0x511 mask, so a
        // change here reruns the error branch above and reaches this read again.
        if ((dirtyFlags & 0x800L) != 0) {
            LiveData loadErrorState = footer != null ? footer.getData() : null;
            updateLiveDataRegistration(4, loadErrorState);
            hasLoadError = (loadErrorState != null ? (CoroutineState.Error) loadErrorState.getValue() : null) != null;
        } else {
            hasLoadError = false;
        }

        // Example: errorState null and getData() holding an error gives true; both null gives
        // false. Outside a 0x511 pass this value is not applied.
        boolean showError = (dirtyFlags & 0x511L) != 0 && (hasError || hasLoadError);
        if ((dirtyFlags & 0x511L) != 0) {
            this.toolbarBinding.setEnabled(showError);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Only a full invalidation (0x400) pushes this constant.
            this.toolbarBinding.setSelected(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            loadingIndicator.setShowTitle(showTailLoading);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.emptyView.setVisible(uiStateValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.emptyView.setCount(count);
        }

        // Children run after their variables are set above, so they see this pass's values.
        executeBindingsOn(emptyView);
        executeBindingsOn(loadingIndicator);
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces earlier bits rather than adding to them, because 0x400 already covers every
            // branch.
            mDirtyFlags = 0x400L;
        }
        emptyView.invalidateAll();
        loadingIndicator.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field id n maps to bit 1 << n, so id 5, the result count, gives 0x20.
                return markDirty(fieldId, 0x1L);
            case 1:
                return markDirty(fieldId, 0x2L);
            case 2:
                return markDirty(fieldId, 0x4L);
            case 3:
                return markDirty(fieldId, 0x8L);
            case 4:
                return markDirty(fieldId, 0x10L);
            case 5:
                return markDirty(fieldId, 0x20L);
            case 6:
                return markDirty(fieldId, 0x40L);
            case 7:
                return markDirty(fieldId, 0x80L);
            default:
                return false;
        }
    }

    private boolean markDirty(int fieldId, long flag) {
        // Only fieldId 0 counts as a change; any other id returns false and sets nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded so the nested bindings observe their LiveData under the same owner.
        super.setLifecycleOwner(owner);
        emptyView.setLifecycleOwner(owner);
        loadingIndicator.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 74 and 72 are the ids that setFooter and setHeader pass to notifyPropertyChanged; any
        // other id returns false, telling the caller nothing was set.
        if (74 == variableId) {
            setFooter((SearchViewModel) variable);
        } else {
            if (72 != variableId) {
                return false;
            }
            setHeader((LiveStateViewModel) variable);
        }
        return true;
    }
}
