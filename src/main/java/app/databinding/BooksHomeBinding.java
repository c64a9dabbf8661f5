/*
 * Binds a genre-list view model's LiveData state to a books home screen: a filter list, a content
 * scroll area, an info container and four included layouts for the toolbar, empty, error and
 * loading states. Each observed LiveData and each included binding owns one bit in mDirtyFlags.
 * Those bits are set under the object lock by the onFieldChange helpers, by setItem or by
 * invalidateAll. requestRebind later leads to executeBindings, which snapshots and clears the
 * bits, re-reads only what those bits reach and pushes visibility values into the views. The
 * included bindings get the same lifecycle owner and are invalidated, polled and executed after
 * this binding's own work, so a pending change in any of them keeps the whole screen pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.component.FilterRecyclerView;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.browse.GenreListViewModel;

public final class BooksHomeBinding extends FilterListBinding2 {

    /**
     * Fifteen slots cover every bound view: indices 0 to 8 are tagged views and included layouts,
     * and 9 to 14 come from viewIdMap.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Holds views that are found by resource id rather than by a binding tag, each mapped to its
     * slot in the bindings array.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
     * single full-rebind bit 0x1000. Bits 0x1 to 0x400 follow the local field ids in onFieldChange
     * and 0x800 marks a new item; bits from 0x2000 upward are only set on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // The root layout in slot 0 includes the toolbar into slot 5.
        includedLayouts.setIncludes(0,
                new String[]{"default_toolbar"},
                new int[]{5},
                new int[]{R.layout.default_toolbar});
        // The layout in slot 3 holds the empty, error-retry and loading includes, which land in
        // slots 6, 7 and 8 in that order; the constructor casts those slots in the same order.
        includedLayouts.setIncludes(3,
                new String[]{"component_empty", "component_error_retry", "component_loading_indicator"},
                new int[]{6, 7, 8},
                new int[]{R.layout.component_empty,
                        R.layout.component_error_retry, R.layout.component_loading_indicator});
        // Slots 9 to 14 follow on directly after the last include slot, so together they fill all
        // 15 slots without overlap.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.coordinator_layout, 9);
        viewIdMap.put(R.id.appbar, 10);
        viewIdMap.put(R.id.books_home_ranking_container, 11);
        viewIdMap.put(R.id.books_home_comics_title, 12);
        viewIdMap.put(R.id.books_home_comics_more, 13);
        viewIdMap.put(R.id.books_home_comics, 14);
    }

    public BooksHomeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 15-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    // The views are mapped once and then handed to the base binding.
    private BooksHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot number must match includedLayouts and viewIdMap above; if a slot held a view
        // of another type, the cast would throw ClassCastException during construction.
        super(bindingComponent, root
                , (AppBarLayout) bindings[10]
                , (RecyclerView) bindings[14]
                , (MaterialTextView) bindings[13]
                , (NestedScrollView) bindings[4]
                , (FilterRecyclerView) bindings[2]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[1]
                , (TextPairBinding) bindings[6]
                , (ToggleButtonBinding) bindings[7]
                , (ComicViewerSettingsBinding) bindings[8]
                , (ToolbarBinding) bindings[5]
        );
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared once the fields hold the views.
        this.scrollView.setTag(null);
        this.filterRecyclerView.setTag(null);
        this.rightContainer.setTag(null);
        // Marks this binding as the container of each included binding, so their rebind requests
        // are routed through this one.
        setContainedBinding(this.includedBinding2);
        setContainedBinding(this.includedBinding3);
        setContainedBinding(this.includedBinding4);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        setContainedBinding(this.includedBinding5);
        setRootTag(root);
        // Schedules the first pass with every branch enabled, because every mask in
        // executeBindings includes bit 0x1000.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing drops any partial bits, since 0x1000 alone already forces every
     * branch; the included bindings are invalidated too, so their next pass also covers
     * everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        includedBinding5.invalidateAll();
        includedBinding2.invalidateAll();
        includedBinding3.invalidateAll();
        includedBinding4.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any included binding still has dirty bits; its own
     * flags are read under the lock, and the children are asked after the lock is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding5.hasPendingBindings()) {
            return true;
        }
        if (includedBinding2.hasPendingBindings()) {
            return true;
        }
        if (includedBinding3.hasPendingBindings()) {
            return true;
        }
        if (includedBinding4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 74 is accepted and routed to setItem; any other id returns false, so the
     * caller knows it was not handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((GenreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 appears in every executeBindings mask, so any new item, null included, makes the
     * next pass re-read and re-register all of its LiveData. With a null item every read yields
     * null, and each value falls back to false, null or a hidden state.
     */
    @Override
    public final void setItem(GenreListViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * LiveData registered through updateLiveDataRegistration only delivers updates once a
     * lifecycle owner is set, so the owner is passed to every included binding as well.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding5.setLifecycleOwner(lifecycleOwner);
        includedBinding2.setLifecycleOwner(lifecycleOwner);
        includedBinding3.setLifecycleOwner(lifecycleOwner);
        includedBinding4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by local field id, which for LiveData is the index passed to
     * updateLiveDataRegistration: 0 filterError, 1 contentError, 4 empty, 7 filtersLoaded, 8
     * contentLoaded, 9 contentLoading, 10 filterLoading. Ids 2, 3, 5 and 6 are the included
     * bindings. Each handler sets bit 1 << localFieldId, and an unknown id returns false, so
     * nothing is scheduled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemFilterError(((LiveData<CoroutineState.Error>) object), fieldId);
            case 1 :
                return onChangeItemContentError(((LiveData<CoroutineState.Error>) object), fieldId);
            case 2 :
                return onChangeIncludedBinding(((TextPairBinding) object), fieldId);
            case 3 :
                return onChangeIncludedBinding2(((ToggleButtonBinding) object), fieldId);
            case 4 :
                return onChangeItemEmpty(((LiveData<Boolean>) object), fieldId);
            case 5 :
                return onChangeIncludedBinding4(((ToolbarBinding) object), fieldId);
            case 6 :
                return onChangeIncludedBinding3(((ComicViewerSettingsBinding) object), fieldId);
            case 7 :
                return onChangeItemFiltersLoaded(((LiveData<Boolean>) object), fieldId);
            case 8 :
                return onChangeItemContentLoaded(((LiveData<Boolean>) object), fieldId);
            case 9 :
                return onChangeItemContentLoading(((LiveData<Boolean>) object), fieldId);
            case 10 :
                return onChangeItemFilterLoading(((LiveData<Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that a LiveData update reports; any other field id
     * leaves the flags untouched and returns false.
     */
    private boolean onChangeItemFilterError(LiveData<CoroutineState.Error> itemFilterError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContentError(LiveData<CoroutineState.Error> itemContentError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBinding(TextPairBinding includedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBinding2(ToggleButtonBinding includedBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEmpty(LiveData<Boolean> itemEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBinding4(ToolbarBinding includedBinding4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBinding3(ComicViewerSettingsBinding includedBinding3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFiltersLoaded(LiveData<Boolean> itemFiltersLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContentLoaded(LiveData<Boolean> itemContentLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContentLoading(LiveData<Boolean> itemContentLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFilterLoading(LiveData<Boolean> itemFilterLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GenreListViewModel item = mItem;
        boolean itemFilterErrorPresent;
        Boolean itemEmptyValue;
        boolean itemFiltersLoadedValue;
        int visibilityInfo;
        boolean itemFilterLoadingValue;
        int visibilityFilter;

        // Mask 0x1f93 covers the item bit, the full-rebind bit and every LiveData bit, but not the
        // included-binding bits 0x4, 0x8, 0x20 and 0x40, so a change inside an included layout
        // skips all item reads.
        if ((dirtyFlags & 0x1f93L) != 0L) {
            // Runs when filterError, contentError, the item or a full rebind is dirty; filterError
            // is read first because it decides whether contentError needs reading at all.
            if ((dirtyFlags & 0x1803L) != 0L) {
                    // read item.filterError
                    LiveData<CoroutineState.Error> itemFilterError = (item != null) ? item.getFilterError() : null;
                    // Re-registers the observer under local id 0, so a new item's LiveData
                    // replaces the old one, and a null item leaves none registered.
                    updateLiveDataRegistration(0, itemFilterError);
                    // read item.filterError.getValue() != null
                    itemFilterErrorPresent = ((itemFilterError != null) ? itemFilterError.getValue() : null) != null;

                    // Bit 0x200000, meaning no filter error, is what lets the contentError block
                    // below run; with a filter error the combined result is already true and
                    // contentError is not read, like a short-circuit OR.
                    if((dirtyFlags & 0x1803L) != 0L) {
                        if(itemFilterErrorPresent) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
            } else {
                    itemFilterErrorPresent = false;
            }
            // The empty flag stays a nullable Boolean, so a null item or an unset LiveData value
            // reaches the included layout as null.
            if ((dirtyFlags & 0x1810L) != 0L) {
                    // read item.empty
                    LiveData<Boolean> itemEmpty = (item != null) ? item.getEmpty() : null;
                    updateLiveDataRegistration(4, itemEmpty);
                    // read item.empty.getValue()
                    itemEmptyValue = (itemEmpty != null) ? itemEmpty.getValue() : null;
            } else {
                    itemEmptyValue = null;
            }
            // Mask 0x1980 includes contentLoaded's bit because content visibility is filtersLoaded
            // AND contentLoaded, so a change to either one re-reads filtersLoaded first.
            if ((dirtyFlags & 0x1980L) != 0L) {
                    // read item.filtersLoaded
                    LiveData<Boolean> itemFiltersLoaded = (item != null) ? item.getFiltersLoaded() : null;
                    updateLiveDataRegistration(7, itemFiltersLoaded);
                    // read item.filtersLoaded.getValue()
                    itemFiltersLoadedValue = ViewDataBinding.safeUnbox((itemFiltersLoaded != null) ? itemFiltersLoaded.getValue() : null);

                    if((dirtyFlags & 0x1880L) != 0L) {
                        if(itemFiltersLoadedValue) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // Bit 0x40000, meaning filters loaded, gates the contentLoaded read below;
                    // when filters are not loaded the AND is already false, and contentLoaded is
                    // neither read nor re-registered.
                    if((dirtyFlags & 0x1980L) != 0L) {
                        if(itemFiltersLoadedValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // Only a filtersLoaded change touches the filter list and info container:
                    // loaded shows both, while not loaded removes the list with GONE but keeps the
                    // info container's space with INVISIBLE.
                    if ((dirtyFlags & 0x1880L) != 0L) {
                        // read item.filtersLoaded.getValue() ? View.VISIBLE : View.GONE
                        visibilityFilter = (itemFiltersLoadedValue) ? View.VISIBLE : View.GONE;
                        // read item.filtersLoaded.getValue() ? View.VISIBLE : View.INVISIBLE
                        visibilityInfo = (itemFiltersLoadedValue) ? View.VISIBLE : View.INVISIBLE;
                    } else {
                        // These zeros are never applied, because the matching setVisibility calls
                        // below run under the same 0x1880 mask.
                        visibilityFilter = 0;
                        visibilityInfo = 0;
                    }
            } else {
                    itemFiltersLoadedValue = false;
                    visibilityFilter = 0;
                    visibilityInfo = 0;
            }
            // Mask 0x1e00 covers both loading flags because the loading state shown is
            // filterLoading OR contentLoading.
            if ((dirtyFlags & 0x1e00L) != 0L) {
                    // read item.filterLoading
                    LiveData<Boolean> itemFilterLoading = (item != null) ? item.getFilterLoading() : null;
                    updateLiveDataRegistration(10, itemFilterLoading);
                    // read item.filterLoading.getValue()
                    itemFilterLoadingValue = ViewDataBinding.safeUnbox((itemFilterLoading != null) ? itemFilterLoading.getValue() : null);

                    // Bit 0x80000, meaning filters not loading, gates the contentLoading read, so
                    // while filters load, contentLoading is skipped and the OR result is true.
                    if((dirtyFlags & 0x1e00L) != 0L) {
                        if(itemFilterLoadingValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
            } else {
                    itemFilterLoadingValue = false;
            }
        } else {
            // Nothing item-related is dirty, so these defaults only satisfy definite assignment;
            // every view update below that uses them sits behind a mask contained in 0x1f93, which
            // has already failed.
            itemEmptyValue = null;
            itemFilterErrorPresent = false;
            visibilityInfo = 0;
            itemFilterLoadingValue = false;
            visibilityFilter = 0;
            itemFiltersLoadedValue = false;
        }

        boolean itemContentErrorPresent;
        // Reached only when filterError was read and held null, so the error layout shows for a
        // filter error or, failing that, a content error; errorVisible combines the two just
        // before the view updates.
        if ((dirtyFlags & 0x200000L) != 0L) {
                // read item.contentError
                LiveData<CoroutineState.Error> itemContentError = (item != null) ? item.getContentError() : null;
                updateLiveDataRegistration(1, itemContentError);
                // read item.contentError.getValue() != null
                itemContentErrorPresent = ((itemContentError != null) ? itemContentError.getValue() : null) != null;
        } else {
                itemContentErrorPresent = false;
        }
        boolean itemContentLoadedValue;
        if ((dirtyFlags & 0x40000L) != 0L) {
                // read item.contentLoaded
                LiveData<Boolean> itemContentLoaded = (item != null) ? item.getContentLoaded() : null;
                // Registered under local id 8, so a later contentLoaded change sets bit 0x100 and
                // re-enters the 0x1980 branch.
                updateLiveDataRegistration(8, itemContentLoaded);
                // read item.contentLoaded.getValue()
                itemContentLoadedValue = ViewDataBinding.safeUnbox((itemContentLoaded != null) ? itemContentLoaded.getValue() : null);
        } else {
                itemContentLoadedValue = false;
        }
        boolean itemContentLoadingValue;
        if ((dirtyFlags & 0x80000L) != 0L) {
                // read item.contentLoading
                LiveData<Boolean> itemContentLoading = (item != null) ? item.getContentLoading() : null;
                updateLiveDataRegistration(9, itemContentLoading);
                // read item.contentLoading.getValue()
                itemContentLoadingValue = ViewDataBinding.safeUnbox((itemContentLoading != null) ? itemContentLoading.getValue() : null);
        } else {
                itemContentLoadingValue = false;
        }

        int visibilityContent;
        // Applies the AND. Example: filtersLoaded true and contentLoaded false sets 0x40000, reads
        // false, and gives GONE; both true gives VISIBLE; filtersLoaded false skips the read and
        // gives GONE whatever contentLoaded holds.
        if ((dirtyFlags & 0x1980L) != 0L) {
                // read item.filtersLoaded.getValue() && item.contentLoaded.getValue()
                if (!itemFiltersLoadedValue) {
                    itemContentLoadedValue = false;
                }
                if((dirtyFlags & 0x1980L) != 0L) {
                    dirtyFlags |= itemContentLoadedValue ? 0x4000L : 0x2000L;
                }
                visibilityContent = (itemContentLoadedValue) ? View.VISIBLE : View.GONE;
        } else {
                visibilityContent = 0;
        }
        // Applies the OR: filterLoading true forces the result true; otherwise the value read from
        // contentLoading stands, so false and false gives false.
        if ((dirtyFlags & 0x1e00L) != 0L) {
                // read item.filterLoading.getValue() || item.contentLoading.getValue()
                if (itemFilterLoadingValue) {
                    itemContentLoadingValue = true;
                }
        } else {
                // Outside the loading mask the value is reset, but setShowTitle below is skipped
                // under the same mask, so the reset never reaches a view.
                itemContentLoadingValue = false;
        }
        // read item.filterError.getValue() != null || item.contentError.getValue() != null
        boolean errorVisible = ((dirtyFlags & 0x1803L) != 0L) ? (itemFilterErrorPresent ? true : itemContentErrorPresent) : false;

        // Each view update is guarded by the same mask as the value it uses, so a view is only
        // touched when one of its inputs, the item or a full rebind is dirty.
        if ((dirtyFlags & 0x1980L) != 0L) {
            this.scrollView.setVisibility(visibilityContent);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            this.filterRecyclerView.setVisibility(visibilityFilter);
            this.rightContainer.setVisibility(visibilityInfo);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.includedBinding2.setVisible(itemEmptyValue);
        }
        // These arguments do not depend on the item, so they are pushed only on a full rebind,
        // which invalidateAll sets and setItem does not.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.includedBinding2.setSelected(Boolean.FALSE);
            // The subtitle text is looked up from the root view's resources on each full rebind.
            this.includedBinding2.setSubtitle(getRoot().getResources().getString(R.string.common_empty_preparing));
            this.includedBinding2.setEnabled(Boolean.TRUE);
            this.includedBinding3.setOverlay(Boolean.TRUE);
            this.includedBinding4.setShowFooter(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x1803L) != 0L) {
            // True when either error LiveData holds a non-null value, false when both are null or
            // the item is null.
            this.includedBinding3.setVisible(errorVisible);
        }
        if ((dirtyFlags & 0x1e00L) != 0L) {
            // Receives the OR of the two loading flags, so it stays true while either load is
            // running.
            this.includedBinding4.setShowTitle(itemContentLoadingValue);
        }
        // Included bindings run after this binding has pushed its new values into them, so they
        // bind those values in the same pass.
        executeBindingsOn(includedBinding5);
        executeBindingsOn(includedBinding2);
        executeBindingsOn(includedBinding3);
        executeBindingsOn(includedBinding4);
    }
}
