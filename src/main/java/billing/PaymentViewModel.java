/*
 * Holds the state and handlers of a coin payment sheet: the chosen product, the payment-method
 * list, four agreement checkboxes and an expand toggle, each exposed as an ObservableField a bound
 * layout can read. The constructor snapshots the selected method's label and description and sets
 * the starting checkbox values from the locale. It then creates nine PaymentActionClickListener
 * instances that read and write these fields on each click. getSelectedPaymentMethod and
 * areAllAgreed are the queries those listeners use for the pay action and the agree-all box.
 */
package billing;

import androidx.databinding.ObservableField;

import com.lorvarix.comics.presenter.billing.model.CoinProduct;
import com.lorvarix.comics.presenter.billing.model.PaymentBanner;
import com.lorvarix.comics.presenter.billing.model.PaymentMethod;
import com.lorvarix.library.core.LorvarixLocaleType;

import app.di7.d_2;

import app.ranking.detail2.DispatchLambda;

import app.binding2.LocalePreferences;


import payment.method.PaymentMethodAdapter;

public final class PaymentViewModel {
    public final LocalePreferences comic;
    public final CoinProduct coinProduct;
    public final ObservableField<Boolean> isAgreeCollectingChecked;
    public final ObservableField<Boolean> isAgreePolicyChecked;
    public final ObservableField<Boolean> isAllAgreed;
    public final ObservableField<Boolean> isExpanded;
    public final ObservableField<Boolean> isRequiredAgreeChecked;
    public final ObservableField<Boolean> isSaveMethodChecked;
    /**
     * Filled once in the constructor from the method selected at that moment.
     */
    public final ObservableField<String> methodDescription;
    public final ObservableField<String> methodName;
    public final kotlin.jvm.functions.Function0 purchaseInfo;
    public final kotlin.jvm.functions.Function0 purchaseOption;
    public final boolean usesCoupon;

    public final PaymentBanner banner;
    public final kotlin.jvm.functions.Function1 onMethodChecked;
    public final kotlin.jvm.functions.Function1 onSaveChanged;
    public final PaymentMethodAdapter paymentMethods;
    public final String title;
    /**
     * Called by the pay listener with the product, the selected method and the four agreement
     * flags.
     */
    public final kotlin.jvm.functions.Function6 clickAction;
    public final PaymentActionClickListener expandClickListener;
    public final PaymentActionClickListener payClickListener;
    public final PaymentActionClickListener agreeAllClickListener;
    public final PaymentActionClickListener requiredAgreeClickListener;
    public final PaymentActionClickListener policyAgreeClickListener;
    public final PaymentActionClickListener collectingAgreeClickListener;
    public final PaymentActionClickListener termsClickListener;
    public final PaymentActionClickListener privacyClickListener;
    public final PaymentActionClickListener saveMethodClickListener;

    public PaymentViewModel(LocalePreferences localePreferences, CoinProduct coinProduct, boolean usesCoupon, PaymentBanner paymentBanner, PaymentMethodAdapter paymentMethodAdapter, kotlin.jvm.functions.Function6 paymentClickAction, kotlin.jvm.functions.Function0 purchaseOption, kotlin.jvm.functions.Function0 purchaseInfo, kotlin.jvm.functions.Function1 onMethodChecked, kotlin.jvm.functions.Function1 onSaveChanged) {
        String imageUrl;
        String label;
        d_2.checkNotNullParameter(paymentClickAction, "paymentClickAction");
        this.comic = localePreferences;
        this.coinProduct = coinProduct;
        this.usesCoupon = usesCoupon;
        this.banner = paymentBanner;
        this.paymentMethods = paymentMethodAdapter;
        this.clickAction = paymentClickAction;
        this.purchaseOption = purchaseOption;
        this.purchaseInfo = purchaseInfo;
        this.onMethodChecked = onMethodChecked;
        this.onSaveChanged = onSaveChanged;
        // Installs a handler built from this view model as the adapter's item-click hook.
        paymentMethodAdapter.onItemClick = new DispatchLambda(this, 6);
        // Despite its name, title holds the banner's image URL, or an empty string when there is
        // no banner or no URL.
        if (paymentBanner == null || (imageUrl = paymentBanner.getImageUrl()) == null) {
            imageUrl = "";
        }
        this.title = imageUrl;
        // paymentMethods must already be assigned above, because this call iterates its items; a
        // missing method or null label leaves an empty string.
        PaymentMethod selectedPaymentMethod = getSelectedPaymentMethod();
        String description = "";
        if (selectedPaymentMethod == null || (label = selectedPaymentMethod.getLabel()) == null) {
            label = description;
        }
        this.methodName = new ObservableField<>(label);
        PaymentMethod currentPaymentMethod = getSelectedPaymentMethod();
        if (!(currentPaymentMethod == null || currentPaymentMethod.getDescription() == null)) {
            description = currentPaymentMethod.getDescription();
        }
        this.methodDescription = new ObservableField<>(description);
        // Expanded, agree-all and required all start unchecked in every locale.
        Boolean bool = Boolean.FALSE;
        this.isExpanded = new ObservableField<>(bool);
        this.isAllAgreed = new ObservableField<>(bool);
        this.isRequiredAgreeChecked = new ObservableField<>(bool);
        LorvarixLocaleType localeType = localePreferences.getLocaleType();
        LorvarixLocaleType lorvarixLocaleType = LorvarixLocaleType.KOREA;
        // Policy, collecting and save method start checked outside the KOREA locale type and
        // unchecked in it. isAllAgreed still starts false, because required starts unchecked.
        this.isAgreePolicyChecked = new ObservableField<>(Boolean.valueOf(localeType != lorvarixLocaleType));
        this.isAgreeCollectingChecked = new ObservableField<>(Boolean.valueOf(localePreferences.getLocaleType() != lorvarixLocaleType));
        this.isSaveMethodChecked = new ObservableField<>(Boolean.valueOf(localePreferences.getLocaleType() != lorvarixLocaleType));
        // Type codes 0 to 8 fix which branch each listener runs; termsClickListener invokes
        // purchaseOption and privacyClickListener invokes purchaseInfo.
        this.expandClickListener = new PaymentActionClickListener(this, 0);
        this.payClickListener = new PaymentActionClickListener(this, 1);
        this.agreeAllClickListener = new PaymentActionClickListener(this, 2);
        this.requiredAgreeClickListener = new PaymentActionClickListener(this, 3);
        this.policyAgreeClickListener = new PaymentActionClickListener(this, 4);
        this.collectingAgreeClickListener = new PaymentActionClickListener(this, 5);
        this.termsClickListener = new PaymentActionClickListener(this, 6);
        this.privacyClickListener = new PaymentActionClickListener(this, 7);
        this.saveMethodClickListener = new PaymentActionClickListener(this, 8);
    }

    /**
     * Returns the method of the first item flagged as selected, so the earliest one wins if
     * several are flagged. An empty list, or one with nothing selected, gives null, and the pay
     * listener then does nothing.
     */
    public final PaymentMethod getSelectedPaymentMethod() {
        for (PaymentMethodItem paymentMethodItem : this.paymentMethods.items) {
            if (paymentMethodItem.selected) {
                return paymentMethodItem.paymentMethod;
            }
        }
        return null;
    }

    /**
     * A null flag does not equal TRUE, so an unset box counts as not agreed; all four flags, save
     * method included, must be TRUE.
     */
    public final boolean areAllAgreed() {
        return d_2.areEqual(this.isRequiredAgreeChecked.get(), Boolean.TRUE) && d_2.areEqual(this.isAgreePolicyChecked.get(), Boolean.TRUE) && d_2.areEqual(this.isAgreeCollectingChecked.get(), Boolean.TRUE) && d_2.areEqual(this.isSaveMethodChecked.get(), Boolean.TRUE);
    }
}
