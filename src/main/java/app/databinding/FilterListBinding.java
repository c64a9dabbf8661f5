/*
 * Binds an ExploreViewModel footer item and an ExploreDetailViewModel header item to a list screen
 * whose layout includes three child bindings: an empty view, a settings view and an error view.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags under the object's lock and
 * ask for a rebind. executeBindings later snapshots and clears those bits, reads each LiveData
 * whose bits are set and re-registers it under a fixed local id, so its next change comes back
 * through onFieldChange. It then pushes the values into view visibility, child-binding setters and
 * the header button's text. The local ids used in executeBindings must match the case numbers in
 * onFieldChange, and invalidateAll's bit 0x800 is part of every mask, so a full invalidation
 * rebinds everything.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import app.explore.ExploreDetailViewModel;
import app.explore.ExploreViewModel;
import kotlin.Pair;
import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.explore.ExploreDetailPreference;

public final class FilterListBinding extends HeaderFooterListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Bits set by the onChange methods: 0x1 orders, 0x2 loading, 0x4 header preference, 0x8
     * paging, 0x10 error, 0x20 empty view, 0x40 comics paging, 0x80 error view and 0x100 filters.
     * setFooterItem sets 0x200, setHeaderItem sets 0x400 and invalidateAll sets 0x800. The field
     * starts at all ones, but the constructor's invalidateAll replaces that with 0x800.
     */
    public long mDirtyFlags = -1L;
    /**
     * Included binding at slot 6; executeBindings sets only its showTitle, from the filters
     * LiveData.
     */
    @NonNull
    public final ComicViewerSettingsBinding mboundView1;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The indices 5, 6 and 7 must match the casts in the private constructor: slot 5 becomes
        // TextPairBinding, 6 ComicViewerSettingsBinding and 7 ToggleButtonBinding.
        includedLayouts.setIncludes(0,
            new String[] {"component_empty", "component_loading_indicator", "component_error_retry"},
            new int[] {5, 6, 7},
            new int[] {com.lorvarix.comics.R.layout.component_empty, com.lorvarix.comics.R.layout.component_loading_indicator, com.lorvarix.comics.R.layout.component_error_retry});
    }

    /**
     * mapBindings walks the root and fills an 8-slot array: slot 0 is the root ConstraintLayout,
     * slots 1 to 4 are tagged views and slots 5 to 7 are the included bindings.
     */
    public FilterListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, null));
    }

    /**
     * The slots go to super in the order 1, 4, 3, 2, 5, 7, and each cast must match the object at
     * that slot or construction fails with ClassCastException.
     */
    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root,
            (ConstraintLayout) bindings[1],
            (RecyclerView) bindings[4],
            (SwipeRefreshLayout) bindings[3],
            (MaterialButton) bindings[2],
            (TextPairBinding) bindings[5],
            (ToggleButtonBinding) bindings[7], bindingComponent);
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.list.setTag(null);
        // Registering the included bindings as contained routes their rebind requests through this
        // binding.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.errorView);
        this.exploreDetailHeader.setTag(null);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mboundView1 is declared in this class rather than the superclass, so it can only be
        // assigned after super returns.
        this.mboundView1 = (ComicViewerSettingsBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.refreshLayout.setTag(null);
        // invalidateAll comes last so the first pass sees every view and child binding already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        emptyView.invalidateAll();
        mboundView1.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        emptyView.setLifecycleOwner(owner);
        mboundView1.setLifecycleOwner(owner);
        errorView.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setFooterItem((ExploreViewModel) variable);
        }
        else if (72 == variableId) {
            setHeaderItem((ExploreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFooterItem(@Nullable ExploreViewModel FooterItem) {
        this.mfooterItem = FooterItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public final void setHeaderItem(@Nullable ExploreDetailViewModel HeaderItem) {
        this.mheaderItem = HeaderItem;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterItemOrders((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFooterItemLoading((androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error>) object, fieldId);
            case 2 :
                return onChangeHeaderItemPreference((androidx.lifecycle.LiveData<Pair<?, com.lorvarix.library.data.core.explore.ExploreDetailPreference>>) object, fieldId);
            case 3 :
                return onChangeFooterItemPaging((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFooterItemError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEmptyView((TextPairBinding) object, fieldId);
            case 6 :
                return onChangeFooterItemComicsPagingLiveData((androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error>) object, fieldId);
            case 7 :
                return onChangeErrorView((ToggleButtonBinding) object, fieldId);
            case 8 :
                return onChangeFooterItemFilters((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * All the onChange methods follow one pattern: only field id 0 marks the method's bit and
     * returns true to request a rebind, while other field ids return false and leave the flags
     * alone.
     */
    private boolean onChangeFooterItemOrders(androidx.lifecycle.LiveData<java.lang.Boolean> FooterItemOrders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterItemLoading(androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error> FooterItemLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItemPreference(androidx.lifecycle.LiveData<Pair<?, com.lorvarix.library.data.core.explore.ExploreDetailPreference>> HeaderItemPreference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterItemPaging(androidx.lifecycle.LiveData<java.lang.Boolean> FooterItemPaging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterItemError(androidx.lifecycle.LiveData<java.lang.Boolean> FooterItemError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(TextPairBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterItemComicsPagingLiveData(androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error> FooterItemComicsPagingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(ToggleButtonBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterItemFilters(androidx.lifecycle.LiveData<java.lang.Boolean> FooterItemFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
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
        ExploreViewModel footerItem = mfooterItem;
        ExploreDetailViewModel headerItem = mheaderItem;
        boolean footerItemGetLoadingBoolean1 = false;
        boolean footerItemPagingBoolean = false;
        int footerItemPagingBooleanViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean footerItemErrorGetValue = null;
        java.lang.Boolean footerItemFiltersGetValue = null;

        // 0xb5b is 0x800, 0x200, 0x100, 0x40, 0x10, 0x8, 0x2 and 0x1, the union of the four footer
        // masks below; the header and child-binding bits skip this block.
        if ((dirtyFlags & 0xb5bL) != 0) {
            // 0xa42 covers full invalidation, a new footer item, a comics paging change and a
            // loading change. The block sets 0x2000 when loading holds a value and 0x1000 when it
            // is null, and only 0x1000 later causes the comics paging LiveData to be read.
            if ((dirtyFlags & 0xa42L) != 0) {
                LiveData<CoroutineState.Error> footerItemGetLoading = null;
                CoroutineState.Error footerItemGetLoadingError = null;

                if (footerItem != null) {
                    // read footerItem.loading
                    footerItemGetLoading = footerItem.getLoadingLiveData();
                }
                // Registering under id 1 routes loading changes to onChangeFooterItemLoading;
                // passing null when there is no footer item drops any earlier registration for
                // that id.
                updateLiveDataRegistration(1, footerItemGetLoading);

                if (footerItemGetLoading != null) {
                    // read footerItem.loading.getValue()
                    footerItemGetLoadingError = footerItemGetLoading.getValue();
                }

                // read footerItem.loading.getValue() != null
                footerItemGetLoadingBoolean1 = (footerItemGetLoadingError) != (null);
                if((dirtyFlags & 0xa42L) != 0) {
                    if(footerItemGetLoadingBoolean1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0xa09 covers invalidation, a new footer item, a paging change and an orders change.
            // The paging value comes from getSortLiveData under id 3, and safeUnbox turns a
            // missing value into false.
            if ((dirtyFlags & 0xa09L) != 0) {
                LiveData<java.lang.Boolean> footerItemPaging = null;
                java.lang.Boolean footerItemPagingGetValue = null;

                if (footerItem != null) {
                    // read footerItem.paging
                    footerItemPaging = footerItem.getSortLiveData();
                }
                updateLiveDataRegistration(3, footerItemPaging);

                if (footerItemPaging != null) {
                    // read footerItem.paging.getValue()
                    footerItemPagingGetValue = footerItemPaging.getValue();
                }

                // read safeUnbox(footerItem.paging.getValue())
                footerItemPagingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(footerItemPagingGetValue);
                // A true paging value sets 0x8000, which is the only way the orders block below
                // runs; false sets 0x4000.
                if((dirtyFlags & 0xa09L) != 0) {
                    if(footerItemPagingBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // 0xa08 leaves out the orders bit, because rootLayout and refreshLayout depend on
                // paging alone. Their value is INVISIBLE only when this block runs with paging
                // false or null, and VISIBLE when paging is true.
                if((dirtyFlags & 0xa08L) != 0) {
                    dirtyFlags |= footerItemPagingBoolean ? 0x80000L : 0x40000L;
                }

                // read safeUnbox(footerItem.paging.getValue()) ? View.VISIBLE : View.INVISIBLE
                footerItemPagingBooleanViewVISIBLEViewINVISIBLE = ((dirtyFlags & 0xa08L) != 0 && !footerItemPagingBoolean) ? (View.INVISIBLE) : (View.VISIBLE);
            }
            // 0xa10 reads the error LiveData, registered under id 4; its Boolean is kept boxed, so
            // null can reach emptyView.
            if ((dirtyFlags & 0xa10L) != 0) {
                LiveData<java.lang.Boolean> footerItemError = null;

                if (footerItem != null) {
                    // read footerItem.error
                    footerItemError = footerItem.getErrorLiveData();
                }
                updateLiveDataRegistration(4, footerItemError);

                if (footerItemError != null) {
                    // read footerItem.error.getValue()
                    footerItemErrorGetValue = footerItemError.getValue();
                }
            }
            // 0xb00 reads the filters LiveData, registered under id 8, for mboundView1's title.
            if ((dirtyFlags & 0xb00L) != 0) {
                LiveData<java.lang.Boolean> footerItemFilters = null;

                if (footerItem != null) {
                    // read footerItem.filters
                    footerItemFilters = footerItem.getFiltersLiveData();
                }
                updateLiveDataRegistration(8, footerItemFilters);

                if (footerItemFilters != null) {
                    // read footerItem.filters.getValue()
                    footerItemFiltersGetValue = footerItemFilters.getValue();
                }
            }
        }
        ExploreDetailPreference headerItemPreferenceGetData = null;
        // 0xc04 covers invalidation, a new header item and a preference change. The second element
        // of the pair stays null when the header item, its LiveData, the pair or the element is
        // null, and a null here leaves the header text untouched.
        if ((dirtyFlags & 0xc04L) != 0) {
            LiveData<Pair<?, ExploreDetailPreference>> headerItemPreference1 = null;
            Pair<?, ExploreDetailPreference> headerItemPreference = null;

                if (headerItem != null) {
                    // read headerItem.preference
                    headerItemPreference1 = headerItem.getPreferenceLiveData();
                }
            updateLiveDataRegistration(2, headerItemPreference1);

                if (headerItemPreference1 != null) {
                    // read headerItem.preference.getValue()
                    headerItemPreference = headerItemPreference1.getValue();
                }

                if (headerItemPreference != null) {
                    // read headerItem.preference.getValue().second
                    headerItemPreferenceGetData = headerItemPreference.getSecond();
                }
        }
        boolean footerItemOrdersBoolean = false;
        // Runs only when paging was true (0x8000), so orders is read and observed under id 0 only
        // in that case; otherwise footerItemOrdersBoolean stays false.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<java.lang.Boolean> footerItemOrders = null;
            java.lang.Boolean footerItemOrdersGetValue = null;

                if (footerItem != null) {
                    // read footerItem.orders
                    footerItemOrders = footerItem.getOrdersLiveData();
                }
            updateLiveDataRegistration(0, footerItemOrders);

                if (footerItemOrders != null) {
                    // read footerItem.orders.getValue()
                    footerItemOrdersGetValue = footerItemOrders.getValue();
                }

                // read safeUnbox(footerItem.orders.getValue())
                footerItemOrdersBoolean = androidx.databinding.ViewDataBinding.safeUnbox(footerItemOrdersGetValue);
        }
        boolean footerItemHasError = false;
        // Reached only when the loading value was null (0x1000). The result is then whether the
        // comics paging LiveData, registered under id 6, holds a value.
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData<CoroutineState.Error> footerItemComicsPagingLiveData = null;
            CoroutineState.Error footerItemComicsPagingLiveDataGetValue = null;

                if (footerItem != null) {
                    // read footerItem.comicsPagingLiveData
                    footerItemComicsPagingLiveData = footerItem.getPagingLiveData();
                }
            updateLiveDataRegistration(6, footerItemComicsPagingLiveData);

                if (footerItemComicsPagingLiveData != null) {
                    // read footerItem.comicsPagingLiveData.getValue()
                    footerItemComicsPagingLiveDataGetValue = footerItemComicsPagingLiveData.getValue();
                }

                // read footerItem.comicsPagingLiveData.getValue() != null
                footerItemHasError = (footerItemComicsPagingLiveDataGetValue) != (null);
        }
        // Combines the two reads. With 0xa42 dirty the result is true if loading held a value, and
        // otherwise it is the comics paging result; with 0xa42 clean it is false, and the
        // errorView update below does not run. Example: loading null and comics paging holding an
        // Error gives true.
        if ((dirtyFlags & 0xa42L) != 0) {
            if (footerItemGetLoadingBoolean1) {
                footerItemHasError = true;
            }
        }
        else {
            footerItemHasError = false;
        }
        int footerItemOrdersBooleanViewVISIBLEViewINVISIBLE = 0;
        // A null orders value unboxes to false, so paging true with orders null gives INVISIBLE,
        // and paging false forces INVISIBLE whatever orders holds.
        if ((dirtyFlags & 0xa09L) != 0) {
            // the list is shown only while paging and orders are both set
            if (!footerItemPagingBoolean) {
                footerItemOrdersBoolean = false;
            }
            if((dirtyFlags & 0xa09L) != 0) {
                dirtyFlags |= footerItemOrdersBoolean ? 0x20000L : 0x10000L;
            }
            footerItemOrdersBooleanViewVISIBLEViewINVISIBLE = (footerItemOrdersBoolean) ? (View.VISIBLE) : (View.INVISIBLE);
        }

        if ((dirtyFlags & 0xa09L) != 0) {
            this.list.setVisibility(footerItemOrdersBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // The Boolean may be null here, when there is no footer item or the error LiveData has
            // no value.
            this.emptyView.setIsGone(footerItemErrorGetValue);
        }
        // Fixed content for the empty view. It is applied only on full invalidation, because
        // nothing else sets 0x800.
        if ((dirtyFlags & 0x800L) != 0) {
            this.emptyView.setShowButton(Boolean.FALSE);
            this.emptyView.setEmpty(getRoot().getResources().getString(com.lorvarix.comics.R.string.common_empty_preparing));
            this.emptyView.setShowIcon(Boolean.TRUE);
        }
        if ((dirtyFlags & 0xa42L) != 0) {
            // True when either the loading or the comics paging LiveData holds a value, false when
            // both are null.
            this.errorView.setIsGone(footerItemHasError);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            MaterialButton retryButton = this.exploreDetailHeader;
            // Throws NullPointerException if the header button field is null, before the context
            // check runs.
            Intrinsics.checkNotNullParameter(retryButton, "view");
            Context context = retryButton.getContext();
            // Without a context the header button is left unchanged.
            if (context != null) {
                ExploreDetailPreference.Filter filter;
                String filterText;
                // A Filter other than All or Completed throws NoWhenBranchMatchedException, and so does an
                // Order other than Popular or New.
                if (headerItemPreferenceGetData != null && (filter = headerItemPreferenceGetData.getFilter()) != null) {
                    int filterTextId;
                    switch (filter) {
                        case All:
                            filterTextId = R.string.common_filter_all;
                            break;
                        case Completed:
                            filterTextId = R.string.common_filter_completed;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    filterText = context.getString(filterTextId);
                } else {
                    filterText = null;
                }
                ExploreDetailPreference.Order order;
                String orderText;
                if (headerItemPreferenceGetData != null && (order = headerItemPreferenceGetData.getOrder()) != null) {
                    int orderTextId;
                    switch (order) {
                        case Popular:
                            orderTextId = R.string.common_sort_by_popular;
                            break;
                        case New:
                            orderTextId = R.string.common_sort_by_new;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    orderText = context.getString(orderTextId);
                } else {
                    orderText = null;
                }
                // Text is set only when both labels resolved; a preference with a filter but no
                // order, or no preference at all, leaves the button's previous text.
                if (filterText != null && orderText != null) {
                    // The header resource is formatted with the filter label and the order label
                    // as its two arguments.
                    String headerText = context.getString(R.string.common_filter_header, filterText, orderText);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // The span range assumes the formatted header begins with filterText and ends
                    // with orderText. For example, a 3-character filter label, a 7-character order
                    // label and a 20-character header color characters 3 to 13.
                    builder.append(headerText);
                    // colors the text between the filter label and the order label
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(retryButton.getContext(),
                            R.color.background_500)), filterText.length(), headerText.length() - orderText.length(), 33);
                    retryButton.setText(builder);
                }
            }
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // Both containers share the paging-only visibility computed under 0xa08.
            this.rootLayout.setVisibility(footerItemPagingBooleanViewVISIBLEViewINVISIBLE);
            this.refreshLayout.setVisibility(footerItemPagingBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            // The filters value may be null, when there is no footer item or the LiveData has no
            // value.
            this.mboundView1.setShowTitle(footerItemFiltersGetValue);
        }
        // The children run after this binding has pushed values into them, so those values reach
        // their views in the same pass.
        executeBindingsOn(emptyView);
        executeBindingsOn(mboundView1);
        executeBindingsOn(errorView);
    }
}
