package com.lorvarix.billing.ui

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.billing.PlayReceipt
import app.billing3.BillingViewModel
import app.billing3.PlayBillingCallback
import app.coin.purchase.ActivityResultHandler
import app.coin.purchase.BillingActivityBase
import app.coin.purchase.ErrorDialogHandler
import app.coin.purchase.PresenterFactoryProvider
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.library.core.coroutines.CoroutineState
import javax.inject.Inject

/**
 * The coin shop with Google Play as the in-app payment method: BillingActivityBase shows products
 * and methods, and an "inapp" choice comes here (presenter.startInAppPurchase). Play reports the
 * outcome to [onPurchasesUpdated]; only a purchased product is confirmed and credited.
 */
class PlayBillingActivity : BillingActivityBase(), PurchasesUpdatedListener {

    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    val presenter: BillingViewModel by viewModels(factoryProducer = PresenterFactoryProvider(this))

    /** Sign-in asked for by an Unauthorized answer; ActivityResultHandler kind 0 reloads or leaves. */
    val billingFlow = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.errorLiveData.observe(this, Observer(PlayBillingCallback(this, 0)))
        presenter.eventLiveData.observe(this, Observer(PlayBillingCallback(this, 1)))
        presenter.stateLiveData.observe(this, Observer { (client, params) ->
            client.launchBillingFlow(this, params)
        })
    }

    fun handleError(error: Throwable) {
        ErrorDialogHandler(this).invoke(CoroutineState.Error(error, null))
    }

    fun startBillingFlow(skuType: String, product: CoinProduct) {
        presenter.reserve(product)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Anything but OK (cancelled, failed, pending) credits nothing.
        if (result.responseCode != 0 || purchases.isNullOrEmpty()) {
            presenter.isLoading = false
            return
        }
        val (paymentId, product) = presenter.onComplete as? Pair<*, *> ?: return
        purchases.forEach { purchase ->
            presenter.onReceipt(
                PlayReceipt(purchase.purchaseToken, purchase.signature, purchase.originalJson, paymentId as String),
                product as CoinProduct
            ) { onPurchaseComplete("inapp", it) }
        }
    }
}
