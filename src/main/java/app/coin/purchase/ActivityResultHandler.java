/*
 * Handles activity results for a billing host activity, with kind choosing one of three
 * behaviours. Kind 0 schedules a delayed screen reset on success and otherwise leaves the screen.
 * Kind 1 hands a successful result's method and coin product to onPurchaseComplete and shows a
 * short snackbar on cancellation. Any other kind takes a chosen coin product and payment method,
 * tracks the choice and then starts the purchase.
 */
package app.coin.purchase;

import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.billing.ui.PlayBillingActivity;
import com.lorvarix.comics.R;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;
import com.lorvarix.comics.presenter.billing.model.PaymentMethod;
import com.lorvarix.ui.billing.method.PaymentMethodActivity;

import app.common.CommonUtils;
import app.payment.ui.PaymentPreferenceKey;

import app.di7.d_2;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Host whose binding, store and purchase methods every branch uses; it is set from the
     * PlayBillingActivity given to the constructor.
     */
    public final BillingActivityBase activity;
    /**
     * Selects the branch in onActivityResult: 0, 1, or any other value for the default branch.
     */
    public final int kind;

    public ActivityResultHandler(PlayBillingActivity playBillingActivity, int i) {
        this.kind = i;
        this.activity = playBillingActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        View root;
        View root2;
        int kind = this.kind;
        BillingActivityBase activity = this.activity;
        switch (kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                d_2.checkNotNullParameter(activity, "this$0");
                // -1 is Activity.RESULT_OK. The reset runs 200 ms later on the binding root,
                // through a kind 1 DelayedAction; with no binding or root, nothing happens.
                if (activityResult.getResultCode() == -1) {
                    ViewDataBinding viewDataBinding = activity.binding;
                    if (viewDataBinding != null && (root2 = viewDataBinding.getRoot()) != null) {
                        root2.postDelayed(new DelayedAction(activity, 1), 200L);
                        return;
                    }
                    return;
                }
                // Any other result code leaves the screen through the back-press dispatcher; if
                // that throws, the activity is finished directly instead.
                try {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    onBackPressedDispatcher.onBackPressed();
                    return;
                } catch (Throwable th) {
                    activity.finish();
                    return;
                }
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                d_2.checkNotNullParameter(activity, "this$0");
                int resultCode = activityResult2.getResultCode();
                // Only RESULT_OK (-1) reaches the completion path. RESULT_CANCELED (0) shows a
                // snackbar with Snackbar.LENGTH_SHORT (-1) when a binding root exists, and every
                // other code is ignored.
                if (resultCode != -1) {
                    if (resultCode == 0) {
                        ViewDataBinding viewDataBinding2 = activity.binding;
                        if (viewDataBinding2 != null && (root = viewDataBinding2.getRoot()) != null) {
                            Snackbar.make(root, R.string.payment_cancelled_in_progress, -1).show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                Intent data = activityResult2.getData();
                // A missing intent and a missing method extra both become "unknown", so
                // onPurchaseComplete never gets a null method.
                String stringExtra = data != null ? data.getStringExtra("method") : null;
                if (stringExtra == null) {
                    stringExtra = "unknown";
                }
                Intent data2 = activityResult2.getData();
                CoinProduct coinProduct = data2 != null ? (CoinProduct) data2.getParcelableExtra("key_coin_product") : null;
                // Without the coin product extra, a successful result is dropped with no feedback.
                if (coinProduct != null) {
                    activity.onPurchaseComplete(stringExtra, coinProduct);
                    return;
                }
                return;
            default:
                ActivityResult activityResult3 = (ActivityResult) obj;
                d_2.checkNotNullParameter(activity, "this$0");
                if (activityResult3.getResultCode() == -1) {
                    Intent data3 = activityResult3.getData();
                    if (data3 != null) {
                        int i = PaymentMethodActivity.initialState;
                        CoinProduct coinProduct2 = (CoinProduct) CommonUtils.getParcelableValue(data3, PaymentPreferenceKey.CoinProduct);
                        PaymentMethod paymentMethod = (PaymentMethod) CommonUtils.getParcelableValue(data3, PaymentPreferenceKey.SelectedPaymentMethod);
                        // Both the product and the chosen payment method must be present; if
                        // either is missing, the result is ignored.
                        if (coinProduct2 == null || paymentMethod == null) {
                            return;
                        }
                        Store store = activity.store;
                        // store must be assigned before this result arrives; otherwise this branch
                        // throws instead of tracking or purchasing.
                        if (store == null) {
                            d_2.throwUninitializedPropertyAccessException("store");
                            throw null;
                        } else {
                            // The event is tracked with the store's mapping of the chosen method
                            // before startPurchase runs, so tracking always precedes the purchase
                            // attempt.
                            activity.trackPurchaseEvent(activity, 2, coinProduct2, store.paymentMethod(paymentMethod.getMethod()), paymentMethod.getMethod());
                            activity.startPurchase(coinProduct2, paymentMethod);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
