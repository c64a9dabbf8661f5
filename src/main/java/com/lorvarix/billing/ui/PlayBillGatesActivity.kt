/*
 * Starts coin purchases either through in-app billing in the view model or through a web payment
 * screen, then turns each screen's result into purchase handling. Between starting a purchase and
 * getting its result, the chosen product waits in coinProduct. The view model's LiveData streams
 * send back either an IntentSender, which launches the billing flow under request code 2, or a
 * product-and-flag pair to show a success. A user cancel from either flow becomes
 * PurchaseError(1), and showError treats that as a cancellation rather than a failure.
 */
package com.lorvarix.billing.ui

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lorvarix.api.common.model.CoinProduct
import com.lorvarix.api.common.model.PaymentMethod
import com.lorvarix.billing.work.ConsumePendingPurchasesWorker
import com.lorvarix.core.error.LorvarixGeneralError
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.purchase.play.error.PurchaseError
import com.lorvarix.ui.billing.LorvarixPurchaseActivity
import com.lorvarix.ui.webview.WebPaymentActivity

class PlayBillGatesActivity : LorvarixPurchaseActivity() {

    /**
     * Set by purchaseProduct before either flow starts and read when its result arrives; each
     * result for request codes 258 and 2 clears it, so a later result cannot reuse an earlier
     * product.
     */
    private var coinProduct: CoinProduct? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // web payment
            258 -> {
                // Result codes other than OK and CANCELED do nothing here except clear the stored
                // product.
                when (resultCode) {
                    RESULT_OK -> coinProduct?.let { purchaseCoinProduct(it) }
                    RESULT_CANCELED -> showError(PurchaseError(1))
                }
                coinProduct = null
            }
            // in-app purchase started from the intent sender
            2 -> {
                when (resultCode) {
                    RESULT_CANCELED -> showError(PurchaseError(1))
                    else -> {
                        // Copying the mutable property into a local lets Kotlin smart-cast it to
                        // non-null for the call below.
                        val coinProduct = coinProduct

                        if (coinProduct != null) {
                            playProductViewModel.handlePurchaseResult(coinProduct, data!!)
                        } else {
                            // A billing result with no stored product cannot be matched to
                            // anything, so it is reported as a general error.
                            showError(LorvarixGeneralError(1))
                        }
                    }
                }
                coinProduct = null
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each handler observes two LiveData sources, so an emission from either the State or the
        // Result property takes the same path; observers follow this activity's lifecycle.
        playProductViewModel.apply {
            subscribeShowSuccessPurchase(showSuccessPurchaseState)
            subscribeSendIntentToPurchase(sendIntentToPurchaseState)
            subscribeShowSuccessPurchase(showSuccessPurchaseResult)
            subscribeSendIntentToPurchase(sendIntentToPurchaseResult)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        playProductViewModel.dispose()
        super.onDestroy()
    }

    override fun initModule() = playProductViewModel.attach(this)

    override fun startService() {
        // KEEP ignores this request while a job under the same unique name is still pending or
        // running, so at most one consume job is queued at a time.
        WorkManager
            .getInstance()
            .beginUniqueWork(
                "unique_work_consume_pending_purchases",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.from(ConsumePendingPurchasesWorker::class.java)
            )
            .enqueue()
    }

    override fun purchaseProduct(paymentMethod: PaymentMethod, coinProduct: CoinProduct) {
        // Only the method string "inapp" uses the billing flow; any other value, including an
        // unknown one, opens web payment.
        if (paymentMethod.method == "inapp") {
            this.coinProduct = coinProduct
            playProductViewModel.requestPurchase(coinProduct)
        } else {
            this.coinProduct = coinProduct

            val intent = Intent(this, WebPaymentActivity::class.java).apply {
                putExtra("key_coin_product_id", coinProduct.id)
                putExtra("key_coin_product_currency", coinProduct.currency)
                putExtra("method", paymentMethod)
            }
            // Request code 258 matches the web payment branch in onActivityResult.
            LorvarixIntent.startActivityForResult(this, intent, 258)
        }
    }

    private fun subscribeSendIntentToPurchase(data: LiveData<IntentSender>) {
        data.observe(this, object : Observer<IntentSender> {
            override fun onChanged(intentSender: IntentSender) {
                // Request code 2 matches the in-app branch in onActivityResult; the empty fill-in
                // intent and zero flags pass nothing extra.
                startIntentSenderForResult(
                    intentSender,
                    2,
                    Intent(),
                    0,
                    0,
                    0,
                    null
                )
            }
        })
    }

    private fun subscribeShowSuccessPurchase(data: LiveData<Pair<CoinProduct, Boolean>>) {
        data.observe(this, object : Observer<Pair<CoinProduct, Boolean>> {
            override fun onChanged(result: Pair<CoinProduct, Boolean>) {
                purchaseCoinProduct(result.first, result.second)
            }
        })
    }

    override fun showError(throwable: Throwable) {
        when (throwable) {
            is PurchaseError -> when (throwable.detail) {
                // Detail 1 is the code onActivityResult uses for a user cancel.
                1 -> onPurchaseCanceled()
                else -> showPurchaseError(throwable)
            }
            else -> super.showError(throwable)
        }
    }

    /**
     * Lazy, so the view model is first built when onCreate subscribes to it, with the factory
     * supplying the application.
     */
    private val playProductViewModel: PlayProductViewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory(PlayProductViewModel::class.java) {
            PlayProductViewModel(application)
        })[PlayProductViewModel::class.java]
    }
}
