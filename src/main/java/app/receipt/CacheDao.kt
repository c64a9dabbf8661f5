package app.receipt

import androidx.room.Dao
import androidx.room.Query

/**
 * Cached Play receipts, keyed by purchase token. Room's generated CachePlayReceiptDaoImpl serves
 * every call.
 */
@Dao
interface CacheDao {

    @Query("DELETE FROM CachePlayReceipt WHERE purchaseToken = :purchaseToken")
    fun deleteByPurchaseToken(purchaseToken: String)
}
