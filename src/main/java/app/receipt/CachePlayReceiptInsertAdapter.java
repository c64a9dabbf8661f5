/*
 * Room insertion adapter that writes one CachePlayReceipt row. bind fills parameter 1 with the
 * purchase token and parameter 2 with the payment id.
 */
package app.receipt;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import playbilling.CachePlayReceipt;

public final class CachePlayReceiptInsertAdapter extends EntityInsertionAdapter<CachePlayReceipt> {

    protected CachePlayReceiptInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // On conflict with an existing unique key, the old row is replaced rather than the insert
        // failing.
        return "INSERT OR REPLACE INTO `CachePlayReceipt` (`purchaseToken`,`paymentId`) VALUES "
                + "(?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, CachePlayReceipt entity) {
        String purchaseToken = entity.purchaseToken;
        // Each field binds as SQL NULL when null, so a receipt without a payment id is still
        // stored.
        if (purchaseToken == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, purchaseToken);
        }

        String paymentId = entity.paymentId;
        if (paymentId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, paymentId);
        }
    }
}
