/*
 * Binds a series list screen to one SeriesViewModel (item), whose LiveData states decide what the
 * header, toolbar, bottom bar, list and refresh layout show or enable. setItem and the LiveData
 * change handlers OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears the flags and reads only the LiveData whose bits are set,
 * re-registering each observer. It turns boolean outcomes into extra local bits that choose which
 * dependent LiveData to read next, then pushes values to views and runs the four included
 * bindings. Those included bindings are invalidated, polled for pending work and given the
 * lifecycle owner together with this one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.series.SeriesViewModel;

import com.lorvarix.comics.R;
import com.lorvarix.comics.view.component.FilterRecyclerView;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class SeriesListBinding extends FilteredListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // 8 slots in total; the four layouts included under root slot 0 take slots 3 to 6 in
        // listed order, so component_error_retry fills both slot 4 and slot 6 as separate
        // bindings.
        sIncludes.setIncludes(0, new String[] {"component_empty", "component_error_retry", "component_loading_indicator", "component_error_retry"}, new int[] {3, 4, 5, 6}, new int[] {com.lorvarix.comics.R.layout.component_empty, com.lorvarix.comics.R.layout.component_error_retry, com.lorvarix.comics.R.layout.component_loading_indicator, com.lorvarix.comics.R.layout.component_error_retry});
        sViewsWithIds = new SparseIntArray();
        // The filter view is found by id and placed in slot 7.
        sViewsWithIds.put(com.lorvarix.comics.R.id.series_filters, 7);
    }
    // views
    public final ComicViewerSettingsBinding mboundView2;

    // bits 0-9: observed fields, 0x400: item, 0x800: full rebind
    public long mDirtyFlags = -1L;

    public SeriesListBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SeriesListBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slots fixed by sIncludes and sViewsWithIds; a slot passed
        // in the wrong position fails with a ClassCastException or binds the wrong view.
        super(bindingComponent, root, (TextPairBinding) bindings[3], (ToggleButtonBinding) bindings[4], (ToggleButtonBinding) bindings[6], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (FilterRecyclerView) bindings[7]);
        setContainedBinding(this.header);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.bottomBar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Taken from slot 5, the loading indicator include, and registered as a child binding like
        // the three above.
        this.mboundView2 = (ComicViewerSettingsBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800, the full-rebind bit; besides refreshing every value it is the only
            // trigger for the constant header settings in executeBindings.
            mDirtyFlags = 2048L;
        }
        this.header.invalidateAll();
        this.toolbar.invalidateAll();
        this.mboundView2.invalidateAll();
        this.bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or any of the four included bindings has dirty
        // bits; the checks stop at the first hit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 74 is handled; any other id returns false.
        if (74 == variableId) {
            setItem((SeriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(SeriesViewModel item) {
        this.mItem = item;
        synchronized(this) {
            // 0x400 is in every mask that reads item LiveData, so a new item re-reads and
            // re-registers all of them.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of updateLiveDataRegistration in
        // executeBindings; each handler sets bit 1 << id, for example id 9 sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitleState((LiveData) object, fieldId);
            case 1 :
                return onChangeItemSeriesState((LiveData) object, fieldId);
            case 2 :
                return onChangeItemEmptyState((LiveData) object, fieldId);
            case 3 :
                return onChangeItemLoadingState((LiveData) object, fieldId);
            case 4 :
                return onChangeItemFilterState((LiveData) object, fieldId);
            case 5 :
                return onChangePost((ToggleButtonBinding) object, fieldId);
            case 6 :
                return onChangePostDelegate((TextPairBinding) object, fieldId);
            case 7 :
                return onChangeItemContentState((LiveData) object, fieldId);
            case 8 :
                return onChangeFilter((ToggleButtonBinding) object, fieldId);
            case 9 :
                return onChangeItemRefreshState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitleState(LiveData<java.lang.Boolean> ItemTitleState, int fieldId) {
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
    private boolean onChangeItemSeriesState(LiveData<CoroutineState.Error> ItemSeriesState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEmptyState(LiveData<java.lang.Boolean> ItemEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoadingState(LiveData<java.lang.Boolean> ItemLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFilterState(LiveData<CoroutineState.Error> ItemFilterState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePost(ToggleButtonBinding Post, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostDelegate(TextPairBinding PostDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContentState(LiveData<CoroutineState.Error> ItemContentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilter(ToggleButtonBinding Filter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRefreshState(LiveData<java.lang.Boolean> ItemRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a change that arrives during this pass mark
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        SeriesViewModel item = mItem;
        LiveData<CoroutineState.Error> itemSeriesState = null;
        CoroutineState.Error itemSeriesStateGetValue = null;
        boolean itemSeriesStateGetValueNull = false;
        boolean safeUnboxItemEmptyState = false;
        int safeUnboxItemEmptyStateInt0Int4 = 0;
        boolean safeUnboxItemLoadingState = false;
        boolean itemFilterStateGetValueNotNull = false;
        java.lang.Boolean itemRefreshStateGetValue = null;

        // 0xe9f is full rebind, item, and observed ids 0, 1, 2, 3, 4, 7 and 9; bits 0x20, 0x40 and
        // 0x100 appear in no mask here, so they only lead to the included bindings being executed.
        if ((dirtyFlags & 0xe9fL) != 0) {

                // read item.seriesState
                if ((dirtyFlags & 0xc82L) != 0) {

                            // Mask 0xc82 includes contentState's bit 0x80 as well as seriesState's
                            // 0x2, because the toolbar value combines both states.
                            if (item != null) {
                                // read item.seriesState
                                itemSeriesState = item.getSeriesState();
                            }
                            updateLiveDataRegistration(1, itemSeriesState);

                            if (itemSeriesState != null) {
                                // read item.seriesState.getValue()
                                itemSeriesStateGetValue = itemSeriesState.getValue();
                            }

                            // read item.seriesState.getValue() == null
                            itemSeriesStateGetValueNull = (itemSeriesStateGetValue) == (null);
                        // 0x8000 marks a null value and 0x4000 a present one; 0x8000 later gates
                        // the contentState read.
                        if((dirtyFlags & 0xc82L) != 0) {
                            if(itemSeriesStateGetValueNull) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                }
                // read item.emptyState
                if ((dirtyFlags & 0xc05L) != 0) {
                            // Mask 0xc05 includes titleState's bit 0x1 because the list's
                            // visibility depends on emptyState and titleState together.
                            LiveData<java.lang.Boolean> itemEmptyState = null;

                            if (item != null) {
                                // read item.emptyState
                                itemEmptyState = item.getEmptyState();
                            }
                            updateLiveDataRegistration(2, itemEmptyState);

                            // read androidx.databinding.ViewDataBinding.safeUnbox(item.emptyState.getValue())
                            safeUnboxItemEmptyState = ViewDataBinding.safeUnbox((itemEmptyState != null) ? (itemEmptyState.getValue()) : (null));
                        // Under 0xc05 a true value sets 0x20000, which gates the titleState read;
                        // under 0xc04 the same outcome is also recorded as 0x800000 or 0x400000.
                        if((dirtyFlags & 0xc05L) != 0) {
                            if(safeUnboxItemEmptyState) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        // For refreshLayout: emptyState false or null gives 4 (View.INVISIBLE) and
                        // true gives 0 (View.VISIBLE).
                        if((dirtyFlags & 0xc04L) != 0) {
                            if(safeUnboxItemEmptyState) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(item.emptyState.getValue()) ? VISIBLE : INVISIBLE
                            safeUnboxItemEmptyStateInt0Int4 = (((dirtyFlags & 0xc04L) != 0 && !safeUnboxItemEmptyState) ? (4) : (0));
                }
                // read item.loadingState
                if ((dirtyFlags & 0xc8aL) != 0) {
                            // Mask 0xc8a adds the seriesState and contentState bits, since the
                            // header's visibility depends on loading, series and content states
                            // together.
                            LiveData<java.lang.Boolean> itemLoadingState = null;

                            if (item != null) {
                                // read item.loadingState
                                itemLoadingState = item.getLoadingState();
                            }
                            updateLiveDataRegistration(3, itemLoadingState);

                            // read androidx.databinding.ViewDataBinding.safeUnbox(item.loadingState.getValue())
                            safeUnboxItemLoadingState = ViewDataBinding.safeUnbox((itemLoadingState != null) ? (itemLoadingState.getValue()) : (null));
                        // A true loadingState sets 0x2000, which triggers the second seriesState
                        // read below.
                        if((dirtyFlags & 0xc8aL) != 0) {
                            if(safeUnboxItemLoadingState) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                }
                // read item.filterState
                if ((dirtyFlags & 0xc10L) != 0) {
                            // The bottom bar is enabled exactly when filterState holds a non-null
                            // value.
                            LiveData<CoroutineState.Error> itemFilterState = null;

                            if (item != null) {
                                // read item.filterState
                                itemFilterState = item.getFilterState();
                            }
                            updateLiveDataRegistration(4, itemFilterState);

                            // read item.filterState.getValue() != null
                            itemFilterStateGetValueNotNull = ((itemFilterState != null) ? (itemFilterState.getValue()) : (null)) != (null);
                }
                // read item.refreshState
                if ((dirtyFlags & 0xe00L) != 0) {
                            // The boxed refreshState value goes to mboundView2.setShowTitle
                            // unchanged, so null is passed through.
                            LiveData<java.lang.Boolean> itemRefreshState = null;

                            if (item != null) {
                                // read item.refreshState
                                itemRefreshState = item.getRefreshState();
                            }
                            updateLiveDataRegistration(9, itemRefreshState);

                            if (itemRefreshState != null) {
                                // read item.refreshState.getValue()
                                itemRefreshStateGetValue = itemRefreshState.getValue();
                            }
                }
        }

        // Stays false unless emptyState is true, which leaves the list at 4 below.
        boolean safeUnboxItemTitleState = false;
        // read item.titleState, only needed when item.emptyState is true
        if ((dirtyFlags & 0x20000L) != 0) {
                    // Read only under 0x20000 (emptyState true), so local id 0 is registered only
                    // then; while emptyState is false titleState cannot change the outcome.
                    LiveData<java.lang.Boolean> itemTitleState = null;

                    if (item != null) {
                        // read item.titleState
                        itemTitleState = item.getPreferenceState();
                    }
                    updateLiveDataRegistration(0, itemTitleState);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.titleState.getValue())
                    safeUnboxItemTitleState = ViewDataBinding.safeUnbox((itemTitleState != null) ? (itemTitleState.getValue()) : (null));
        }
        // read item.seriesState again when item.loadingState is true
        if ((dirtyFlags & 0x2000L) != 0) {

                    // When only loadingState changed (bit 0x8), the seriesState block above was
                    // skipped and its null test would still be the default false; this read
                    // supplies it for the combined value below.
                    if (item != null) {
                        // read item.seriesState
                        itemSeriesState = item.getSeriesState();
                    }
                    updateLiveDataRegistration(1, itemSeriesState);

                    // read item.seriesState.getValue() == null
                    itemSeriesStateGetValueNull = ((itemSeriesState != null) ? (itemSeriesState.getValue()) : (itemSeriesStateGetValue)) == (null);
                if((dirtyFlags & 0xc82L) != 0) {
                    if(itemSeriesStateGetValueNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }

        boolean itemLoadingAndSeriesStateNull = false;
        // Example: loading true and seriesState null gives true and sets 0x200000, which then
        // requires the contentState read; loading false gives false whatever seriesState holds.
        if ((dirtyFlags & 0xc8aL) != 0) {

                // read safeUnbox(item.loadingState.getValue()) ? (item.seriesState.getValue() == null) : false
                itemLoadingAndSeriesStateNull = ((safeUnboxItemLoadingState) ? (itemSeriesStateGetValueNull) : (false));
            if((dirtyFlags & 0xc8aL) != 0) {
                if(itemLoadingAndSeriesStateNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        int safeUnboxItemTitleStateInt0Int4 = 0;
        if ((dirtyFlags & 0xc05L) != 0) {

                // read safeUnbox(item.emptyState.getValue()) ? safeUnbox(item.titleState.getValue()) : false
                if (!safeUnboxItemEmptyState) {
                    // Forces false when emptyState is false, so titleState only counts while the
                    // list is meant to be non-empty.
                    safeUnboxItemTitleState = false;
                }
            if((dirtyFlags & 0xc05L) != 0) {
                if(safeUnboxItemTitleState) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // Example: emptyState true and titleState true gives 0 (View.VISIBLE); any other
                // combination gives 4 (View.INVISIBLE).
                safeUnboxItemTitleStateInt0Int4 = ((safeUnboxItemTitleState) ? (0) : (4));
        }

        boolean itemContentStateGetValueNull = false;
        // read item.contentState
        if ((dirtyFlags & 0x208000L) != 0) {
                    // Mask 0x208000 reads contentState when seriesState's value is null (0x8000)
                    // or the loading-and-series-null result is true (0x200000); otherwise its null
                    // test stays false.
                    LiveData<CoroutineState.Error> itemContentState = null;

                    if (item != null) {
                        // read item.contentState
                        itemContentState = item.getContentState();
                    }
                    updateLiveDataRegistration(7, itemContentState);

                    // read item.contentState.getValue() == null
                    itemContentStateGetValueNull = ((itemContentState != null) ? (itemContentState.getValue()) : (null)) == (null);
        }

        // Order matters: this reads itemContentStateGetValueNull before it is overwritten below.
        // For example, seriesState and contentState both null hide the toolbar's error view;
        // either one holding an Error shows it.
        boolean includeToolbarEnabled = false;
        if ((dirtyFlags & 0xc82L) != 0) {

                // read !((item.seriesState.getValue() == null) ? (item.contentState.getValue() == null) : false)
                includeToolbarEnabled = !((itemSeriesStateGetValueNull) ? (itemContentStateGetValueNull) : (false));
        }
        // Once the toolbar value is taken, the same variable becomes the header's visibility: it
        // keeps its value only when the loading-and-series-null result was computed and true, and
        // is false in every other case.
        if ((dirtyFlags & 0xc8aL) == 0 || !itemLoadingAndSeriesStateNull) {
            itemContentStateGetValueNull = false;
        }
        if ((dirtyFlags & 0xc8aL) != 0) {
            // Example: loading true, seriesState null and contentState null shows the header; an
            // Error in either state or loading false hides it.
            this.header.setVisible(itemContentStateGetValueNull);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // These header values are constants, so they are only written on a full rebind.
            this.header.setSelected(java.lang.Boolean.FALSE);
            this.header.setSubtitle(getRoot().getResources().getString(R.string.common_empty_preparing));
            this.header.setTitleVisible(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc82L) != 0) {
            // Toolbar enabled is false only when seriesState and contentState are both null.
            this.toolbar.setEnabled(includeToolbarEnabled);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.bottomBar.setEnabled(itemFilterStateGetValueNotNull);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.mboundView2.setShowTitle(itemRefreshStateGetValue);
        }
        if ((dirtyFlags & 0xc05L) != 0) {
            // Uses the titleState-derived value, not emptyState alone.
            this.recyclerView.setVisibility(safeUnboxItemTitleStateInt0Int4);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.refreshLayout.setVisibility(safeUnboxItemEmptyStateInt0Int4);
        }
        // The included bindings run after the values above were pushed into them, so those values
        // reach their views in this same pass.
        executeBindingsOn(this.header);
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.bottomBar);
    }
}
