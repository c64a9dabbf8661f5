package billing.consume

import com.android.billingclient.api.BillingClient
import com.lorvarix.comics.worker.purchases.ConsumePendingPurchasesWorker
import app.receipt.CacheDao
import app.ranking.detail2.DispatchLambda
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers

class PendingPurchaseConsumer(private val worker: ConsumePendingPurchasesWorker) :
    Function1<Pair<BillingClient, CacheDao>, Any> {

    // Reads the cached Play receipts and consumes each pending purchase.
    override fun invoke(playCacheResult: Pair<BillingClient, CacheDao>): Any {
        val billingClient: BillingClient = playCacheResult.first
        val cacheDao: CacheDao = playCacheResult.second
        // The cached receipts are read on the caller's IO thread; Play is asked which of them are
        // still owned, and each of those is confirmed, consumed and then dropped from the cache.
        return Single.fromCallable { cacheDao.getAll() }
            .flatMap { PlayReceiptAction(billingClient, 0)(it) as SingleSource<Any?> }
            .flattenAsObservable { it as List<*> }
            .concatMapSingle { DispatchLambda(worker, 1)(it) as SingleSource<Any?> }
            .concatMapSingle { PlayReceiptAction(billingClient, 1)(it) as SingleSource<Any?> }
            .observeOn(Schedulers.io())
            .doOnNext { token -> cacheDao.deleteByPurchaseToken(token as String) }
            .toList()
            .map { true }
    }
}
