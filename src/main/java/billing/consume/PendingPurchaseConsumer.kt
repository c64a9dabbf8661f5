package billing.consume

import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import com.android.billingclient.api.BillingClient
import com.lorvarix.comics.worker.purchases.ConsumePendingPurchasesWorker
import app.receipt.CacheDao
import app.receipt.CachePlayReceiptDaoImpl
import app.explore3.MappingFunction
import app.ranking.detail2.DispatchLambda
import io.reactivex.schedulers.Schedulers

class PendingPurchaseConsumer(private val worker: ConsumePendingPurchasesWorker) :
    Function1<Pair<BillingClient, CacheDao>, Any> {

    // Reads the cached Play receipts and consumes each pending purchase.
    override fun invoke(playCacheResult: Pair<BillingClient, CacheDao>): Any {
        val billingClient: BillingClient = playCacheResult.first
        val cacheDao: CacheDao = playCacheResult.second
        val daoImpl = cacheDao as CachePlayReceiptDaoImpl
        // The second argument is the bind-parameter count, which is 0 because the query has no
        // placeholders.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM CachePlayReceipt", 0)
        val cachePlayReceipts = RxRoom.createSingle(com.airbnb.lottie.l_2(daoImpl, query))
            .h(PlayReceiptAction(billingClient, 0))
        // Order matters: query against the cached receipts, then consume each receipt, then run
        // the cache DAO step.
        return mi.a_2.M(sm.b(cachePlayReceipts, MappingFunction.instance, 0))
            .s(DispatchLambda(worker, 1))

            .s(
                PlayReceiptAction(
                    billingClient,
                    1
                )
            )

            .observeOn(Schedulers.io()).s(DispatchLambda(cacheDao, 2))

            .y()
    }
}
