/*
 * Binds a bottom sheet for buying all episodes to a PurchaseViewModel and to two included layouts.
 * The constructor maps 20 views by tag and id, hands most of them to the base class, keeps the
 * included loadingIndicator binding here and schedules a full bind. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and rereads only the view model values whose bits are set. It re-registers their LiveData
 * observers, pushes the results into the included bindings and then binds those too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.purchase.PurchaseViewModel;

public final class EpisodePurchaseAllBottomSheetBinding extends EpisodePurchaseAllBottomSheetBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes two layouts, which land in slots 1 and 2. The 20 is the
        // total slot count and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
                new String[] {"component_loading_indicator", "component_error_retry"},
                new int[] {1, 2},
                new int[] {R.layout.component_loading_indicator,
                        R.layout.component_error_retry});
        // Views found by id rather than by tag, mapped to slots 3 to 19 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_title, 3);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_comic, 4);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_thumbnail, 5);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_episodes_count, 6);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_episodes_title, 7);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_episodes_points, 8);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_episodes_coins, 9);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_divider, 10);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_points_bullet, 11);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_points_description, 12);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_collect_bullet, 13);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_collect_description, 14);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_notice_bullet, 15);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_notice_description, 16);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_action, 17);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_purchase, 18);
        sViewsWithIds.put(R.id.episode_purchase_all_bottom_sheet_purchase_loading_indicator, 19);
    }

    public final ComicViewerSettingsBinding loadingIndicator;

    public EpisodePurchaseAllBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 20 entries, indexed by the
        // slot numbers set in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private EpisodePurchaseAllBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[10]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[15]
                , (MaterialTextView) bindings[16]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[12]
                , (MaterialButton) bindings[18]
                , (CircularProgressIndicator) bindings[19]
                , (AppCompatImageView) bindings[5]
                , (ToggleButtonBinding) bindings[2]
                );
        // Registering each included binding as contained routes its rebind requests to this
        // binding.
        setContainedBinding(this.toggleButton);
        this.loadingIndicator = (ComicViewerSettingsBinding) bindings[1];
        setContainedBinding(this.loadingIndicator);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings (0x1d, 0x19, 0x1c and 0x10). One
                // full pass therefore rereads all values and reapplies the constant settings.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        loadingIndicator.invalidateAll();
        toggleButton.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has dirty flags. The lock covers only
     * the read of this binding's own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        if (toggleButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74: view model variable id
        if (74 == variableId) {
            setViewModel((PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable PurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x19 and 0x1c masks, so a new view model makes the next pass
            // reread and re-register both of its LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the included bindings observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
        toggleButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids must match the slots given to updateLiveDataRegistration in
        // executeBindings: 0 for purchaseState and 2 for episodesResult, while 1 is the
        // toggleButton binding. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPurchaseState((LiveData<CoroutineState.Error>) object, fieldId);
            case 1 :
                return onChangeToggleButton((ToggleButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEpisodesResult((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPurchaseState(LiveData<CoroutineState.Error> ViewModelPurchaseState, int fieldId) {
        // Only field id 0 marks the flag. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToggleButton(ToggleButtonBinding ToggleButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodesResult(LiveData<Boolean> ViewModelEpisodesResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock before any value is read. A change that
            // arrives during this pass therefore sets its bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<CoroutineState.Error> viewModelPurchaseState = null;
        boolean viewModelPurchaseStateIsError = false;
        CoroutineState.Error viewModelPurchaseStateGetValue = null;
        Boolean viewModelEpisodesResultGetValue = null;
        PurchaseViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelEpisodesResult = null;

        // 0x1d is the union of the purchaseState, episodesResult, view model and full-invalidate
        // bits. The toggleButton bit 0x2 is not in it, so that change alone only reruns the
        // included bindings at the end.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.purchaseState
                        viewModelPurchaseState = viewModel.getPurchaseState();
                    }
                    // Observes the current LiveData under slot 0 and replaces any earlier
                    // observer. With no view model a null is passed, which drops the observer.
                    updateLiveDataRegistration(0, viewModelPurchaseState);


                    if (viewModelPurchaseState != null) {
                        viewModelPurchaseStateGetValue = viewModelPurchaseState.getValue();
                    }


                    // True only while purchaseState holds a non-null error value. With no view
                    // model or no value yet it stays false.
                    viewModelPurchaseStateIsError = viewModelPurchaseStateGetValue != null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.episodesResult
                        viewModelEpisodesResult = viewModel.getEpisodesResult();
                    }
                    updateLiveDataRegistration(2, viewModelEpisodesResult);


                    if (viewModelEpisodesResult != null) {
                        viewModelEpisodesResultGetValue = viewModelEpisodesResult.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.toggleButton.setEnabled(viewModelPurchaseStateIsError);
        }
        // 0x10 is set only by invalidateAll, so these constants are applied once per full
        // invalidation and not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.toggleButton.setSelected(Boolean.TRUE);
            this.loadingIndicator.setShowFooter(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The Boolean goes through as read, so a null from episodesResult reaches setShowTitle
            // unconverted.
            this.loadingIndicator.setShowTitle(viewModelEpisodesResultGetValue);
        }
        // The included bindings run after their inputs above have been set.
        executeBindingsOn(loadingIndicator);
        executeBindingsOn(toggleButton);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.purchaseState
        flag 1 (0x2L): toggleButton
        flag 2 (0x4L): viewModel.episodesResult
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
