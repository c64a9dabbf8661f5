/*
 * Binds the terms-of-service agreement screen to a ComicViewModel. Five boolean LiveData values
 * choose checked or unchecked drawables for five checkboxes, one string LiveData fills the age
 * description, and another string LiveData sets container visibility by comparing it with "US" and
 * "KR". Each LiveData is observed in its own local slot, 0 to 6; a change sets that slot's bit in
 * dirtyFlags and requests a rebind. executeBindings then recomputes only the views whose mask
 * matches. setViewModel and invalidateAll set wider bits, so a new view model refreshes every
 * LiveData-driven view, and a full invalidation also applies the link texts.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding2.BindingAdapters;
import app.filter.ComicViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class TermsOfServiceBinding extends TermsOfServiceBindingBase {
    /**
     * Lookup from untagged view ids to their index in the mapBindings result; the views listed
     * here are found by id rather than by binding tag.
     */
    public static final SparseIntArray termsViewIds = new SparseIntArray();
    /**
     * Bits 0x1 to 0x40 are changes of the LiveData in slots 0 to 6, 0x80 is a new view model and
     * 0x100 is a full invalidation. Every LiveData mask in executeBindings includes 0x180, so
     * either of the last two bits refreshes all LiveData-driven views.
     */
    public long dirtyFlags = -1L;
    
    public TermsOfServiceBinding(final DataBindingComponent dataBindingComponent, final View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 29, null, termsViewIds));
    }
    
    private TermsOfServiceBinding(final DataBindingComponent dataBindingComponent, final View rootView, final Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not index order. Swapping
        // two indices would hand a view to the wrong field or fail the cast during inflation.
        super(dataBindingComponent, rootView, (MaterialButton) bindings[28], (MaterialTextView) bindings[15], (AppCompatImageView) bindings[13], (ConstraintLayout) bindings[12], (MaterialTextView) bindings[14], (View) bindings[25], (ConstraintLayout) bindings[26], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[17], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[3], (MaterialTextView) bindings[4], (ConstraintLayout) bindings[19], (MaterialTextView) bindings[5], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[10], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[24], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[6], (MaterialTextView) bindings[8], (ConstraintLayout) bindings[21]);
        // views without a field in the base binding; they are only type-checked
        final ConstraintLayout actionContainer = (ConstraintLayout) bindings[27];
        final ConstraintLayout contentsContainer = (ConstraintLayout) bindings[16];
        final ConstraintLayout generalContainer = (ConstraintLayout) bindings[18];
        final MaterialTextView notificationDescription = (MaterialTextView) bindings[23];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These fifteen views and the root fill slots 0 to 15 and were located by their binding
        // tags, so each tag is cleared after mapping.
        this.ageDescription.setTag(null);
        this.ageCheckbox.setTag(null);
        this.ageContainer.setTag(null);
        this.ageTitle.setTag(null);
        this.allAgreementCheckbox.setTag(null);
        this.allAgreementContainer.setTag(null);
        this.generalCheckbox.setTag(null);
        this.generalTitle.setTag(null);
        this.generalTitleForUs.setTag(null);
        this.notificationIcon.setTag(null);
        this.notificationCheckbox.setTag(null);
        this.notificationContainer.setTag(null);
        this.privacyPolicyCheckbox.setTag(null);
        this.privacyPolicyContainer.setTag(null);
        this.privacyPolicyTitle.setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the full-invalidation bit. Every mask in executeBindings contains it,
            // so the next pass updates every view, including the link texts that only this bit
            // triggers.
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // 74 is the only variable id this binding handles, and it carries the view model; any
        // other id returns false.
        if (74 == variableId) {
            this.setViewModel((ComicViewModel) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    @Override
    public final void setViewModel(final ComicViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 sends every LiveData section through again, which moves each registration
            // to the new model's LiveData. The link texts under 0x100 are not redone.
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ComicViewModel viewModel = this.viewModel;
        String description;
        Drawable ageDrawable;
        int usVisibility;
        Drawable allAgreementDrawable;
        Drawable notificationDrawable;
        Drawable privacyPolicyDrawable;
        int krVisibility;
        int nonUsVisibility;
        Drawable generalDrawable;
        int generalTitleVisibility;
        // 0x1FF covers all nine source bits. With none set, every value falls to the defaults in
        // the else branch, and none of the view updates below run.
        if ((dirtyFlags & 0x1FFL) != 0x0L) {
            // 0x181 is the message slot bit plus the view-model and full-invalidation bits.
            final long messageDirty = dirtyFlags & 0x181L;
            if (messageDirty != 0x0L) {
                LiveData message = null;
                if (viewModel != null) {
                    message = viewModel.getMessageLiveData();
                }
                // This points slot 0's observer at the current LiveData, or clears it when the
                // view model is null. Later changes come back through onFieldChange case 0.
                this.updateLiveDataRegistration(0, message);
                // safeUnbox turns a null value, from a missing view model or an unset LiveData,
                // into false, so the checkbox shows unchecked.
                final boolean checked = ViewDataBinding.safeUnbox(message != null ? (Boolean) message.getValue() : null);
                if (messageDirty != 0x0L) {
                    // These extra bits land only in the local copy, after the field has already
                    // been cleared.
                    dirtyFlags |= checked ? 0x1000000L : 0x800000L;
                }
                final Context context = this.generalCheckbox.getContext();
                if (checked) {
                    generalDrawable = AppCompatResources.getDrawable(context, R.drawable.checkbox_checked);
                }
                else {
                    generalDrawable = AppCompatResources.getDrawable(context, R.drawable.checkbox_unchecked);
                }
            }
            else {
                generalDrawable = null;
            }
            if ((dirtyFlags & 0x182L) != 0x0L) {
                LiveData state = null;
                if (viewModel != null) {
                    state = viewModel.getStateLiveData();
                }
                this.updateLiveDataRegistration(1, state);
                if (state != null) {
                    // The state string is used as-is for the age description; a null value leaves
                    // the view's text empty.
                    description = (String) state.getValue();
                }
                else {
                    description = null;
                }
            }
            else {
                description = null;
            }
            // 0x184 pairs slot 2, the navigation LiveData, with the privacy policy checkbox.
            final long navigationDirty = dirtyFlags & 0x184L;
            if (navigationDirty != 0x0L) {
                LiveData navigation = null;
                if (viewModel != null) {
                    navigation = viewModel.getNavigationLiveData();
                }
                this.updateLiveDataRegistration(2, navigation);
                final boolean checked = ViewDataBinding.safeUnbox(navigation != null ? (Boolean) navigation.getValue() : null);
                if (navigationDirty != 0x0L) {
                    dirtyFlags |= checked ? 0x400L : 0x200L;
                }
                if (checked) {
                    privacyPolicyDrawable = AppCompatResources.getDrawable(this.privacyPolicyCheckbox.getContext(), R.drawable.checkbox_checked);
                }
                else {
                    privacyPolicyDrawable = AppCompatResources.getDrawable(this.privacyPolicyCheckbox.getContext(), R.drawable.checkbox_unchecked);
                }
            }
            else {
                privacyPolicyDrawable = null;
            }
            // Slot 3, the error LiveData, drives the age checkbox drawable.
            final long errorDirty = dirtyFlags & 0x188L;
            if (errorDirty != 0x0L) {
                LiveData error = null;
                if (viewModel != null) {
                    error = viewModel.getErrorLiveData();
                }
                this.updateLiveDataRegistration(3, error);
                final boolean checked = ViewDataBinding.safeUnbox(error != null ? (Boolean) error.getValue() : null);
                if (errorDirty != 0x0L) {
                    dirtyFlags |= checked ? 0x40000L : 0x20000L;
                }
                final Context context = this.ageCheckbox.getContext();
                if (checked) {
                    ageDrawable = AppCompatResources.getDrawable(context, R.drawable.checkbox_checked);
                }
                else {
                    ageDrawable = AppCompatResources.getDrawable(context, R.drawable.checkbox_unchecked);
                }
            }
            else {
                ageDrawable = null;
            }
            final long eventDirty = dirtyFlags & 0x190L;
            if (eventDirty != 0x0L) {
                LiveData event = null;
                if (viewModel != null) {
                    event = viewModel.getEventLiveData();
                }
                this.updateLiveDataRegistration(4, event);
                // Example: with a null view model, country is null, so isUs and isKr are false and
                // isNotUs is true. The US title and the age container are then GONE, the
                // notification icon is GONE, and the general title and the all-agreement,
                // notification and privacy containers are VISIBLE.
                String country = null;
                if (event != null) {
                    country = (String) event.getValue();
                }
                final boolean isUs = "US".equals(country);
                final boolean isNotUs = !"US".equals(country);
                final boolean isKr = "KR".equals(country);
                if (eventDirty != 0x0L) {
                    dirtyFlags |= isUs ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x190L) != 0x0L) {
                    if (isNotUs) {
                        dirtyFlags |= 0x100000L | 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L | 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0x0L) {
                    dirtyFlags |= isKr ? 0x1000L : 0x800L;
                }
                usVisibility = isUs ? View.VISIBLE : View.GONE;
                // For "US" the general title becomes INVISIBLE rather than GONE, so it keeps its
                // space while generalTitleForUs is shown.
                generalTitleVisibility = isNotUs ? View.VISIBLE : View.INVISIBLE;
                nonUsVisibility = isNotUs ? View.VISIBLE : View.GONE;
                krVisibility = isKr ? View.VISIBLE : View.GONE;
            }
            else {
                // Zero equals View.VISIBLE, but these defaults are never applied: the visibility
                // block below runs only when a 0x190 bit is set, the same condition that computes
                // the real values.
                usVisibility = 0;
                krVisibility = 0;
                nonUsVisibility = 0;
                generalTitleVisibility = 0;
            }
            // Slot 5, the mediator error LiveData, picks the all-agreement checkbox drawable.
            final long mediatorDirty = dirtyFlags & 0x1A0L;
            if (mediatorDirty != 0x0L) {
                LiveData mediatorError = null;
                if (viewModel != null) {
                    mediatorError = viewModel.getMediatorError();
                }
                this.updateLiveDataRegistration(5, mediatorError);
                final boolean checked = ViewDataBinding.safeUnbox(mediatorError != null ? (Boolean) mediatorError.getValue() : null);
                if (mediatorDirty != 0x0L) {
                    dirtyFlags |= checked ? 0x10000L : 0x8000L;
                }
                final Context context = this.allAgreementCheckbox.getContext();
                if (checked) {
                    allAgreementDrawable = AppCompatResources.getDrawable(context, R.drawable.checkbox_checked);
                }
                else {
                    allAgreementDrawable = AppCompatResources.getDrawable(context, R.drawable.checkbox_unchecked);
                }
            }
            else {
                allAgreementDrawable = null;
            }
            // Slot 6, the dialog LiveData, picks the notification checkbox drawable.
            final long dialogDirty = dirtyFlags & 0x1C0L;
            if (dialogDirty != 0x0L) {
                LiveData dialog = null;
                if (viewModel != null) {
                    dialog = viewModel.getDialogLiveData();
                }
                this.updateLiveDataRegistration(6, dialog);
                final boolean checked = ViewDataBinding.safeUnbox(dialog != null ? (Boolean) dialog.getValue() : null);
                if (dialogDirty != 0x0L) {
                    dirtyFlags |= checked ? 0x4000L : 0x2000L;
                }
                final Context context = this.notificationCheckbox.getContext();
                if (checked) {
                    notificationDrawable = AppCompatResources.getDrawable(context, R.drawable.checkbox_checked);
                }
                else {
                    notificationDrawable = AppCompatResources.getDrawable(context, R.drawable.checkbox_unchecked);
                }
            }
            else {
                notificationDrawable = null;
            }
        }
        else {
            nonUsVisibility = 0;
            generalTitleVisibility = 0;
            krVisibility = 0;
            usVisibility = 0;
            generalDrawable = null;
            allAgreementDrawable = null;
            notificationDrawable = null;
            description = null;
            ageDrawable = null;
            privacyPolicyDrawable = null;
        }
        // Each view update below tests the same mask as the section that computed its value, so no
        // drawable or text is applied from the null default of a skipped section.
        if ((dirtyFlags & 0x182L) != 0x0L) {
            TextViewBindingAdapter.setText(this.ageDescription, description);
        }
        if ((dirtyFlags & 0x188L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ageCheckbox, ageDrawable);
        }
        // krVisibility drives both the age container and the notification icon, and
        // nonUsVisibility drives three containers, so one event string switches the whole layout.
        if ((dirtyFlags & 0x190L) != 0x0L) {
            this.ageContainer.setVisibility(krVisibility);
            this.allAgreementContainer.setVisibility(nonUsVisibility);
            this.generalTitle.setVisibility(generalTitleVisibility);
            this.generalTitleForUs.setVisibility(usVisibility);
            this.notificationIcon.setVisibility(krVisibility);
            this.notificationContainer.setVisibility(nonUsVisibility);
            this.privacyPolicyContainer.setVisibility(nonUsVisibility);
        }
        // Only a full invalidation sets 0x100, so these four link texts are applied on the first
        // bind and are not redone when the view model or a LiveData changes.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            // BindingAdapters.setLinkText receives the resolved string resource; the US and non-US
            // general titles get the same text.
            BindingAdapters.setLinkText(this.ageTitle, this.ageTitle.getResources().getString(R.string.terms_of_service_agreement_age));
            BindingAdapters.setLinkText(this.generalTitle, this.generalTitle.getResources().getString(R.string.terms_of_service_agreement_general));
            BindingAdapters.setLinkText(this.generalTitleForUs, this.generalTitleForUs.getResources().getString(R.string.terms_of_service_agreement_general));
            BindingAdapters.setLinkText(this.privacyPolicyTitle, this.privacyPolicyTitle.getResources().getString(R.string.terms_of_service_agreement_privacy_policy));
        }
        if ((dirtyFlags & 0x1A0L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.allAgreementCheckbox, allAgreementDrawable);
        }
        if ((dirtyFlags & 0x181L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.generalCheckbox, generalDrawable);
        }
        if ((dirtyFlags & 0x1C0L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.notificationCheckbox, notificationDrawable);
        }
        if ((dirtyFlags & 0x184L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.privacyPolicyCheckbox, privacyPolicyDrawable);
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each case number matches the slot passed to updateLiveDataRegistration in
        // executeBindings; an unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelMessageLiveData((LiveData<Boolean>) object, fieldId);
            case 1:
                return this.onChangeViewModelStateLiveData((LiveData<String>) object, fieldId);
            case 2:
                return this.onChangeViewModelNavigationLiveData((LiveData<Boolean>) object, fieldId);
            case 3:
                return this.onChangeViewModelErrorLiveData((LiveData<Boolean>) object, fieldId);
            case 4:
                return this.onChangeViewModelEventLiveData((LiveData<String>) object, fieldId);
            case 5:
                return this.onChangeViewModelMediatorError((LiveData<Boolean>) object, fieldId);
            case 6:
                return this.onChangeViewModelDialogLiveData((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }
    
    private boolean onChangeViewModelMessageLiveData(final LiveData<Boolean> liveData, final int fieldId) {
        // Only field id 0, the id that LiveData changes are reported with, sets bit 0x1. Returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelStateLiveData(final LiveData<String> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 reaches the age description section through mask 0x182.
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelNavigationLiveData(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 matches mask 0x184 and redraws the privacy policy checkbox.
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelErrorLiveData(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 matches mask 0x188 for the age checkbox.
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelEventLiveData(final LiveData<String> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 matches mask 0x190, which recomputes every visibility from the event
                // string.
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelMediatorError(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 matches mask 0x1A0 for the all-agreement checkbox.
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelDialogLiveData(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 matches mask 0x1C0 for the notification checkbox.
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    static {
        // Slots here start at 16 because 0 to 15 belong to the root and the tagged views. The
        // highest, 28, is why the mapBindings call asks for 29 slots.
        termsViewIds.put(R.id.terms_of_service_agreement_contents_container, 16);
        termsViewIds.put(R.id.terms_of_service_agreement_all_toggle, 17);
        termsViewIds.put(R.id.terms_of_service_agreement_general_container, 18);
        termsViewIds.put(R.id.terms_of_service_agreement_general_toggle, 19);
        termsViewIds.put(R.id.terms_of_service_agreement_general_action, 20);
        termsViewIds.put(R.id.terms_of_service_agreement_privacy_policy_toggle, 21);
        termsViewIds.put(R.id.terms_of_service_agreement_privacy_policy_action, 22);
        termsViewIds.put(R.id.terms_of_service_agreement_notification_description, 23);
        termsViewIds.put(R.id.terms_of_service_agreement_notification_toggle, 24);
        termsViewIds.put(R.id.terms_of_service_agreement_age_line, 25);
        termsViewIds.put(R.id.terms_of_service_agreement_age_toggle, 26);
        termsViewIds.put(R.id.terms_of_service_agreement_action_container, 27);
        termsViewIds.put(R.id.terms_of_service_agreement_action, 28);
    }
}
