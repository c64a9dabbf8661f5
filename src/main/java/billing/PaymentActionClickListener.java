/*
 * Handles every click on the payment sheet in one listener class and picks the action by the type
 * code the view model gives each instance. Most branches flip one of the view model's
 * ObservableField<Boolean> flags, reading null as false. The single-agreement branches then
 * recompute isAllAgreed from areAllAgreed, so the agree-all box follows the individual boxes. The
 * other branches forward to callbacks the view model was built with; the pay branch, for example,
 * sends the selected method and all four agreement flags to clickAction.
 */
package billing;

import android.view.View;

import androidx.databinding.ObservableField;

import com.lorvarix.comics.presenter.billing.model.CoinProduct;
import com.lorvarix.comics.presenter.billing.model.PaymentMethod;

import app.di7.d_2;

public final class PaymentActionClickListener implements View.OnClickListener {
    // Selects which of the payment sheet's views this listener handles
    public final int type;
    public final PaymentViewModel viewModel;

    /**
     * PaymentViewModel passes 0 for expand, 1 pay, 2 agree all, 3 required, 4 policy, 5
     * collecting, 6 terms, 7 privacy and 8 save method; any code outside 0 to 7 runs the
     * save-method branch.
     */
    public PaymentActionClickListener(PaymentViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        boolean checked;
        PaymentViewModel paymentViewModel = this.viewModel;
        switch (this.type) {
            case 0:
                d_2.checkNotNullParameter(paymentViewModel, "this$0");
                ObservableField<Boolean> expandedField = paymentViewModel.isExpanded;
                // A null expanded state counts as collapsed, so the first click expands; the new
                // state is also passed to onMethodChecked.
                if (expandedField.get() == null) {
                    checked = true;
                } else {
                    checked = !expandedField.get().booleanValue();
                }
                expandedField.set(Boolean.valueOf(checked));
                kotlin.jvm.functions.Function1 onMethodChecked = paymentViewModel.onMethodChecked;
                onMethodChecked.invoke(Boolean.valueOf(checked));
                return;
            case 1:
                d_2.checkNotNullParameter(paymentViewModel, "this$0");
                PaymentMethod selectedPaymentMethod = paymentViewModel.getSelectedPaymentMethod();
                // With no selected method the click is ignored and clickAction is never called.
                if (selectedPaymentMethod != null) {
                    kotlin.jvm.functions.Function6 clickAction = paymentViewModel.clickAction;
                    CoinProduct coinProduct = paymentViewModel.coinProduct;
                    Object requiredAgreeValue = paymentViewModel.isRequiredAgreeChecked.get();
                    // Each unset flag is sent as false, so clickAction always receives six values
                    // in this order: product, method, then the required, policy, collecting and
                    // save flags.
                    if (requiredAgreeValue == null) {
                        requiredAgreeValue = Boolean.FALSE;
                    }
                    d_2.checkNotNullExpressionValue(requiredAgreeValue, "isRequiredAgreeChecked.get() ?: false");
                    boolean requiredAgree = ((Boolean) requiredAgreeValue).booleanValue();
                    Object policyAgreeValue = paymentViewModel.isAgreePolicyChecked.get();
                    if (policyAgreeValue == null) {
                        policyAgreeValue = Boolean.FALSE;
                    }
                    d_2.checkNotNullExpressionValue(policyAgreeValue, "isAgreePolicyChecked.get() ?: false");
                    boolean policyAgree = ((Boolean) policyAgreeValue).booleanValue();
                    Object collectingAgreeValue = paymentViewModel.isAgreeCollectingChecked.get();
                    if (collectingAgreeValue == null) {
                        collectingAgreeValue = Boolean.FALSE;
                    }
                    d_2.checkNotNullExpressionValue(collectingAgreeValue, "isAgreeCollectingChecked.get() ?: false");
                    boolean collectingAgree = ((Boolean) collectingAgreeValue).booleanValue();
                    Object saveMethodValue = paymentViewModel.isSaveMethodChecked.get();
                    if (saveMethodValue == null) {
                        saveMethodValue = Boolean.FALSE;
                    }
                    d_2.checkNotNullExpressionValue(saveMethodValue, "isSaveMethodChecked.get() ?: false");
                    clickAction.invoke(coinProduct, selectedPaymentMethod, Boolean.valueOf(requiredAgree), Boolean.valueOf(policyAgree), Boolean.valueOf(collectingAgree), Boolean.valueOf(((Boolean) saveMethodValue).booleanValue()));
                    return;
                }
                return;
            case 2:
                d_2.checkNotNullParameter(paymentViewModel, "this$0");
                ObservableField<Boolean> allAgreedField = paymentViewModel.isAllAgreed;
                // Null counts as not agreed, so the first click checks all boxes. The new value is
                // copied into all four flags, save method included, without calling onSaveChanged.
                if (allAgreedField.get() == null) {
                    checked = true;
                } else {
                    checked = !allAgreedField.get().booleanValue();
                }
                Boolean allAgreed = Boolean.valueOf(checked);
                allAgreedField.set(allAgreed);
                paymentViewModel.isRequiredAgreeChecked.set(allAgreed);
                paymentViewModel.isAgreePolicyChecked.set(allAgreed);
                paymentViewModel.isAgreeCollectingChecked.set(allAgreed);
                paymentViewModel.isSaveMethodChecked.set(allAgreed);
                return;
            case 3:
                d_2.checkNotNullParameter(paymentViewModel, "this$0");
                ObservableField<Boolean> requiredAgreeField = paymentViewModel.isRequiredAgreeChecked;
                Object requiredAgreeCurrent = requiredAgreeField.get();
                if (requiredAgreeCurrent == null) {
                    requiredAgreeCurrent = Boolean.FALSE;
                }
                // Null reads as false, so an unset box becomes checked.
                requiredAgreeField.set(Boolean.valueOf(!((Boolean) requiredAgreeCurrent).booleanValue()));
                // Recomputed after the toggle, so isAllAgreed becomes true only when all four
                // flags are TRUE, and unchecking any one of them clears it.
                paymentViewModel.isAllAgreed.set(Boolean.valueOf(paymentViewModel.areAllAgreed()));
                return;
            case 4:
                d_2.checkNotNullParameter(paymentViewModel, "this$0");
                // Same toggle-then-recompute steps as the required box, applied to the policy
                // flag.
                ObservableField<Boolean> policyAgreeField = paymentViewModel.isAgreePolicyChecked;
                Object policyAgreeCurrent = policyAgreeField.get();
                if (policyAgreeCurrent == null) {
                    policyAgreeCurrent = Boolean.FALSE;
                }
                policyAgreeField.set(Boolean.valueOf(!((Boolean) policyAgreeCurrent).booleanValue()));
                paymentViewModel.isAllAgreed.set(Boolean.valueOf(paymentViewModel.areAllAgreed()));
                return;
            case 5:
                d_2.checkNotNullParameter(paymentViewModel, "this$0");
                // Same toggle-then-recompute steps, applied to the collecting flag.
                ObservableField<Boolean> collectingAgreeField = paymentViewModel.isAgreeCollectingChecked;
                Object collectingAgreeCurrent = collectingAgreeField.get();
                if (collectingAgreeCurrent == null) {
                    collectingAgreeCurrent = Boolean.FALSE;
                }
                collectingAgreeField.set(Boolean.valueOf(!((Boolean) collectingAgreeCurrent).booleanValue()));
                paymentViewModel.isAllAgreed.set(Boolean.valueOf(paymentViewModel.areAllAgreed()));
                return;
            // Terms and privacy clicks only invoke their callbacks and change no flags.
            case 6:
                d_2.checkNotNullParameter(paymentViewModel, "this$0");
                paymentViewModel.purchaseOption.invoke();
                return;
            case 7:
                d_2.checkNotNullParameter(paymentViewModel, "this$0");
                paymentViewModel.purchaseInfo.invoke();
                return;
            default:
                d_2.checkNotNullParameter(paymentViewModel, "this$0");
                ObservableField<Boolean> saveMethodField = paymentViewModel.isSaveMethodChecked;
                Object saveMethodCurrent = saveMethodField.get();
                if (saveMethodCurrent == null) {
                    saveMethodCurrent = Boolean.FALSE;
                }
                // Unlike agree-all, this branch reports the new save value through onSaveChanged
                // before it refreshes isAllAgreed.
                checked = !((Boolean) saveMethodCurrent).booleanValue();
                saveMethodField.set(Boolean.valueOf(checked));
                kotlin.jvm.functions.Function1 onSaveChanged = paymentViewModel.onSaveChanged;
                onSaveChanged.invoke(Boolean.valueOf(checked));
                paymentViewModel.isAllAgreed.set(Boolean.valueOf(paymentViewModel.areAllAgreed()));
                return;
        }
    }
}
