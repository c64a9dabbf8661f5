/*
 * Room deletion adapter that deletes CachePlayReceipt rows by purchase token. bind fills the
 * single parameter with the entity's token.
 */
package app.receipt;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import playbilling.CachePlayReceipt;

public final class CachePlayReceiptDeleteAdapter extends EntityDeletionOrUpdateAdapter<CachePlayReceipt> {

    protected CachePlayReceiptDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `CachePlayReceipt` WHERE `purchaseToken` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, CachePlayReceipt entity) {
        String purchaseToken = entity.purchaseToken;
        // A null token binds SQL NULL, and "= NULL" matches no row, so such an entity deletes
        // nothing.
        if (purchaseToken == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, purchaseToken);
        }

    }
}
