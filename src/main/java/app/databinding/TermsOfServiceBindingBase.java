/*
 * Holds the views of the terms agreement screen for a data binding whose subclass finds them,
 * passes them to the constructor and stores the view model through setViewModel. Several toggle
 * rows arrive under toggle names and are kept under layout names (panelLayout, itemLayout,
 * bottomLayout, footerLayout, statusLayout), so code reading a row must use the field name, not
 * the view id. getViewModel and getTermsOfServiceAgreementNotificationAction read back stored
 * state only. inflate resolves the concrete subclass through inflateInternal with the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import app.filter.ComicViewModel;

/**
 * Terms of service agreement screen (terms_of_service_agreement_fragment): a toggle row per
 * agreement (all, general terms, privacy policy, marketing notifications, age), the link icons of
 * the general terms, privacy policy and notification texts, and the submit button.
 */
public abstract class TermsOfServiceBindingBase extends ViewDataBinding {
    /** terms_of_service_agreement_action */
    @NonNull public final MaterialButton termsOfServiceAgreementAction;
    /**
     * The age row's parts; its toggle view is kept as panelLayout.
     */
    @NonNull public final MaterialTextView ageDescription;
    @NonNull public final AppCompatImageView ageCheckbox;
    @NonNull public final ConstraintLayout ageContainer;
    @NonNull public final MaterialTextView ageTitle;
    /** terms_of_service_agreement_age_line */
    @NonNull public final View ageLine;
    /** terms_of_service_agreement_age_toggle */
    @NonNull public final ConstraintLayout panelLayout;
    /**
     * The all-agreement row's checkbox and container; its toggle is itemLayout.
     */
    @NonNull public final AppCompatImageView allAgreementCheckbox;
    @NonNull public final ConstraintLayout allAgreementContainer;
    /** terms_of_service_agreement_all_toggle */
    @NonNull public final ConstraintLayout itemLayout;
    /** terms_of_service_agreement_general_action */
    @NonNull public final AppCompatImageView termsOfServiceAgreementGeneralAction;
    /**
     * The general terms row's checkbox and title; its toggle is bottomLayout and its link icon
     * termsOfServiceAgreementGeneralAction.
     */
    @NonNull public final AppCompatImageView generalCheckbox;
    @NonNull public final MaterialTextView generalTitle;
    /** terms_of_service_agreement_general_toggle */
    @NonNull public final ConstraintLayout bottomLayout;
    @NonNull public final MaterialTextView generalTitleForUs;
    /** The link icon of the notification text. */
    @NonNull public final AppCompatImageView notificationIcon;
    /**
     * The notification row's checkbox and container; its toggle is footerLayout and its link icon
     * notificationIcon.
     */
    @NonNull public final AppCompatImageView notificationCheckbox;
    @NonNull public final ConstraintLayout notificationContainer;
    /** terms_of_service_agreement_notification_toggle */
    @NonNull public final ConstraintLayout footerLayout;
    /** terms_of_service_agreement_privacy_policy_action */
    @NonNull public final AppCompatImageView termsOfServiceAgreementPrivacyPolicyAction;
    /**
     * The privacy policy row's checkbox, container and title; its toggle is statusLayout.
     */
    @NonNull public final AppCompatImageView privacyPolicyCheckbox;
    @NonNull public final ConstraintLayout privacyPolicyContainer;
    @NonNull public final MaterialTextView privacyPolicyTitle;
    /** terms_of_service_agreement_privacy_policy_toggle */
    @NonNull public final ConstraintLayout statusLayout;

    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Nullable protected ComicViewModel viewModel;

    protected TermsOfServiceBindingBase(Object bindingComponent, View root,
            MaterialButton termsOfServiceAgreementAction, MaterialTextView ageDescription,
            AppCompatImageView ageCheckbox, ConstraintLayout ageContainer, MaterialTextView ageTitle,
            View ageLine, ConstraintLayout ageToggle, AppCompatImageView allAgreementCheckbox,
            ConstraintLayout allAgreementContainer, ConstraintLayout allToggle,
            AppCompatImageView generalAction, AppCompatImageView generalCheckbox,
            MaterialTextView generalTitle, ConstraintLayout generalToggle,
            MaterialTextView generalTitleForUs, AppCompatImageView notificationIcon,
            AppCompatImageView notificationCheckbox, ConstraintLayout notificationContainer,
            ConstraintLayout notificationToggle, AppCompatImageView privacyPolicyAction,
            AppCompatImageView privacyPolicyCheckbox, ConstraintLayout privacyPolicyContainer,
            MaterialTextView privacyPolicyTitle, ConstraintLayout privacyPolicyToggle) {
        // Seven LiveData of the view model are observed (local field ids 0 to 6).
        super(bindingComponent, root, 7);
        // The argument order here must match the order in which the subclass passes views; a
        // swapped pair would still compile whenever both have the same type.
        this.termsOfServiceAgreementAction = termsOfServiceAgreementAction;
        this.ageDescription = ageDescription;
        this.ageCheckbox = ageCheckbox;
        this.ageContainer = ageContainer;
        this.ageTitle = ageTitle;
        this.ageLine = ageLine;
        // From here the toggle parameters and fields do not share names: ageToggle goes to
        // panelLayout, and the same holds below for allToggle, generalToggle, notificationToggle
        // and privacyPolicyToggle.
        this.panelLayout = ageToggle;
        this.allAgreementCheckbox = allAgreementCheckbox;
        this.allAgreementContainer = allAgreementContainer;
        this.itemLayout = allToggle;
        // The general link icon keeps its id-based field name while its parameter is shorter.
        this.termsOfServiceAgreementGeneralAction = generalAction;
        this.generalCheckbox = generalCheckbox;
        this.generalTitle = generalTitle;
        this.bottomLayout = generalToggle;
        this.generalTitleForUs = generalTitleForUs;
        this.notificationIcon = notificationIcon;
        this.notificationCheckbox = notificationCheckbox;
        this.notificationContainer = notificationContainer;
        this.footerLayout = notificationToggle;
        // privacyPolicyAction is stored under the id-based name
        // termsOfServiceAgreementPrivacyPolicyAction.
        this.termsOfServiceAgreementPrivacyPolicyAction = privacyPolicyAction;
        this.privacyPolicyCheckbox = privacyPolicyCheckbox;
        this.privacyPolicyContainer = privacyPolicyContainer;
        this.privacyPolicyTitle = privacyPolicyTitle;
        this.statusLayout = privacyPolicyToggle;
    }

    public abstract void setViewModel(@Nullable ComicViewModel viewModel);

    @Nullable
    public ComicViewModel getViewModel() {
        return viewModel;
    }

    /** The link icon of the notification text, under the name the terms screen uses. */
    @NonNull
    public AppCompatImageView getTermsOfServiceAgreementNotificationAction() {
        // Returns the same view as the notificationIcon field, so both names reach one object.
        return notificationIcon;
    }

    @NonNull
    public static TermsOfServiceBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the result takes this return type with no written cast; a
        // layout bound to another binding class would throw ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.terms_of_service_agreement_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
