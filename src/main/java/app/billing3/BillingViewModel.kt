package app.billing3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.UserSessionRepository
import app.binding2.LocalePreferences
import app.push2.ApiService
import app.receipt.CacheDao
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.lorvarix.api.common.enums.PaymentRequestType
import com.lorvarix.api.common.model.Payment
import com.lorvarix.api.common.model.PaymentRequest
import com.lorvarix.api.common.service.ICommerceApi
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.library.data.remote.response.DataResponse
import app.billing.PlayReceipt
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Google Play purchase of a coin product for PlayBillingActivity: the payment is reserved on the
 * server, the Play product looked up on the connected client (PurchaseFlowCallback kind 5 stores
 * it) and the billing flow handed to the activity through [stateLiveData]. A purchase Play reports
 * back is confirmed with the server and then consumed (PurchaseFlowCallback kinds 0 and 1).
 */
class BillingViewModel(
    val scope: UserSessionRepository,
    val locale: LocalePreferences,
    val repository: ApiService,
    val store: CacheDao
) : ViewModel() {

    private val disposables = CompositeDisposable()

    lateinit var connectedBillingClient: BillingClient

    val loadingLiveData = MutableLiveData<Boolean>()

    var isLoading: Boolean
        get() = loadingLiveData.value == true
        set(value) {
            loadingLiveData.value = value
        }

    /** The last failure; PlayBillingCallback kind 0 observes it. */
    val errorLiveData = MutableLiveData<Throwable?>()

    /** A product the user picked for an in-app purchase, with the guest flag; PlayBillingCallback kind 1 observes it. */
    val eventLiveData = MutableLiveData<Pair<CoinProduct, Boolean?>>()

    /** The client and flow the activity launches. */
    val stateLiveData = MutableLiveData<Pair<BillingClient, BillingFlowParams>>()

    /** Builds the completion step for a started flow from the payment id and product. */
    val refreshTask: (String?, CoinProduct) -> Any? = { paymentId, product -> Pair(paymentId, product) }

    /** The completion step of the flow in progress (payment id and product). */
    var onComplete: Any? = null

    fun setError(error: Throwable) {
        errorLiveData.value = error
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** A guest has to sign in first: the flag travels with the product to the activity. */
    fun startInAppPurchase(product: CoinProduct) {
        CoinPurchaseCallback(this, product, 0).invoke(!scope.getAuthToken().isUser)
    }

    /** Reserves the payment for [product] and prepares its Play billing flow. */
    fun reserve(product: CoinProduct) {
        val request = PaymentRequest(
            product.id.toString(),
            PaymentRequestType.IN_APP_PURCHASE,
            product.price,
            product.pointPrice ?: 0,
            product.currency,
            product.store,
            locale.getLanguage()
        )
        val service = repository.service as ICommerceApi
        addDisposable(
            service.reserve(scope.getAuthToken().bearerToken, scope.getUserId(), request)
                .map { response: DataResponse<Payment> -> response.data }
                .flatMap { payment -> PurchaseFlowCallback(this, 6).invoke(payment) as SingleSource<Any?> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading = true }
                .doFinally { isLoading = false }
                .subscribe({ CoinPurchaseCallback(this, product, 1).invoke(it) }, { setError(it) })
        )
    }

    /**
     * A purchase Play reported: confirmed with the server (the receipt is cached until then), then
     * consumed so it can be bought again; [done] runs once both succeeded.
     */
    fun onReceipt(receipt: PlayReceipt, product: CoinProduct, done: (CoinProduct) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        addDisposable(
            Single.defer { PurchaseFlowCallback(this, 0).confirmReceipt(receipt) as SingleSource<Any?> }
                .flatMap { PurchaseFlowCallback(this, 1).confirmReceipt(receipt) as SingleSource<Any?> }
                .flatMap { PurchaseFlowCallback(this, 2).invoke(receipt.purchaseToken) as SingleSource<Any?> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ done(product) }, { setError(it) })
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
