/*
 * Shared delete-by-token statement for the DAO's deleteByPurchaseToken, which binds the token and
 * releases it after each use.
 */
package app.receipt;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CachePlayReceiptDeleteStatement extends SharedSQLiteStatement {

    protected CachePlayReceiptDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM CachePlayReceipt WHERE purchaseToken = ?";
    }
}
