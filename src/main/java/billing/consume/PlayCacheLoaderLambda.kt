/*
 * Pairs the billing client with the cache DAO of a Room database named LZ-Cache-db in the worker's
 * context, so the next stage gets both. A new database builder is built on each call.
 */
package billing.consume

import android.content.Context
import androidx.room.Room
import com.android.billingclient.api.BillingClient
import com.lorvarix.billing.play.db.PlayCacheDataBase
import com.lorvarix.comics.worker.purchases.ConsumePendingPurchasesWorker
import io.reactivex.Single

class PlayCacheLoaderLambda(private val worker: ConsumePendingPurchasesWorker) :
    Function1<BillingClient, Any> {

    override fun invoke(billingClient: BillingClient): Any {
        val context: Context = this@PlayCacheLoaderLambda.worker.context
        return Single.just(Pair(billingClient, Room.databaseBuilder(
            context,
            PlayCacheDataBase::class.java,
            "LZ-Cache-db"
        ).build().cacheDao))
    }
}
