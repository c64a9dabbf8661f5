/*
 * Room data access for CachePlayReceipt rows keyed by purchase token. put inserts or replaces one
 * row in a transaction. getAll reads every row into a list, and deleteByPurchaseToken removes
 * matching rows through a shared prepared statement. Each method first asserts it is not running
 * inside a suspending transaction.
 */
package app.receipt;

import playbilling.CachePlayReceipt;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CachePlayReceiptDaoImpl implements CacheDao {

    public final RoomDatabase database;

    /**
     * Its SQL is insert-or-replace, so putting a receipt whose token already exists overwrites
     * that row instead of failing.
     */
    public final CachePlayReceiptInsertAdapter insertAdapter;

    /**
     * A pooled prepared statement, acquired and released on every delete.
     */
    public final CachePlayReceiptDeleteStatement deleteStatement;

    public CachePlayReceiptDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new CachePlayReceiptInsertAdapter(database);
        new CachePlayReceiptDeleteAdapter(database);
        this.deleteStatement = new CachePlayReceiptDeleteStatement(database);
    }

    public final void put(CachePlayReceipt receipt) {
        database.assertNotSuspendingTransaction();
        // endTransaction in finally rolls the insert back if it throws before the transaction is
        // marked successful.
        database.beginTransaction();
        try {
            insertAdapter.insert(receipt);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final java.util.List<CachePlayReceipt> getAll() {
        // The query has no bind arguments; it is released back to Room's pool in the finally
        // block.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CachePlayReceipt", 0);
        database.assertNotSuspendingTransaction();
        android.database.Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            // Throws if the column is missing, rather than reading from index -1.
            int tokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseToken");
            int paymentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "paymentId");
            // Sized to the cursor's row count, so an empty table yields an empty list, not null.
            java.util.List<CachePlayReceipt> result = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each row becomes a receipt built from the token first and then the payment id.
                result.add(new CachePlayReceipt(cursor.getString(tokenIndex), cursor.getString(paymentIndex)));
            }
            return result;
        } finally {
            // The cursor and query are released even when reading throws.
            cursor.close();
            query.release();
        }
    }

    public final void deleteByPurchaseToken(String purchaseToken) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteStatement.acquire();
        // A null token binds SQL NULL, and "= NULL" never matches, so deleting with null removes
        // no rows.
        if (purchaseToken == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, purchaseToken);
        }
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing in finally returns the statement for reuse even when the delete fails.
            deleteStatement.release(stmt);
        }
    }
}
