/*
 * Declares the view fields and the two variables of the purchase dialog, leaving variable storage
 * and binding to the concrete subclass. The constructor reserves six observed local fields and
 * stores each view as given. setViewModel and setModel are the only way in for data. The two
 * inflate helpers create the concrete binding through the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import app.binding2.LocalePreferences;
import app.comic.viewer.ViewerViewModel;

/**
 * Base of the comic_viewer_purchase_dialog_fragment binding (EpisodePurchaseDialogBindingImpl):
 * the single and bulk purchase texts, the reward row, the free-timer hints and the buttons.
 */
public abstract class DialogEpisodePurchaseBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once from the constructor's arguments in the same order,
     * so the order in which a subclass passes its views decides which view each name refers to.
     */
    public final MaterialTextView title;
    public final MaterialTextView subtitle;
    public final MaterialTextView price;
    public final AppCompatImageView thumbnail;
    public final MaterialTextView label;
    public final AppCompatImageView badge;
    public final MaterialTextView caption;
    public final View footerView;
    public final AppCompatImageView rule;
    public final View arrow;
    public final ConstraintLayout freeInfoLayout;
    public final MaterialTextView dateText;
    public final MaterialTextView purchaseCoinText;
    public final MaterialButton purchaseButton;
    public final MaterialTextView coinText;
    public final MaterialTextView authorText;
    public final AppCompatImageView iconView;
    public final MaterialTextView episodeTitleText;
    public final View transparentButton;
    /** sv_dialog_billing_coin_info. */
    public final ScrollView scrollView;
    public final MaterialTextView dialogTitleText;
    public final MaterialTextView hintText;

    // No getters: inside binding.run { } the dialog's own viewModel must stay in reach.
    protected LocalePreferences viewModel;
    /**
     * Like viewModel, this field is protected and left for the subclass to store and read during
     * binding.
     */
    protected ViewerViewModel model;

    public DialogEpisodePurchaseBinding(Object bindingComponent, View root, MaterialTextView title,
            MaterialTextView subtitle, MaterialTextView price, AppCompatImageView thumbnail,
            MaterialTextView label, AppCompatImageView badge, MaterialTextView caption, View footerView,
            AppCompatImageView rule, View arrow, ConstraintLayout freeInfoLayout, MaterialTextView dateText,
            MaterialTextView purchaseCoinText, MaterialButton purchaseButton, MaterialTextView coinText,
            MaterialTextView authorText, AppCompatImageView iconView, MaterialTextView episodeTitleText,
            View transparentButton, ScrollView scrollView, MaterialTextView dialogTitleText,
            MaterialTextView hintText) {
        // Six LiveData fields of the view model are observed (the slots 0-5 of the binding).
        super(bindingComponent, root, 6);
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.thumbnail = thumbnail;
        this.label = label;
        this.badge = badge;
        this.caption = caption;
        this.footerView = footerView;
        this.rule = rule;
        this.arrow = arrow;
        this.freeInfoLayout = freeInfoLayout;
        this.dateText = dateText;
        this.purchaseCoinText = purchaseCoinText;
        this.purchaseButton = purchaseButton;
        this.coinText = coinText;
        this.authorText = authorText;
        this.iconView = iconView;
        this.episodeTitleText = episodeTitleText;
        this.transparentButton = transparentButton;
        this.scrollView = scrollView;
        this.dialogTitleText = dialogTitleText;
        this.hintText = hintText;
    }

    /**
     * Abstract, so recording the value, marking a dirty bit and requesting a rebind are left to
     * the subclass; nothing here stores it.
     */
    public abstract void setViewModel(LocalePreferences viewModel);

    /**
     * Takes the viewer's view model as a variable separate from viewModel, which is typed as
     * LocalePreferences.
     */
    public abstract void setModel(ViewerViewModel model);

    /**
     * Null parent and attachToRoot false, so the dialog's root view is returned unattached.
     */
    public static DialogEpisodePurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflateInternal inflates the layout and asks the default component's mapper for its binding;
     * the cast holds only when that binding is a subclass of this type.
     */
    public static DialogEpisodePurchaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DialogEpisodePurchaseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.comic_viewer_purchase_dialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
