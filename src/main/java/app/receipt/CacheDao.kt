package app.receipt

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import playbilling.CachePlayReceipt

/**
 * Cached Play receipts, keyed by purchase token. Room's generated CachePlayReceiptDaoImpl serves
 * every call.
 */
@Dao
interface CacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put(receipt: CachePlayReceipt)

    @Query("SELECT * FROM CachePlayReceipt")
    fun getAll(): List<CachePlayReceipt>

    @Query("DELETE FROM CachePlayReceipt WHERE purchaseToken = :purchaseToken")
    fun deleteByPurchaseToken(purchaseToken: String)
}
