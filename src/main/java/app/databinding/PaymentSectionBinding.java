/*
 * Abstract binding for the settings_account_social_fragment layout. It holds an icon, a title and
 * many ConstraintLayout/View container-and-divider pairs, plus two variable fields whose abstract
 * setters are left to subclasses. The static inflate methods build the concrete binding through
 * ViewDataBinding.inflateInternal using DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.binding2.LocalePreferences;
import app.social3.SocialSignInViewModel;

public abstract class PaymentSectionBinding extends ViewDataBinding {

    public static final int NONE;

    public final ConstraintLayout container;
    public final View divider;
    public final AppCompatImageView icon;
    public final MaterialTextView titleText;
    public final ConstraintLayout contentContainer;
    public final View contentDivider;
    public final ConstraintLayout footerContainer;
    public final View footerDivider;
    public final ConstraintLayout actionContainer;
    public final View actionDivider;
    public final ConstraintLayout badgeContainer;
    public final View badgeDivider;
    public final ConstraintLayout summaryContainer;
    public final View summaryDivider;
    public final ConstraintLayout detailContainer;
    public final View detailDivider;
    public final ConstraintLayout extraContainer;
    public final View extraDivider;

    /**
     * Public, and not assigned anywhere in this class; setItem is abstract here.
     */
    public SocialSignInViewModel item;

    public LocalePreferences viewModel;

    static {
        NONE = 0;
    }

    public PaymentSectionBinding(Object _bindingComponent, View _root
        , ConstraintLayout container
        , View divider
        , AppCompatImageView icon
        , MaterialTextView titleText
        , ConstraintLayout contentContainer
        , View contentDivider
        , ConstraintLayout footerContainer
        , View footerDivider
        , ConstraintLayout actionContainer
        , View actionDivider
        , ConstraintLayout badgeContainer
        , View badgeDivider
        , ConstraintLayout summaryContainer
        , View summaryDivider
        , ConstraintLayout detailContainer
        , View detailDivider
        , ConstraintLayout extraContainer
        , View extraDivider
    ) {
        // One local observable-field slot is reserved for subclasses to track changes.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.contentContainer = contentContainer;
        this.contentDivider = contentDivider;
        this.footerContainer = footerContainer;
        this.footerDivider = footerDivider;
        this.actionContainer = actionContainer;
        this.actionDivider = actionDivider;
        this.badgeContainer = badgeContainer;
        this.badgeDivider = badgeDivider;
        this.summaryContainer = summaryContainer;
        this.summaryDivider = summaryDivider;
        this.detailContainer = detailContainer;
        this.detailDivider = detailDivider;
        this.extraContainer = extraContainer;
        this.extraDivider = extraDivider;
    }

    public abstract void setViewModel(LocalePreferences viewmodel);

    public abstract void setItem(SocialSignInViewModel item);

    public static PaymentSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast expects the binding built for this layout to extend PaymentSectionBinding,
        // otherwise it throws ClassCastException. The view is attached to root only when root is
        // non-null and attachToRoot is true.
        return (PaymentSectionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.settings_account_social_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PaymentSectionBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not apply parent layout params to the inflated
        // root, and the view is left unattached.
        return inflate(inflater, null, false);
    }
}
