/*
 * Concrete binding for a search screen state with one SearchViewModelBase item. It observes five
 * LiveData values of the item and uses them to show or hide two frames and to set state on three
 * included child bindings (header, retry, loading). Setting the item or a change in any observed
 * LiveData sets a bit in dirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the bits, recomputes only the values whose bits are set, pushes them to the views and
 * runs the child bindings. Invalidation, pending checks and the lifecycle owner are all passed on
 * to the three children.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.pages.SearchViewModelBase;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

@SuppressWarnings("unchecked")
public final class SearchReadyBinding extends ContentFrameBinding {
    /**
     * Lists the three layouts included under the root, with the slots 3 to 5 they fill in the
     * mapped array and their layout resources.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"component_empty_small", "component_error_retry", "component_loading_indicator"}, new int[]{3, 4, 5}, new int[]{R.layout.component_empty_small, R.layout.component_error_retry, R.layout.component_loading_indicator});
    }

    /**
     * Bits: 0x1 tags merged, 0x2 header, 0x4 query state, 0x8 results, 0x10 loading, 0x20 retry,
     * 0x40 history, 0x80 query text (each set through onFieldChange), 0x100 item, 0x200 full
     * invalidation.
     */
    public long dirtyFlags;

    public SearchReadyBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, two frames and the three included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, null));
    }

    private SearchReadyBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(root, (FrameLayout) objs[1], (FrameLayout) objs[2], (ButtonTextBinding) objs[3], (ErrorRetryBinding) objs[4], (ComicViewerSettingsBinding) objs[5], bindingComponent);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objs[0]).setTag(null);
        // Marks each included binding as a child of this one, so that rebinds it requests are
        // routed through this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.retry);
        this.contentFrame.setTag(null);
        setContainedBinding(this.loading);
        this.emptyFrame.setTag(null);
        setRootTag(root);
        // Sets 0x200, so the first executeBindings applies the constant child settings and reads
        // every LiveData.
        invalidateAll();
    }

    @Override
    public final void setItem(SearchViewModelBase item) {
        this.mItem = item;
        synchronized (this) {
            // 0x100 is part of every LiveData mask in executeBindings, so a new item re-reads and
            // re-registers all five LiveData values.
            this.dirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable id 74 changed; setVariable accepts the
        // same id.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchViewModelBase item = this.mItem;
        Boolean headerVisibleItemResultsGetValue = null;
        int contentFrameItemHistoryGetValueViewVISIBLEViewGONE = 0;
        Boolean headerVisibleLoadingTitleVisibleItemQueryTextGetValue = null;
        boolean emptyFrameItemTagsMergedGetValueViewGONEViewVISIBLE = false;
        boolean emptyFrameItemTagsMergedGetValue = false;
        boolean contentFrameItemHistoryGetValue = false;
        boolean itemQueryStateGetValueNull = false;
        // 0x3cd joins the item, invalidation and five LiveData bits; if none of them is set, no
        // LiveData is read.
        if ((dirtyFlags & 0x3cdL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Boolean> itemTagsMerged = item != null ? item.getTagsMerged() : null;
                // Moves local field 0 onto the current LiveData, or drops it when that is null, so
                // later changes arrive in onFieldChange with id 0.
                updateLiveDataRegistration(0, itemTagsMerged);
                // safeUnbox turns a null item, LiveData or value into false, which leaves the
                // empty frame visible.
                emptyFrameItemTagsMergedGetValue = safeUnbox(itemTagsMerged != null ? itemTagsMerged.getValue() : null);
                if ((dirtyFlags & 0x301L) != 0) {
                    dirtyFlags |= emptyFrameItemTagsMergedGetValue ? 8192 : 4096;
                }
                if (emptyFrameItemTagsMergedGetValue) {
                    emptyFrameItemTagsMergedGetValueViewGONEViewVISIBLE = true;
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<CoroutineState.Error> itemQueryState = item != null ? item.getQueryState() : null;
                updateLiveDataRegistration(2, itemQueryState);
                // True only when the query state holds a non-null error value; a null item or
                // LiveData gives false.
                itemQueryStateGetValueNull = (itemQueryState != null ? itemQueryState.getValue() : null) != null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Boolean> itemResults = item != null ? item.getResults() : null;
                updateLiveDataRegistration(3, itemResults);
                // Kept boxed, so a null value reaches the header unchanged.
                headerVisibleItemResultsGetValue = itemResults != null ? itemResults.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> itemHistory = item != null ? item.getHistory() : null;
                updateLiveDataRegistration(6, itemHistory);
                // Example: history true yields 8 (View.GONE) and hides the content frame; false or
                // null leaves 0 (View.VISIBLE).
                contentFrameItemHistoryGetValue = safeUnbox(itemHistory != null ? itemHistory.getValue() : null);
                if ((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= contentFrameItemHistoryGetValue ? 2048 : 1024;
                }
                if (contentFrameItemHistoryGetValue) {
                    contentFrameItemHistoryGetValueViewVISIBLEViewGONE = 8;
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<Boolean> itemQueryText = item != null ? item.getQueryText() : null;
                updateLiveDataRegistration(7, itemQueryText);
                headerVisibleLoadingTitleVisibleItemQueryTextGetValue = itemQueryText != null ? itemQueryText.getValue() : null;
            }
        }
        // Fixed settings for the included bindings, applied only on full invalidation and not on
        // item or LiveData changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.header.setEnabled(false);
            this.header.setSubtitle(this.getRoot().getResources().getString(R.string.search_ready_empty_title));
            this.header.setSelected(true);
            this.retry.setSelected(true);
            this.loading.setShowFooter(true);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Each setter from here on runs only when a bit in its mask is set, so an unrelated
            // LiveData change leaves this view alone.
            this.header.setVisible(headerVisibleItemResultsGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Example: a history change sets only 0x40, so of the setters only the content frame
            // visibility runs.
            this.retry.setEnabled(itemQueryStateGetValueNull);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.contentFrame.setVisibility(contentFrameItemHistoryGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.loading.setShowTitle(headerVisibleLoadingTitleVisibleItemQueryTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Example: tags merged true hides the empty frame; false or null shows it.
            this.emptyFrame.setVisibility(emptyFrameItemTagsMergedGetValueViewGONEViewVISIBLE ? View.GONE : View.VISIBLE);
        }
        // Children run after the setters above, so they bind the values just passed to them.
        executeBindingsOn(this.header);
        executeBindingsOn(this.retry);
        executeBindingsOn(this.loading);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts as pending for this one.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.retry.hasPendingBindings()) {
            return true;
        }
        if (this.loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Leaves only 0x200 set; because 0x3cd includes it, every value is still recomputed.
            this.dirtyFlags = 0x200;
        }
        // Children are invalidated too, so each one re-applies its own bindings on the next pass.
        this.header.invalidateAll();
        this.retry.invalidateAll();
        this.loading.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int bindingId) {
        // Ids 0, 2, 3, 6 and 7 are the LiveData registered in executeBindings; ids 1, 4 and 5
        // belong to the included bindings.
        switch (variableId) {
            case 0 :
                return onChangeItemTagsMerged((LiveData<Boolean>) variable, bindingId);
            case 1 :
                return onChangeHeader((ButtonTextBinding) variable, bindingId);
            case 2 :
                return onChangeItemQueryState((LiveData<CoroutineState.Error>) variable, bindingId);
            case 3 :
                return onChangeItemResults((LiveData<Boolean>) variable, bindingId);
            case 4 :
                return onChangeLoading((ComicViewerSettingsBinding) variable, bindingId);
            case 5 :
                return onChangeRetry((ToggleButtonBinding) variable, bindingId);
            case 6 :
                return onChangeItemHistory((LiveData<Boolean>) variable, bindingId);
            case 7 :
                return onChangeItemQueryText((LiveData<Boolean>) variable, bindingId);
        }
        return false;
    }

    private boolean onChangeItemTagsMerged(LiveData<Boolean> ItemTagsMerged, int bindingId) {
        // LiveData changes arrive with binding id 0; any other id is ignored and reported as
        // unhandled.
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeHeader(ButtonTextBinding Header, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemQueryState(LiveData<CoroutineState.Error> ItemQueryState, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemResults(LiveData<Boolean> ItemResults, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLoading(ComicViewerSettingsBinding Loading, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRetry(ToggleButtonBinding Retry, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemHistory(LiveData<Boolean> ItemHistory, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemQueryText(LiveData<Boolean> ItemQueryText, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is also passed to the children; LiveData here is only observed once an owner
        // is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.retry.setLifecycleOwner(lifecycleOwner);
        this.loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the item unchanged.
        if (74 == variableId) {
            setItem((SearchViewModelBase) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
