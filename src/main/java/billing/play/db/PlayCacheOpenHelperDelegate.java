/*
 * Room open-helper delegate at schema version 1 for a database with one table, CachePlayReceipt,
 * which maps a purchase token (primary key) to a payment id. Room calls createAllTables on a fresh
 * file, dropAllTables on destructive migration, onPreMigrate and onPostMigrate around migrations,
 * onValidateSchema to compare the stored table with the expected shape, and onOpen once the file
 * is usable. The create, drop and open hooks then pass the event to the RoomDatabase.Callback
 * entries held by the database implementation.
 */
package billing.play.db;

import androidx.datastore.preferences.protobuf.a_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lorvarix.billing.play.db.PlayCacheDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class PlayCacheOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final PlayCacheDataBase_Impl databaseImpl;

    public PlayCacheOpenHelperDelegate(PlayCacheDataBase_Impl playCacheDataBase_Impl) {
        // Version 1 is the schema version Room compares with the stored one to decide whether
        // migration is needed.
        super(1);
        this.databaseImpl = playCacheDataBase_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `CachePlayReceipt` (`purchaseToken` TEXT NOT NULL, `paymentId` TEXT NOT NULL, PRIMARY KEY(`purchaseToken`))");
        // The fixed row 42 stores the schema identity hash that Room checks on later opens, and
        // INSERT OR REPLACE keeps it to one row.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59b011b2f7e1d62bbb8e75c422362dc3')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        // The receipt table is dropped first, so callbacks learn of the destructive migration only
        // after the data is gone.
        database.execSQL("DROP TABLE IF EXISTS `CachePlayReceipt`");
        List list = PlayCacheDataBase_Impl.getCallbacks(this.databaseImpl);
        // A null list means no callbacks were registered, so there is nothing to notify.
        if (list == null) {
            return;
        }
        int loop0 = 0;
        for (int size = PlayCacheDataBase_Impl.getCallbackList(this.databaseImpl).size(); loop0 < size; loop0++) {
            ((RoomDatabase.Callback) PlayCacheDataBase_Impl.getCallbackItems(this.databaseImpl).get(loop0)).onDestructiveMigration(database);
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        List list = PlayCacheDataBase_Impl.getCallbackRefs(this.databaseImpl);
        if (list == null) {
            return;
        }
        int loop0 = 0;
        for (int size = PlayCacheDataBase_Impl.getCallbackSet(this.databaseImpl).size(); loop0 < size; loop0++) {
            ((RoomDatabase.Callback) PlayCacheDataBase_Impl.getCallbackQueue(this.databaseImpl).get(loop0)).onCreate(database);
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        // The database is stored and invalidation tracking is set up before any callback runs, so
        // callbacks see a ready database.
        PlayCacheDataBase_Impl.setDatabase(this.databaseImpl, database);
        PlayCacheDataBase_Impl.initInvalidationTracker(this.databaseImpl, database);
        List list = PlayCacheDataBase_Impl.getCallbackHandlers(this.databaseImpl);
        if (list == null) {
            return;
        }
        int loop0 = 0;
        for (int size = PlayCacheDataBase_Impl.getCallbackListeners(this.databaseImpl).size(); loop0 < size; loop0++) {
            ((RoomDatabase.Callback) PlayCacheDataBase_Impl.getCallbackEntries(this.databaseImpl).get(loop0)).onOpen(database);
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        // Room's FTS sync triggers are removed before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        HashMap hashMap = new HashMap(2);
        // The arguments give name, type, NOT NULL true, primary-key position 1 (first key column),
        // no default value, and the created-from flag 1.
        hashMap.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 1, null, 1));
        // Primary-key position 0 marks paymentId as outside the key.
        HashSet foreignKeys = a_2.putColumnAndNewForeignKeys(hashMap, "paymentId", new TableInfo.Column("paymentId", "TEXT", true, 0, null, 1), 0);
        // The final empty set means the expected table has no indices.
        TableInfo tableInfo = new TableInfo("CachePlayReceipt", hashMap, foreignKeys, new HashSet(0));
        TableInfo existing = TableInfo.read(database, "CachePlayReceipt");
        // On any difference the result is invalid and the message lists expected versus found,
        // which makes Room reject the open.
        if (!tableInfo.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, a_2.validationMessage("CachePlayReceipt(com.lorvarix.billing.play.db.model.CachePlayReceipt).\n Expected:\n", tableInfo, "\n Found:\n", existing));
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
