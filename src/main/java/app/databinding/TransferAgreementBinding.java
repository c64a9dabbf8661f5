/*
 * Binding for the transfer-agreement screen. A fixed 55-slot view map fills the fields of
 * ComicDetailFragmentBinding and two included layouts, and the view model's loading and done
 * LiveData drive values in those included bindings. Five dirty bits record what changed: they are
 * set by the two LiveData callbacks, by a change in an included binding, by setViewModel and by
 * invalidateAll. executeBindings tests masks over these bits so that it re-reads and re-registers
 * only the affected LiveData before writing into the children. Each pass ends by running the
 * included bindings' own pending work, and invalidation, pending checks and the lifecycle owner
 * are also forwarded to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.agreement3.TransferAgreementViewModel2;

public final class TransferAgreementBinding extends ComicDetailFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray viewIdIndex;

    static {
        // The 55 slots cover index 0 for the root, 1 and 2 for the includes, and 3 to 54 from
        // viewIdIndex.
        INCLUDES = new ViewDataBinding.IncludedLayouts(55);
        // Both layouts are included inside slot 0, the root, and land at slots 1 and 2, matching
        // the casts in the private constructor.
        INCLUDES.setIncludes(
                0,
                new String[]{"component_loading_indicator", "component_error_retry"},
                new int[]{1, 2},
                new int[]{R.layout.component_loading_indicator, R.layout.component_error_retry});
        viewIdIndex = new SparseIntArray();
        // Ids listed here are found by id rather than by binding tag, and each number is the slot
        // the constructor reads.
        viewIdIndex.put(R.id.transfer_agreement_tab_layout, 3);
        viewIdIndex.put(R.id.transfer_agreement_tab_layout_shadow, 4);
        viewIdIndex.put(R.id.transfer_agreement_scroll, 5);
        viewIdIndex.put(R.id.transfer_agreement_contents, 6);
        viewIdIndex.put(R.id.transfer_agreement_title, 7);
        viewIdIndex.put(R.id.transfer_agreement_content, 8);
        viewIdIndex.put(R.id.transfer_agreement_content_detail, 9);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_close, 10);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_close_icon, 11);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_close_action, 12);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_close_divider, 13);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_description, 14);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_table_top_divider, 15);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_guideline_first, 16);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_guideline_second, 17);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_table_first_divider, 18);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_table_second_divider, 19);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_recipients, 20);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_recipients_description_japan, 21);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_recipients_description_us, 22);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_recipients_barrier, 23);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_recipients_divider, 24);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_country, 25);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_country_description_japan, 26);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_country_description_us, 27);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_country_barrier, 28);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_country_divider, 29);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_personal, 30);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_personal_description, 31);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_personal_barrier, 32);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_personal_divider, 33);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_method, 34);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_method_description, 35);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_method_barrier, 36);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_method_divider, 37);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_purpose, 38);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_purpose_description, 39);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_purpose_barrier, 40);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_purpose_divider, 41);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_retention, 42);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_retention_description, 43);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_retention_barrier, 44);
        viewIdIndex.put(R.id.transfer_agreement_content_detail_table_bottom_divider, 45);
        viewIdIndex.put(R.id.transfer_agreement_bottom, 46);
        viewIdIndex.put(R.id.transfer_agreement_actions, 47);
        viewIdIndex.put(R.id.transfer_agreement_disagree, 48);
        viewIdIndex.put(R.id.transfer_agreement_agree, 49);
        viewIdIndex.put(R.id.transfer_agreement_descriptions, 50);
        viewIdIndex.put(R.id.transfer_agreement_description_first_dot, 51);
        viewIdIndex.put(R.id.transfer_agreement_description_first, 52);
        viewIdIndex.put(R.id.transfer_agreement_description_second_dot, 53);
        viewIdIndex.put(R.id.transfer_agreement_description_second, 54);
    }

    @NonNull
    public final ComicViewerSettingsBinding comicViewerSettingsBinding;
    // bit 0: loading state, bit 1: error retry binding, bit 2: done state, bit 3: view model, bit 4: initial bind
    public long dirtyFlags;

    public TransferAgreementBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 55, INCLUDES, viewIdIndex));
    }

    private TransferAgreementBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Only some of the mapped slots are passed on; slots such as 6, 11 and 16 are mapped but
        // held by no field.
        super(
                bindings,
                root,
                (ErrorRetryBinding) views[2],
                (MaterialButton) views[49],
                (MaterialTextView) views[8],
                (ConstraintLayout) views[9],
                (MaterialTextView) views[10],
                (View) views[12],
                (View) views[13],
                (MaterialTextView) views[25],
                (MaterialTextView) views[26],
                (MaterialTextView) views[27],
                (View) views[29],
                (MaterialTextView) views[14],
                (MaterialTextView) views[34],
                (MaterialTextView) views[35],
                (View) views[37],
                (MaterialTextView) views[30],
                (MaterialTextView) views[31],
                (View) views[33],
                (MaterialTextView) views[38],
                (MaterialTextView) views[39],
                (View) views[41],
                (MaterialTextView) views[20],
                (View) views[24],
                (MaterialTextView) views[42],
                (MaterialTextView) views[43],
                (View) views[45],
                (View) views[18],
                (View) views[19],
                (View) views[15],
                (MaterialTextView) views[52],
                (MaterialTextView) views[54],
                (MaterialButton) views[48],
                (NestedScrollView) views[5],
                (TabLayout) views[3],
                (View) views[4],
                (MaterialTextView) views[7]);
        // This value is overwritten by invalidateAll at the end of the constructor, which sets
        // only bit 4.
        this.dirtyFlags = -1L;
        // Registering each include as a contained binding routes its rebind requests through this
        // binding, so its work runs from this class's executeBindings.
        TransferAgreementBinding.this.setContainedBinding(
                TransferAgreementBinding.this.errorMessage);
        this.comicViewerSettingsBinding = (ComicViewerSettingsBinding) views[1];
        TransferAgreementBinding.this.setContainedBinding(
                TransferAgreementBinding.this.comicViewerSettingsBinding);
        ((ConstraintLayout) views[0]).setTag(null);
        TransferAgreementBinding.this.setRootTag(root);
        // invalidateAll calls into both included bindings, so it must come after
        // comicViewerSettingsBinding is assigned, or it would hit a null field.
        this.invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(
            final int index, final Object changed, final int bindingIndex) {
        // The index is the local field id given to updateLiveDataRegistration in executeBindings:
        // 0 for loading and 2 for done. Any unmatched index returns false.
        switch (index) {
            case 0:
                return onChangeViewModelLoading(
                        (LiveData<CoroutineState.Error>) changed, bindingIndex);
            case 1:
                return onChangeToggleButtonBinding((ToggleButtonBinding) changed, bindingIndex);
            case 2:
                return onChangeViewModelDone(
                        (LiveData<Boolean>) changed, bindingIndex);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(
            LiveData<CoroutineState.Error> value, int localFieldId) {
        // Only bindingIndex 0, the whole-value notice a LiveData observer sends, marks bit 0;
        // returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Sets bit 1, which keeps hasPendingBindings true until the next executeBindings clears the
     * flags.
     */
    private boolean onChangeToggleButtonBinding(ToggleButtonBinding value, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelDone(
            LiveData<Boolean> value, int localFieldId) {
        // Follows the same rule as the loading callback but marks bit 2, so that only the writes
        // that depend on done rerun.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so that flags raised during the writes below
            // schedule a new pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean viewModelDoneGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsError = false;
        CoroutineState.Error viewModelLoadingGetValue = null;
        LiveData<CoroutineState.Error> viewModelLoading = null;
        LiveData<Boolean> viewModelDone = null;
        TransferAgreementViewModel2 viewModel = TransferAgreementBinding.this.viewModel;
        // Mask 29 covers bits 0, 2, 3 and 4, so a pass with only bit 1 set skips reading the view
        // model entirely.
        if (((dirtyFlags & 29) != 0)) {
            // Mask 25 means the loading value changed, a new view model was set, or there was a
            // full invalidation. For example, when only the loading LiveData fires, the flags are
            // 1: 1 & 25 is set but 1 & 28 is not, so only the enabled state is rewritten.
            if (((dirtyFlags & 25) != 0)) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                // Re-registering at id 0 moves the observer to the current LiveData, and passing
                // null drops the old observation, so a null view model stops further loading
                // callbacks.
                updateLiveDataRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // True only when the LiveData holds a non-null error; a null view model or an
                // unset value gives false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsError =
                        (viewModelLoadingGetValue) != (null);
            }
            // Mask 28 means done changed, a new view model was set, or there was a full
            // invalidation. setViewModel alone sets bit 3, which falls in both 25 and 28, so both
            // LiveData are re-read.
            if (((dirtyFlags & 28) != 0)) {
                if (viewModel != null) {
                    viewModelDone = viewModel.getDone();
                } else {
                    viewModelDone = null;
                }
                // Registered at id 2, so its changes reach onFieldChange as index 2.
                updateLiveDataRegistration(2, viewModelDone);
                if (viewModelDone != null) {
                    viewModelDoneGetValue = viewModelDone.getValue();
                }
            }
        }
        if (((dirtyFlags & 25) != 0)) {
            TransferAgreementBinding.this.errorMessage
                    .setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsError);
        }
        // Bit 16 comes only from invalidateAll, so these fixed TRUE values are pushed into the
        // includes once per full invalidation and not on later partial passes.
        if (((dirtyFlags & 16) != 0)) {
            TransferAgreementBinding.this.errorMessage.setSelected(Boolean.TRUE);
            comicViewerSettingsBinding.setShowFooter(Boolean.TRUE);
        }
        if (((dirtyFlags & 28) != 0)) {
            // The Boolean is passed as is, so null reaches the include when there is no view model
            // or the value is not set yet.
            comicViewerSettingsBinding.setShowTitle(viewModelDoneGetValue);
        }
        // The includes run after their values were set above, so they bind in the same pass rather
        // than waiting for one of their own.
        executeBindingsOn(comicViewerSettingsBinding);
        executeBindingsOn(TransferAgreementBinding.this.errorMessage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any pending bits are replaced by bit 4, which
            // every mask in executeBindings includes.
            dirtyFlags = 16;
        }
        // The includes are invalidated too, so a full rebind also rewrites their own views.
        comicViewerSettingsBinding.invalidateAll();
        TransferAgreementBinding.this.errorMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, because it runs from this binding's
        // executeBindings.
        if (comicViewerSettingsBinding.hasPendingBindings()) {
            return true;
        }
        if (TransferAgreementBinding.this.errorMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 74 is accepted. Other ids return false, and a value that is not a
        // TransferAgreementViewModel2 fails the cast.
        if (74 == variableId) {
            setViewModel((TransferAgreementViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable TransferAgreementViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 3 falls in masks 25 and 28, so the next pass fetches both LiveData from the new
            // model and re-registers them.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, because LiveData registrations observe only while a
        // lifecycle owner is set; without one, these bindings would not follow changes.
        super.setLifecycleOwner(lifecycleOwner);
        comicViewerSettingsBinding.setLifecycleOwner(lifecycleOwner);
        TransferAgreementBinding.this.errorMessage.setLifecycleOwner(lifecycleOwner);
    }
}
