/*
 * Keeps cached Play billing receipts in the CachePlayReceipt table through Room. insertReceipts
 * writes a batch with INSERT OR IGNORE, so a token already stored keeps its row. loadReceipts
 * reads every row back into entities, and deleteByToken removes the row for one token. Writes call
 * performSuspending with (false, true) for a writable connection inside a transaction, and the
 * read uses (true, false). The database and the insert adapter are assigned in init, before any
 * method can run.
 */
package com.lorvarix.library.data.cache.billing.play

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.billing.play.model.PlayBillingReceiptEntity
import java.util.ArrayList

/**
 * Implements the access object over one RoomDatabase; each method opens its own connection through
 * performSuspending.
 */
public class PlayReceiptCacheDataAccessObject_Impl(
  database: RoomDatabase,
) : PlayReceiptCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfPlayBillingReceiptEntity: EntityInsertAdapter<PlayBillingReceiptEntity>
  init {
    this.__db = database
    // Because purchaseToken is the primary key, OR IGNORE skips a receipt whose token is already
    // cached. It does not raise an error, and it does not change the stored paymentId.
    this.__insertAdapterOfPlayBillingReceiptEntity = object : EntityInsertAdapter<PlayBillingReceiptEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `CachePlayReceipt` (`purchaseToken`,`paymentId`) VALUES (?,?)"

      // Parameter indexes are 1-based and follow the column order in createQuery, so token goes to
      // 1 and paymentId goes to 2.
      protected override fun bind(statement: SQLiteStatement, entity: PlayBillingReceiptEntity) {
        statement.bindText(1, entity.purchaseToken)
        statement.bindText(2, entity.paymentId)
      }
    }
  }

  /**
   * The whole list is inserted in one transaction. An empty list writes nothing.
   */
  public override suspend fun insertReceipts(receipts: ArrayList<PlayBillingReceiptEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPlayBillingReceiptEntity.insert(_connection, receipts)
  }

  /**
   * Returns all cached rows in no guaranteed order, since the query has no ORDER BY. An empty
   * table gives an empty list.
   */
  public override suspend fun loadReceipts(): List<PlayBillingReceiptEntity> {
    val _sql: String = "SELECT * FROM CachePlayReceipt"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name because SELECT * fixes no positions. A missing column throws
        // before any row is read.
        val _columnIndexOfPurchaseToken: Int = getColumnIndexOrThrow(_stmt, "purchaseToken")
        val _columnIndexOfPaymentId: Int = getColumnIndexOrThrow(_stmt, "paymentId")
        val _result: MutableList<PlayBillingReceiptEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlayBillingReceiptEntity
          val _tmpPurchaseToken: String
          _tmpPurchaseToken = _stmt.getText(_columnIndexOfPurchaseToken)
          val _tmpPaymentId: String
          _tmpPaymentId = _stmt.getText(_columnIndexOfPaymentId)
          _item = PlayBillingReceiptEntity(_tmpPurchaseToken,_tmpPaymentId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when step or getText throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes at most one row, because purchaseToken is the primary key. An unknown token deletes
   * nothing and does not fail.
   */
  public override suspend fun deleteByToken(token: String): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM CachePlayReceipt WHERE purchaseToken = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, token)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
