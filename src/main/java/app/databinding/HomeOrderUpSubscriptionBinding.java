/*
 * Binds a subscription section (a list with an included header and footer) to a
 * BaseSubscriptionsViewModel passed as the state variable. The view model's error, count and title
 * LiveData drive, in that order, the header's disagree state, the list's visibility and the
 * footer's loading value. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits, rereads only the affected LiveData and
 * re-registers their observers. It then pushes the results into the views and included bindings
 * and binds those included bindings.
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

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.viewmodel.BaseSubscriptionsViewModel;

public final class HomeOrderUpSubscriptionBinding extends RecyclerBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes two layouts, which land in slots 2 and 3 of a six-slot
        // array. The slot count must equal the one given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"component_error_retry_section", "component_loading_indicator"},
                new int[] {2, 3},
                new int[] {R.layout.component_error_retry_section,
                        R.layout.component_loading_indicator});
        // The title and more views are found by id into slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_order_up_subscription_title, 4);
        sViewsWithIds.put(R.id.home_order_up_subscription_more, 5);
    }

    public HomeOrderUpSubscriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeOrderUpSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[1]
                , (AgreementButtonsBinding) bindings[2]
                , (MaterialTextView) bindings[5]
                , (ComicViewerSettingsBinding) bindings[3]
                );
        // Clears the tags that mapBindings used to find the list. It also registers both included
        // bindings as contained, so their rebind requests are routed here.
        this.recyclerView.setTag(null);
        setContainedBinding(this.headerView);
        setContainedBinding(this.footerView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask tested in executeBindings (0x7a, 0x62, 0x68, 0x70 and
                // 0x40). A full invalidation therefore rereads all three LiveData values and
                // reapplies the constants.
                mDirtyFlags = 0x40L;
        }
        headerView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74: state variable id
        if (74 == variableId) {
            setState((BaseSubscriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(@Nullable BaseSubscriptionsViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 lies in the 0x62, 0x68 and 0x70 masks, so a new state object makes the next
            // pass reread and re-register its error, count and title LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases must match the slots used in executeBindings: 1 for error, 3 for count and 4
        // for title, with 0 and 2 standing for the header and footer bindings. Each handler sets
        // its bit only for field id 0. For any other id it returns false, which schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((AgreementButtonsBinding) object, fieldId);
            case 1 :
                return onChangeStateItems((LiveData<CoroutineState.Error>) object, fieldId);
            case 2 :
                return onChangeFooterView((LoadingIndicatorBinding) object, fieldId);
            case 3 :
                return onChangeStateVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeStateEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(AgreementButtonsBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateItems(LiveData<CoroutineState.Error> StateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterView(LoadingIndicatorBinding FooterView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVisible(LiveData<Boolean> StateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmpty(LiveData<Boolean> StateEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets its bit
            // again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseSubscriptionsViewModel state = mState;
        boolean stateItemsIsError = false;
        Boolean stateEmptyGetValue = null;
        CoroutineState.Error stateItemsGetValue = null;
        int stateVisibleViewVisibleViewInvisible = 0;
        boolean viewDataBindingSafeUnboxStateVisibleGetValue = false;
        LiveData<CoroutineState.Error> stateItems = null;
        LiveData<Boolean> stateVisible = null;
        Boolean stateVisibleGetValue = null;
        LiveData<Boolean> stateEmpty = null;

        // 0x7a joins the error, count, title, state and full-invalidate bits. A header (0x1) or
        // footer (0x4) change alone skips every read and only reruns the included bindings at the
        // end.
        if ((dirtyFlags & 0x7aL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (state != null) {
                        // read state.error
                        stateItems = state.error();
                    }
                    // Observes the error LiveData under slot 1 and replaces any earlier observer.
                    // A null state passes null, which drops it.
                    updateLiveDataRegistration(1, stateItems);


                    if (stateItems != null) {
                        stateItemsGetValue = stateItems.getValue();
                    }


                    // The header's disagree state is true only while error holds a non-null value.
                    stateItemsIsError = stateItemsGetValue != null;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (state != null) {
                        // read state.count
                        stateVisible = state.count();
                    }
                    updateLiveDataRegistration(3, stateVisible);


                    if (stateVisible != null) {
                        stateVisibleGetValue = stateVisible.getValue();
                    }


                    // safeUnbox turns a null count value into false. A count with no value yet, or
                    // no state at all, therefore hides the list as INVISIBLE, which keeps its
                    // space in the layout, while true gives VISIBLE.
                    viewDataBindingSafeUnboxStateVisibleGetValue = ViewDataBinding.safeUnbox(stateVisibleGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewDataBindingSafeUnboxStateVisibleGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(state.visible.getValue())
                    stateVisibleViewVisibleViewInvisible = (viewDataBindingSafeUnboxStateVisibleGetValue) ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateEmpty = state.title();
                    }
                    // Observes the title LiveData under slot 4. Its raw Boolean, null included,
                    // goes to the footer's loading value.
                    updateLiveDataRegistration(4, stateEmpty);


                    if (stateEmpty != null) {
                        stateEmptyGetValue = stateEmpty.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.recyclerView.setVisibility(stateVisibleViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.headerView.setDisagreeState(stateItemsIsError);
        }
        // Set only after invalidateAll, so these constants are applied once per full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.headerView.setAgreeState(Boolean.TRUE);
            this.footerView.setShowFooter(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.footerView.setLoading(stateEmptyGetValue);
        }
        // The included bindings run after their inputs above are set.
        executeBindingsOn(headerView);
        executeBindingsOn(footerView);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): state.error
        flag 2 (0x4L): footerView
        flag 3 (0x8L): state.count
        flag 4 (0x10L): state.title
        flag 5 (0x20L): state
        flag 6 (0x40L): null
        flag 7 (0x80L): View.INVISIBLE
        flag 8 (0x100L): View.VISIBLE
    flag mapping end*/
}
