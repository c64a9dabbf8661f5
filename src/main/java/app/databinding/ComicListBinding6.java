/*
 * Binds a membership view model's LiveData values to a list screen made of a swipe-refresh layout,
 * a recycler list, a loading container and two included layouts. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, re-reads only the view-model values whose bits are set, and pushes the results into the
 * views and the included bindings. Some reads are chained: restoreState is read only while
 * purchaseState holds null, and restoreDescription only while purchaseDescription is true, so
 * those two are observed only in those cases.
 */
package app.databinding;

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

import app.membership2.BaseMembershipViewModel;

import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ComicListBinding6 extends RefreshListBinding4 {

    /**
     * Describes the two layouts included in the root (slot 0). After mapBindings, slot 4 holds the
     * binding for component_error_retry and slot 5 the one for component_loading_indicator, out of
     * six slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0
            , new String[] {"component_error_retry", "component_loading_indicator"}
            , new int[] {4, 5}
            , new int[] {R.layout.component_error_retry,
                R.layout.component_loading_indicator});
    }
    /**
     * Bits of pending work, guarded by synchronized(this). Bits 0x1 to 0x100 follow the flag
     * mapping at the end of the class; executeBindings adds higher bits only to its local copy.
     * The constructor's invalidateAll replaces the initial -1 with 0x100.
     */
    public long mDirtyFlags = -1L;
    /**
     * Binding of the layout included at slot 5. Invalidation, pending checks, the lifecycle owner
     * and execution are forwarded to it alongside header.
     */
    @Nullable
    public final ComicViewerSettingsBinding mcontainedBinding5;
    /**
     * Container in slot 3 whose visibility follows viewModel.loading.
     */
    @NonNull
    public final ConstraintLayout mboundView3;

    /**
     * mapBindings walks root once and collects the six bound views and included bindings into an
     * array, which the private constructor unpacks.
     */
    public ComicListBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }

    private ComicListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The error-retry include in slot 4 becomes header, slot 2 becomes the list and slot 1 the
        // refresh layout in the superclass.
        super(bindingComponent, root, (ErrorRetryBinding) bindings[4], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        // Registers header as a child binding so its rebinds are tied to this one.
        setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mcontainedBinding5 = (ComicViewerSettingsBinding) bindings[5];
        setContainedBinding(this.mcontainedBinding5);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        // mapBindings located these views through their layout tags; clearing the tags leaves the
        // views untagged once the binding holds them.
        this.mboundView3.setTag(null);
        this.list.setTag(null);
        this.refreshLayout.setTag(null);
        // Links this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first full bind, since no setter or LiveData flag is set yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // 0x100 is in every mask that executeBindings tests, so the next pass recomputes every
        // value.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately
        // before the rebind is scheduled.
        header.invalidateAll();
        mcontainedBinding5.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either included binding still has unflushed changes. The own
     * flags are read under the same lock the setters use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mcontainedBinding5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 74 and routes it to setViewModel. Any other id leaves the binding
     * untouched and returns false, so a caller can tell the variable does not belong to this
     * layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setViewModel((BaseMembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable BaseMembershipViewModel ViewModel) {
        // The field is stored before the flag is set, so a pass that sees 0x80 reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every view-model mask (0x191, 0x18a, 0x184, 0x1c0), so a new view model
            // makes the next pass re-read and re-register every LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings, so their LiveData observation follows the
     * same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        mcontainedBinding5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
     * purchaseState, 1 purchaseDescription, 2 loading, 3 restoreDescription, 4 restoreState, 6
     * purchaseTitle, plus 5 for header. Each handler sets its matching flag bit, and a true result
     * asks for a rebind; unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPurchaseState((LiveData<CoroutineState.Error>) object, fieldId);
            case 1 :
                return onChangeViewModelPurchaseDescription((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRestoreDescription((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRestoreState((LiveData<CoroutineState.Error>) object, fieldId);
            case 5 :
                return onChangeHeader((ErrorRetryBinding) object, fieldId);
            case 6 :
                return onChangeViewModelPurchaseTitle((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers treats only fieldId 0 as a change of the whole value and returns
     * false otherwise. Example: a new purchaseState value arrives as (0, liveData, 0) and sets
     * 0x1, which hits mask 0x191 and recomputes headerEnabled.
     */
    private boolean onChangeViewModelPurchaseState(LiveData<CoroutineState.Error> ViewModelPurchaseState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPurchaseDescription(LiveData<Boolean> ViewModelPurchaseDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestoreDescription(LiveData<Boolean> ViewModelRestoreDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestoreState(LiveData<CoroutineState.Error> ViewModelRestoreState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 is in none of the masks in executeBindings, so a header change only leads to
     * executeBindingsOn(header) at the end of the pass.
     */
    private boolean onChangeHeader(ErrorRetryBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPurchaseTitle(LiveData<Boolean> ViewModelPurchaseTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock. Changes that arrive while the views are
        // being updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelPurchaseTitleGetValue = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelPurchaseDescription = null;
        boolean viewModelRestoreDescriptionGetValue = false;
        Boolean viewModelRestoreDescriptionGetValue1 = null;
        Boolean viewModelPurchaseDescriptionGetValue = null;
        BaseMembershipViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelLoading = null;
        boolean viewModelPurchaseStateEqualsNull = false;
        boolean viewModelRestoreStateEqualsNull = false;
        int viewModelDescriptionsViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelPurchaseDescriptionGetValueUnboxed = false;
        boolean viewModelLoadingGetValue = false;
        int viewModelPurchaseDescriptionViewVISIBLEViewINVISIBLE = 0;
        LiveData<CoroutineState.Error> viewModelRestoreState = null;
        LiveData<Boolean> viewModelPurchaseTitle = null;
        LiveData<Boolean> viewModelRestoreDescription = null;
        boolean viewModelPurchaseDescriptionAndRestoreDescription = false;
        Boolean viewModelLoadingGetValue1 = null;
        LiveData<CoroutineState.Error> viewModelPurchaseState = null;
        boolean headerEnabled = false;

        // 0x1df covers every own flag except header (0x20), so when only header is dirty all
        // view-model reads are skipped.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // purchaseState, restoreState, the view model or a full rebind can each change
            // headerEnabled.
            if ((dirtyFlags & 0x191L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.purchaseState
                        viewModelPurchaseState = viewModel.getPurchaseState();
                    }
                    // Points slot 0 at the current LiveData, so its later changes come back
                    // through onFieldChange case 0. A null view model registers null.
                    updateLiveDataRegistration(0, viewModelPurchaseState);


                    // read viewModel.purchaseState.getValue() == null
                    viewModelPurchaseStateEqualsNull = (viewModelPurchaseState != null ? viewModelPurchaseState.getValue() : null) == null;
                // 0x4000 means purchaseState holds null, and it alone decides whether restoreState
                // is read below. 0x2000 is set otherwise and is not tested later.
                if((dirtyFlags & 0x191L) != 0) {
                    if(viewModelPurchaseStateEqualsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // The mask includes restoreDescription (0x8) because the list's visibility needs
            // purchaseDescription as the first operand of the AND below.
            if ((dirtyFlags & 0x18aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.purchaseDescription
                        viewModelPurchaseDescription = viewModel.getPurchaseDescription();
                    }
                    // Slot 1 follows purchaseDescription, so its changes come back through
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelPurchaseDescription);


                    if (viewModelPurchaseDescription != null) {
                        // read viewModel.purchaseDescription.getValue()
                        viewModelPurchaseDescriptionGetValue = viewModelPurchaseDescription.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.purchaseDescription.getValue())
                    viewModelPurchaseDescriptionGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelPurchaseDescriptionGetValue);
                // 0x400 (purchaseDescription true) gates the restoreDescription read further down.
                // 0x200 is not tested later. safeUnbox above turns a null view model, LiveData or
                // value into false.
                if((dirtyFlags & 0x18aL) != 0) {
                    if(viewModelPurchaseDescriptionGetValueUnboxed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // 0x182 leaves out restoreDescription, because the refresh layout depends only
                    // on purchaseDescription.
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelPurchaseDescriptionGetValueUnboxed) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.purchaseDescription.getValue() ? View.VISIBLE : View.INVISIBLE
                        viewModelPurchaseDescriptionViewVISIBLEViewINVISIBLE = ((dirtyFlags & 0x182L) != 0 && !viewModelPurchaseDescriptionGetValueUnboxed) ? View.INVISIBLE : View.VISIBLE;
            }
            // Loading container: true gives VISIBLE, while false or null gives GONE. Bits 0x40000
            // and 0x20000 only record the branch.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue1 = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue1);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // purchaseTitle is passed on as a Boolean without unboxing, so a null value reaches
            // setShowTitle as null.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.purchaseTitle
                        viewModelPurchaseTitle = viewModel.getPurchaseTitle();
                    }
                    updateLiveDataRegistration(6, viewModelPurchaseTitle);


                    if (viewModelPurchaseTitle != null) {
                        // read viewModel.purchaseTitle.getValue()
                        viewModelPurchaseTitleGetValue = viewModelPurchaseTitle.getValue();
                    }
            }
        }
        // Reached only when purchaseDescription is true, since the AND below needs
        // restoreDescription only then. When it is false, slot 3 is not re-registered on this pass
        // and restoreDescriptionGetValue stays false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.restoreDescription
                    viewModelRestoreDescription = viewModel.getRestoreDescription();
                }
                updateLiveDataRegistration(3, viewModelRestoreDescription);


                if (viewModelRestoreDescription != null) {
                    // read viewModel.restoreDescription.getValue()
                    viewModelRestoreDescriptionGetValue1 = viewModelRestoreDescription.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.restoreDescription.getValue())
                viewModelRestoreDescriptionGetValue = ViewDataBinding.safeUnbox(viewModelRestoreDescriptionGetValue1);
        }
        // Reached only when purchaseState holds null. Otherwise headerEnabled is already true, and
        // restoreState is neither read nor re-registered on this pass.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.restoreState
                    viewModelRestoreState = viewModel.getRestoreState();
                }
                updateLiveDataRegistration(4, viewModelRestoreState);


                // read viewModel.restoreState.getValue() == null
                viewModelRestoreStateEqualsNull = (viewModelRestoreState != null ? viewModelRestoreState.getValue() : null) == null;
        }
        // Example: purchaseDescription true and restoreDescription false give false, so the list
        // becomes INVISIBLE while the refresh layout stays VISIBLE. Both true make both views
        // VISIBLE.
        if ((dirtyFlags & 0x18aL) != 0) {


                // read viewModel.purchaseDescription.getValue() && viewModel.restoreDescription.getValue()
                viewModelPurchaseDescriptionAndRestoreDescription = viewModelPurchaseDescriptionGetValueUnboxed && viewModelRestoreDescriptionGetValue;
            if((dirtyFlags & 0x18aL) != 0) {
                if(viewModelPurchaseDescriptionAndRestoreDescription) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewModel.purchaseDescription.getValue() && viewModel.restoreDescription.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelDescriptionsViewVISIBLEViewINVISIBLE = ((viewModelPurchaseDescriptionAndRestoreDescription) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // headerEnabled is true unless both states hold null. For example, purchaseState null with
        // restoreState holding an error gives true.
        if ((dirtyFlags & 0x191L) != 0) {


                // read !(viewModel.purchaseState.getValue() == null && viewModel.restoreState.getValue() == null)
                headerEnabled = !(viewModelPurchaseStateEqualsNull && viewModelRestoreStateEqualsNull);
        }
        // Each view is written only when a flag it depends on is set, so unrelated LiveData
        // changes leave it alone.
        if ((dirtyFlags & 0x191L) != 0) {
            header.setEnabled(headerEnabled);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.mcontainedBinding5.setShowTitle(viewModelPurchaseTitleGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView3.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            this.list.setVisibility(viewModelDescriptionsViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.refreshLayout.setVisibility(viewModelPurchaseDescriptionViewVISIBLEViewINVISIBLE);
        }
        // The included bindings flush their own pending work after this binding has pushed its
        // values into them.
        executeBindingsOn(header);
        executeBindingsOn(mcontainedBinding5);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.purchaseState
        flag 1 (0x2L): viewModel.purchaseDescription
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.restoreDescription
        flag 4 (0x10L): viewModel.restoreState
        flag 5 (0x20L): header
        flag 6 (0x40L): viewModel.purchaseTitle
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
