/*
 * Concrete binding for a layout with a refresh layout and a RecyclerView. It wires three included
 * layouts and ten id-mapped views, takes a RecentBooksComicViewModel and observes four of its
 * LiveData values. The setter and the LiveData callbacks set bits in a shared dirty mask under a
 * lock and request a rebind. executeBindings takes and clears the mask, rereads only the LiveData
 * whose bits are set, re-registers their observers, pushes the results into the included bindings
 * and then executes those bindings. Lifecycle owner, invalidation and pending checks are forwarded
 * to all three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.recent.books.RecentBooksComicViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class RecentBooksBinding
    extends app.databinding.ListRefreshBinding2 {

    /**
     * Describes the three include tags inside slot 0, the root, and the slots 1 to 3 that their
     * bindings fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in total: the root, three includes and ten views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"component_empty", "component_loading_indicator", "component_error_retry"},
            new int[] {1, 2, 3},
            new int[] {R.layout.component_empty, R.layout.component_loading_indicator, R.layout.component_error_retry});
        // Slots 4 to 13 hold views found by id. Slots 4, 9 and 10 are resolved but not stored in
        // any field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recent_books_comic_header_container, 4);
        sViewsWithIds.put(R.id.recent_books_comic_order_new, 5);
        sViewsWithIds.put(R.id.recent_books_comic_order_divider, 6);
        sViewsWithIds.put(R.id.recent_books_comic_order_popular, 7);
        sViewsWithIds.put(R.id.recent_books_comic_help_container, 8);
        sViewsWithIds.put(R.id.recent_books_comic_help, 9);
        sViewsWithIds.put(R.id.recent_books_comic_help_icon, 10);
        sViewsWithIds.put(R.id.recent_books_comic_help_action, 11);
        sViewsWithIds.put(R.id.recent_books_comic_refresh, 12);
        sViewsWithIds.put(R.id.recent_books_comic_contents, 13);
    }

    /**
     * All bits are set until invalidateAll in the constructor replaces the value with 0x80.
     */
    public long mDirtyFlags = -1L;
    /**
     * The included binding from slot 2 is kept here because the parent constructor has no
     * parameter for it.
     */
    public final app.databinding.ComicViewerSettingsBinding mboundView2;

    public RecentBooksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RecentBooksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (app.databinding.TextPairBinding) bindings[1]
            , (app.databinding.ToggleButtonBinding) bindings[3]
            , (RecyclerView) bindings[13]
            , (View) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (View) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[7]
            , (SwipeRefreshLayout) bindings[12]
            );
        // setContainedBinding makes each included binding defer its rebinds to this binding. It
        // runs after super because it reads the fields the parent has just set.
        setContainedBinding(this.mContainingItem);
        setContainedBinding(this.mErrorRetry);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (app.databinding.ComicViewerSettingsBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-pass bit, and every stored-flag mask tested in executeBindings
                // includes it, so a full pass rereads all values and reapplies the constant
                // settings.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, because each keeps its own flags.
        this.mContainingItem.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mErrorRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here.
        if (mContainingItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mErrorRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 is routed to setViewModel. Other ids return false.
        if (74 == variableId) {
            setViewModel((RecentBooksComicViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable RecentBooksComicViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 marks a new view model. Masks 0xc9, 0xc2 and 0xe0 all include it, so every
            // LiveData the view model exposes is reread and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included bindings observe LiveData under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.mContainingItem.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mErrorRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for paging, 1 for
        // enabled, 3 for error and 5 for pagingMapped. Each handler sets its own bit and returns
        // true, so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaging((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((LiveData<?>) object, fieldId);
            case 2 :
                return onChangeContainingItem((app.databinding.TextPairBinding) object, fieldId);
            case 3 :
                return onChangeViewModelError((LiveData<?>) object, fieldId);
            case 4 :
                return onChangeErrorRetry((app.databinding.ToggleButtonBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPagingMapped((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaging(LiveData<?> ViewModelPaging, int fieldId) {
        // A LiveData change arrives with field id 0. Any other id is ignored and reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(LiveData<?> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainingItem(app.databinding.TextPairBinding ContainingItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(LiveData<?> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorRetry(app.databinding.ToggleButtonBinding ErrorRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPagingMapped(LiveData<?> ViewModelPagingMapped, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecentBooksComicViewModel viewModel = this.viewModel;
        boolean viewModelPagingHasError = false;
        boolean viewModelErrorHasError = false;
        boolean viewModelPagingHasErrorViewModelErrorHasError = false;
        java.lang.Boolean viewModelEnabledGetValue = null;
        java.lang.Boolean viewModelPagingMappedGetValue = null;

        // 0xeb is the union of the three masks below, so this block is skipped when none of them
        // applies.
        if ((dirtyFlags & 0xebL) != 0) {

                // Paging is reread on a view model change, a full pass, a paging change or an
                // error change. For example, flags of 0x8 pass 0xc9, paging is read, and if paging
                // holds no error the error LiveData is read next.
                if ((dirtyFlags & 0xc9L) != 0) {
                        LiveData<CoroutineState.Error> viewModelPaging = null;
                        if (viewModel != null) {
                            // read viewModel.paging
                            viewModelPaging = viewModel.getPaging();
                        }
                        // Registering on every pass moves the observer to the current LiveData, or
                        // drops it when that LiveData is null.
                        updateLiveDataRegistration(0, viewModelPaging);

                        // read hasError(viewModel.paging)
                        viewModelPagingHasError = ((viewModelPaging != null) ? viewModelPaging.getValue() : null) != null;

                        // The branch sets a flag that lives only in this pass. 0x100 is never
                        // stored in mDirtyFlags, so the error lookup happens only after paging has
                        // been checked.
                        if (viewModelPagingHasError) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        LiveData<java.lang.Boolean> viewModelEnabled = null;
                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelEnabled = viewModel.getEnabled();
                        }
                        // With a null view model the value stays null, and that null Boolean is
                        // still passed to setVisible below.
                        updateLiveDataRegistration(1, viewModelEnabled);

                        if (viewModelEnabled != null) {
                            // read viewModel.enabled.value
                            viewModelEnabledGetValue = viewModelEnabled.getValue();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        LiveData<java.lang.Boolean> viewModelPagingMapped = null;
                        if (viewModel != null) {
                            // read viewModel.pagingMapped
                            viewModelPagingMapped = viewModel.getPagingMapped();
                        }
                        // Slot 5 is registered even when the view model is null, which removes any
                        // earlier pagingMapped observer.
                        updateLiveDataRegistration(5, viewModelPagingMapped);

                        if (viewModelPagingMapped != null) {
                            // read viewModel.pagingMapped.value
                            viewModelPagingMappedGetValue = viewModelPagingMapped.getValue();
                        }
                }
        }
        // Error is read only when paging has no error, because a paging error already makes the
        // combined result true.
        if ((dirtyFlags & 0x100L) != 0) {
                LiveData<CoroutineState.Error> viewModelError = null;
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                updateLiveDataRegistration(3, viewModelError);

                // read hasError(viewModel.error)
                viewModelErrorHasError = ((viewModelError != null) ? viewModelError.getValue() : null) != null;
        }
        // Example: paging value null and error value non-null sets 0x100, then gives true, so
        // the error view with its retry is shown.
        if ((dirtyFlags & 0xc9L) != 0) {
                // hasError(viewModel.paging) ? true : hasError(viewModel.error)
                viewModelPagingHasErrorViewModelErrorHasError = viewModelPagingHasError ? true : viewModelErrorHasError;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The Boolean is passed as it is. It is null when the view model or its enabled
            // LiveData is null.
            this.mContainingItem.setVisible(viewModelEnabledGetValue);
        }
        // The constant settings are applied only on a full pass. Setting a new view model alone
        // does not reapply them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mContainingItem.setSelected(java.lang.Boolean.FALSE);
            // The string is read from the root's resources at bind time, so it follows the current
            // configuration.
            this.mContainingItem.setSubtitle(getRoot().getResources().getString(R.string.common_empty_preparing));
            java.lang.Boolean enabled = java.lang.Boolean.TRUE;
            this.mContainingItem.setEnabled(enabled);
            // The same TRUE value is reused for the error-retry binding's selected state.
            this.mErrorRetry.setSelected(enabled);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            // True when either paging or error holds a non-null value. A null view model gives
            // false.
            this.mErrorRetry.setEnabled(viewModelPagingHasErrorViewModelErrorHasError);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // May pass null when pagingMapped or its value is null.
            this.mboundView2.setShowTitle(viewModelPagingMappedGetValue);
        }
        // The included bindings execute after their variables are set above, so they apply this
        // pass's values at once rather than on a later frame.
        executeBindingsOn(mContainingItem);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mErrorRetry);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.paging
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): containingItem
        flag 3 (0x8L): viewModel.error
        flag 4 (0x10L): errorRetry
        flag 5 (0x20L): viewModel.pagingMapped
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): hasError(viewModel.paging) is false
        flag 9 (0x200L): hasError(viewModel.paging) is true
    flag mapping end*/
}
