/*
 * Runs coin purchases for the Play store build, either through the Play in-app billing service or
 * through a web payment screen. initBillingModule binds the billing service and keeps its
 * interface in module, and inAppPurchase needs that before it can start. An in-app purchase
 * creates a server payment, opens the Play buy flow, turns the result into a receipt, confirms it
 * with the server, tracks it and then consumes it. A cancel in either flow becomes
 * PlayBillingError(1), which handleError reports as a user cancel.
 */
package com.lorvarix.billing.ui.product

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Parcelable
import com.android.vending.billing.IInAppBillingService
import com.pritenor.a.a.a_2
import com.pritenor.a.a.b_2
import com.lorvarix.analytics.firebase.eCommercePurchase
import com.lorvarix.api.common.ApiCombined
import com.lorvarix.api.common.ApiCommerce
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.CoinProduct
import com.lorvarix.api.common.model.Payment
import com.lorvarix.api.common.model.PaymentMethod
import com.lorvarix.billing.play.error.PlayBillingError
import com.lorvarix.billing.play.model.PlayConsumeReceipt
import com.lorvarix.billing.play.model.PlayReceipt
import com.lorvarix.billing.play.rx.RxPlayBillGates
import com.lorvarix.billing.rx.BindsServiceEvent
import com.lorvarix.billing.rx.RxBillGates
import com.lorvarix.locale.AppLocale
import com.lorvarix.sherlock.ScreenTracker
import com.lorvarix.ui.webview.WebPaymentActivity
import rx.Observable
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers
import java.util.Currency

class PlayProductMvpPresenter(apiCombined: ApiCombined, private val apiCommerce: ApiCommerce, locale: AppLocale, store: Store) : MultiPaymentMethodProductMvpPresenter(apiCombined, apiCommerce, locale, store) {
    /**
     * Null until the bind in initBillingModule delivers a service; inAppPurchase dereferences it
     * with !!, so it relies on isModuleInitialized having been true first.
     */
    private var module: IInAppBillingService? = null

    override val isModuleInitialized: Boolean
        get() = module != null

    override fun initBillingModule(activity: Activity) {
        // Binds with the billing BIND action limited to the com.android.vending package; module is
        // set only in the final action, so it stays null while binding is pending or after a
        // failed bind.
        val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending")
        +RxBillGates.bindsService(activity, intent)
                .e(ServiceInterfaceMapper)                  // Maps BindsServiceEvent to IInAppBillingService
                .g(ErrorToVoid)                             // Ignores error if exists
                .b(Schedulers.io())
                .a(Schedulers.io())
                .d(Action1<IInAppBillingService> { module = it })
    }

    override fun inAppPurchase(activity: Activity, product: CoinProduct): Observable<Void> {
        // Without a bound module the purchase fails at once with ModuleNotInitializedError and no
        // server request is made.
        return if (isModuleInitialized) {
            // getUserAccount must return non-null here; its first value is used as the auth token
            // and its second as the user whose id and balances are used below.
            val account = getUserAccount(activity)!!
            val authToken = account.first
            val user = account.second
            // The server payment comes first: its externalStoreProductId picks the Play product
            // and its id, as a string, goes with the buy intent; later the receipt's
            // developerPayload and receipt map are sent to confirmPayment.
            apiCommerce
                    .createPayment(authToken, user.id, product, locale.localeString())
                    .d { payment ->
                        RxPlayBillGates.getsBuyIntent(module!!,
                                payment.externalStoreProductId,
                                payment.id.toString())    // Request buy intent to play store
                    }
                    .d(IntentSenderStarter(activity))       // Start buy sheet
                    .h(PlayProductMvpPresenter.BuyIntentResultFilter)    // Keeps results of the buy request
                    .c(PlayProductMvpPresenter.ConfirmResultFilter)      // Keeps results of the buy request
                    .d(PlayProductMvpPresenter.PurchaseReceiptMapper)    // Maps result to PlayReceipt
                    .d { apiCommerce.confirmPayment(authToken, user.id, it.purchaseRecord.developerPayload, it.toMap()) }
                    .e(PlayProductMvpPresenter.ConsumeReceiptMapper)                   // Maps Payment to ConsumeReceipt
                    .d {
                        // Tracking runs after the server has confirmed the payment and before the
                        // purchase is consumed, using the product price and the user's balances as
                        // read when the purchase started.
                        ScreenTracker.trackPurchase(activity, Currency.getInstance(product.currency), product.price, product.coin, product.point, user.availableCoin, user.availablePoint)
                        activity.eCommercePurchase(product.currency, product.price)
                        RxPlayBillGates.consumesPurchase(module!!, it)  // Consumes purchase
                    }
        } else {
            Observable.error(BaseProductMvpPresenter.ModuleNotInitializedError())
        }
    }

    override fun webPurchase(activity: Activity, product: CoinProduct, method: PaymentMethod): Observable<Void> {
        // Product id and payment method go to WebPaymentActivity as extras; the cast means method
        // must be Parcelable or a ClassCastException is thrown.
        val intent = Intent(activity, WebPaymentActivity::class.java).apply {
            putExtra(WebPaymentActivity.Companion.extraProductId(), product.externalStoreProductId)
            putExtra(WebPaymentActivity.Companion.extraPaymentMethod(), method as Parcelable)
        }
        return b_2
                .a(activity, intent, WebPaymentActivity.Companion.requestCode())
                .h(PlayProductMvpPresenter.WebPaymentSuccessFilter)                // Keeps results of the web payment request
                .c(PlayProductMvpPresenter.WebPaymentCompletedFilter)              // Keeps results of the web payment request
                .d(PlayProductMvpPresenter.WebPurchaseResultMapper(product, activity))   // Handles purchase result
    }

    override fun handleError(throwable: Throwable): Boolean {
        // A cancel is reported only when the base class does not handle the error and it is a
        // PlayBillingError with detail 1; every other case goes to onUnexpectedError, and true is
        // always returned.
        if (!super.handleError(throwable) && throwable is PlayBillingError && 1 == throwable.detail) {
            mvpView.onUserCancelled()
        } else {
            mvpView.onUnexpectedError(throwable)
        }
        return true
    }

    internal object ServiceInterfaceMapper : Func1<BindsServiceEvent, IInAppBillingService> {
        override fun call(event: BindsServiceEvent?): IInAppBillingService? {
            return event?.service()?.let { IInAppBillingService.Stub.asInterface(it) }
        }
    }

    internal object ErrorToVoid : Func1<Throwable, Nothing?> {
        override fun call(e: Throwable): Nothing? {
            return null
        }
    }

    internal class IntentSenderStarter(private val activity: Activity) : Func1<IntentSender, Observable<a_2>> {
        override fun call(intentSender: IntentSender): Observable<a_2> {
            // Passes 2 as the request code, the same value BuyIntentResultFilter and
            // ConfirmResultFilter compare result.a() against.
            return b_2.a(activity, intentSender, 2, Intent(), 0, 0, 0)
        }
    }

    internal object ConsumeReceiptMapper : Func1<Payment, PlayConsumeReceipt> {
        override fun call(payment: Payment): PlayConsumeReceipt {
            return PlayConsumeReceipt.from(payment)
        }
    }

    internal class WebPurchaseResultMapper(private val product: CoinProduct, private val activity: Activity) : Func1<a_2, Observable<Void>> {
        override fun call(result: a_2): Observable<Void>  {
            // Any result other than RESULT_CANCELED counts as a paid web purchase: it is logged to
            // analytics and completes with a single null item.
            return if (Activity.RESULT_CANCELED != result.b()) {
                activity.eCommercePurchase(product.currency, product.price)
                Observable.just(null as Void?)
            } else {
                Observable.error(PlayBillingError(1))
            }
        }
    }

    internal object BuyIntentResultFilter : Func1<a_2, Boolean> {
        override fun call(result: a_2): Boolean {
            return 2 == result.a()
        }
    }

    internal object WebPaymentCompletedFilter : Func1<a_2, Boolean> {
        override fun call(result: a_2): Boolean {
            return WebPaymentActivity.Companion.requestCode() == result.a()
        }
    }

    internal object WebPaymentSuccessFilter : Func1<a_2, Boolean> {
        override fun call(result: a_2): Boolean {
            return WebPaymentActivity.Companion.requestCode() == result.a()
        }
    }

    internal object PurchaseReceiptMapper : Func1<a_2, Observable<PlayReceipt>> {
        override fun call(result: a_2): Observable<PlayReceipt> {
            // On a non-cancel result the receipt is read from result.c() by getsPurchase; a cancel
            // becomes PlayBillingError(1), which handleError turns into onUserCancelled.
            val r: Observable<PlayReceipt> = if (Activity.RESULT_CANCELED != result.b()) {
                RxPlayBillGates.getsPurchase(result.c())
            } else {
                Observable.error(PlayBillingError(1))
            }
            return r
        }
    }

    internal object ConfirmResultFilter : Func1<a_2, Boolean> {
        override fun call(result: a_2): Boolean {
            return 2 == result.a()
        }
    }
}
