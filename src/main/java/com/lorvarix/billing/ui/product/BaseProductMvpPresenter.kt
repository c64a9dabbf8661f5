/*
 * Contract for presenters of the coin product screen: display mode, billing setup, item loading
 * and purchase entry points. Subclasses supply the store and web purchase paths and the
 * payment-method choice.
 */
package com.lorvarix.billing.ui.product

import android.app.Activity
import com.lorvarix.api.common.model.CoinProduct
import com.lorvarix.api.common.model.PaymentMethod
import com.lorvarix.core.mvp.presenter.BasePresenter
import rx.Subscription

abstract class BaseProductMvpPresenter()
    : BasePresenter<ProductMvpView>() {

    abstract fun changeProductDisplayMode(displayMode: Int)
    abstract fun initBillingModule(activity: Activity)
    /**
     * Callers get refresh = true by default. Kotlin keeps that default for overrides and forbids
     * them from declaring their own.
     */
    abstract fun loadItems(activity: Activity, refresh: Boolean = true)
    abstract fun purchaseProduct(activity: Activity, item: CoinProduct)

    protected abstract fun inAppPurchase(activity: Activity, coinProduct: CoinProduct): rx.d_2<Void>

    protected abstract fun isModuleInitialized(): Boolean

    /**
     * The product and payment method it pairs are the arguments webPurchase takes.
     */
    protected abstract fun selectsPaymentMethod(activity: Activity, product: CoinProduct): rx.d_2<Pair<CoinProduct, PaymentMethod>>

    protected abstract fun webPurchase(activity: Activity, product: CoinProduct, paymentMethod: PaymentMethod): rx.d_2<Void>

    /**
     * Lets subclasses write +subscription to hand a subscription to addSubscription.
     */
    operator fun Subscription.unaryPlus() {
        addSubscription(this)
    }

    protected class ModuleNotInitializedError() : Error("Module not initialized")
}
