/*
 * Adds a payment-method choice to purchases. selectsPaymentMethod shows a progress dialog, fetches
 * the user's payment methods through ApiCommerce and lets the user pick one in a dialog. Three
 * small Func1 helpers handle the stages after the fetch: one turns the list into a dialog-driven
 * Observable, one drops null picks, and one pairs the pick with the product being bought. The
 * result is an Observable of a product and payment-method pair.
 */
package com.lorvarix.billing.ui.product

import android.app.Activity
import android.support.v7.app.AlertDialog
import com.lorvarix.api.common.ApiCombined
import com.lorvarix.api.common.ApiCommerce
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.CoinProduct
import com.lorvarix.api.common.model.PaymentMethod
import com.lorvarix.billing.rx.RxBillGates
import com.lorvarix.core.error.LorvarixGeneralError
import com.lorvarix.locale.AppLocale
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1

/**
 * Presenter for host view which can process multiple payment methods.
 */
abstract class MultiPaymentMethodProductMvpPresenter(
        apiCombined: ApiCombined,
        private val apiCommerce: ApiCommerce,
        locale: AppLocale,
        store: Store
)
    : ProductMvpPresenter(apiCombined, locale, store) {

    /**
     * Lets the user select a payment method to purchase with.
     *
     * @param activity [Activity] instance
     * @param withProduct [CoinProduct] instance
     * @return [Observable] which emits at most single [Pair] of [CoinProduct] and [PaymentMethod]
     */
    override fun selectsPaymentMethod(activity: Activity, withProduct: CoinProduct) =
            checkViewAttached()
                    .let { mvpView.showProgressDialog() }
                    .let { getUserAccount(activity)!! }
                    .let {
                        // The let steps only sequence side effects and discard each previous
                        // value: the view must be attached, the progress dialog is shown, and
                        // getUserAccount must return non-null or !! throws. The account's first
                        // component is sent along with a fixed number and the locale code.
                        apiCommerce.fetchPaymentMethods(it.first, 28351, locale.code)
                    }
                    .p()
                    .b(AndroidSchedulers.mainThread())
                    .a(AndroidSchedulers.mainThread())
                    .b {
                        // Both callbacks hide the progress dialog shown at the start, so it is
                        // dismissed whichever of them runs.
                        mvpView.hideProgressDialog()
                    }
                    .a {
                        mvpView.hideProgressDialog()
                    }
                    .d(PaymentMethodSelector(activity))
                    .c(NonNullPaymentMethodFilter)
                    .d(Observable.error(LorvarixGeneralError(1)))
                    .e(ProductMethodPairer(withProduct))

    /**
     * [PaymentMethodSelector] selects a [PaymentMethod] through the Activity.
     *
     */
    private class PaymentMethodSelector(private val activity: Activity) : Func1<List<PaymentMethod>?, Observable<PaymentMethod>> {

        // Each call builds a new AlertDialog.Builder from the stored activity; a null list is
        // passed on unchanged to RxBillGates.
        override fun call(paymentMethods: List<PaymentMethod>?): Observable<PaymentMethod> = selectPaymentMethod(paymentMethods)

        private fun selectPaymentMethod(paymentMethods: List<PaymentMethod>?): Observable<PaymentMethod> =
                RxBillGates.paymentMethodSelects(AlertDialog.Builder(activity), paymentMethods)
    }

    /**
     * [NonNullPaymentMethodFilter] filters out the null object.
     *
     */
    private object NonNullPaymentMethodFilter : Func1<PaymentMethod?, Boolean> {

        /**
         * Returns true only for a non-null method, so the pairer below receives only non-null
         * values even though its parameter type allows null.
         */
        override fun call(paymentMethod: PaymentMethod?) = isNotNull(paymentMethod)

        private fun isNotNull(paymentMethod: PaymentMethod?) = paymentMethod != null
    }

    /**
     * [ProductMethodPairer] pair a [CoinProduct] with a [PaymentMethod].
     *
     */
    private class ProductMethodPairer(private val product: CoinProduct) : Func1<PaymentMethod?, Pair<CoinProduct, PaymentMethod?>> {

        override fun call(paymentMethod: PaymentMethod?): Pair<CoinProduct, PaymentMethod?> = pairWithProduct(paymentMethod)

        /**
         * The product is fixed at construction, so every pair from one chain carries the same
         * product.
         */
        private fun pairWithProduct(paymentMethod: PaymentMethod?) = Pair(product, paymentMethod)

    }
}
