/*
 * Defines schema version 31 for Room: 32 entity tables plus Room's own room_master_table, and
 * connects that schema to the open lifecycle of the database object it is built with. The open
 * helper calls the hooks at fixed points: createAllTables on a fresh file, dropAllTables on a
 * destructive migration, onPreMigrate and onPostMigrate around migrations, onValidateSchema to
 * compare live tables with the expected layout, and onOpen once the connection is usable. Tables
 * are created, dropped and validated in one fixed order. Every entity column is NOT NULL, and no
 * table has indices or foreign keys. The create, destructive-migration and open hooks forward the
 * connection to the RoomDatabase.Callback entries held by the database object.
 */
package app.data.flow;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lorvarix.db.LorvarixDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class RoomSchemaDelegate extends RoomOpenHelper.Delegate {

    /**
     * The database object that onOpen hands the opened connection to, and whose callback list the
     * three forwarding hooks walk. It is assigned once in the constructor and is public and final,
     * so it can be read from outside but never reassigned.
     */
    public final LorvarixDataBase_Impl db;

    /**
     * Keeps the given database object for the lifecycle hooks. This is the only place db is set.
     */
    public RoomSchemaDelegate(final LorvarixDataBase_Impl db) {
        // Passes 31 to RoomOpenHelper.Delegate as the schema version. The open helper compares it
        // with the version stored in the file to choose between creating, migrating or opening as
        // is.
        super(31);
        this.db = db;
    }

    /**
     * Runs on a brand-new database file. Every statement uses IF NOT EXISTS, so running it again
     * over existing tables adds nothing and keeps their rows. Each column list here must match its
     * TableInfo expectation in onValidateSchema exactly, in name, type, nullability and key
     * position, or the validation that follows creation fails.
     */
    @Override
    public void createAllTables(final SupportSQLiteDatabase _db) {
        // Four columns keyed by the integer device_id. device_hash and device_hash_iv are TEXT and
        // device_hash_enabled is INTEGER, the same four that the first check in onValidateSchema
        // expects.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `DeviceEntities` (`device_id` INTEGER NOT NULL, `device_hash` TEXT NOT NULL, `device_hash_iv` TEXT NOT NULL, `device_hash_enabled` INTEGER NOT NULL, PRIMARY KEY(`device_id`))"
        );
        // Keyed by settings_debug_id, with one TEXT and one INTEGER value. NOT NULL on each column
        // means an insert that leaves a value out fails instead of storing NULL; this holds for
        // every entity table here.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `SettingsDebugEntities` (`settings_debug_id` INTEGER NOT NULL, `settings_debug_server` TEXT NOT NULL, `settings_debug_image_inspector` INTEGER NOT NULL, PRIMARY KEY(`settings_debug_id`))"
        );
        // Seven columns keyed by an integer id, so several rows may share the same comic and
        // episode aliases. bookmark_at and bookmark_offset are INTEGER; the aliases, title and
        // viewer are TEXT.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `BookmarkTimeEntities` (`bookmark_time_id` INTEGER NOT NULL, `bookmark_time_comic_alias` TEXT NOT NULL, `bookmark_time_comic_title` TEXT NOT NULL, `bookmark_time_episode_alias` TEXT NOT NULL, `bookmark_time_bookmark_at` INTEGER NOT NULL, `bookmark_time_bookmark_viewer` TEXT NOT NULL, `bookmark_time_bookmark_offset` INTEGER NOT NULL, PRIMARY KEY(`bookmark_time_id`))"
        );
        // Has the same six value columns as the time table but no id column. The TEXT comic alias
        // is itself the primary key, so the table holds at most one row per alias, and a second
        // insert with an alias already present collides.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `BookmarkLocationEntities` (`bookmark_location_comic_alias` TEXT NOT NULL, `bookmark_location_comic_title` TEXT NOT NULL, `bookmark_location_episode_alias` TEXT NOT NULL, `bookmark_location_bookmark_at` INTEGER NOT NULL, `bookmark_location_bookmark_viewer` TEXT NOT NULL, `bookmark_location_bookmark_offset` INTEGER NOT NULL, PRIMARY KEY(`bookmark_location_comic_alias`))"
        );
        // Three INTEGER columns keyed by bookmark_settings_id. There is no link to the two
        // bookmark tables above, because no foreign key is declared anywhere in this schema.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `BookmarkSettingsEntities` (`bookmark_settings_id` INTEGER NOT NULL, `bookmark_settings_time` INTEGER NOT NULL, `bookmark_settings_location` INTEGER NOT NULL, PRIMARY KEY(`bookmark_settings_id`))"
        );
        // Keyed by the query text itself, so one query string maps to one row. Under SQLite's
        // default BINARY collation, queries that differ only in letter case are separate keys.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `SearchHistoryEntities` (`search_history_query` TEXT NOT NULL, `search_history_created_at` INTEGER NOT NULL, PRIMARY KEY(`search_history_query`))"
        );
        // The widest table, with 29 columns: user_id plus 14 value columns, each paired with a
        // companion column carrying the _iv suffix (14 × 2 + 1 = 29). Every column except user_id
        // is stored as TEXT, including the ones whose names read like flags or dates.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `UserEntities` (`user_id` INTEGER NOT NULL, `user_key` TEXT NOT NULL, `user_key_iv` TEXT NOT NULL, `user_name` TEXT NOT NULL, `user_name_iv` TEXT NOT NULL, `user_display_name` TEXT NOT NULL, `user_display_name_iv` TEXT NOT NULL, `user_adult` TEXT NOT NULL, `user_adult_iv` TEXT NOT NULL, `user_locale` TEXT NOT NULL, `user_locale_iv` TEXT NOT NULL, `user_gender` TEXT NOT NULL, `user_gender_iv` TEXT NOT NULL, `user_birthday` TEXT NOT NULL, `user_birthday_iv` TEXT NOT NULL, `user_email_verified` TEXT NOT NULL, `user_email_verified_iv` TEXT NOT NULL, `user_email_social` TEXT NOT NULL, `user_email_social_iv` TEXT NOT NULL, `user_email_social_only` TEXT NOT NULL, `user_email_social_only_iv` TEXT NOT NULL, `user_agreements_collecting_birthday` TEXT NOT NULL, `user_agreements_collecting_birthday_iv` TEXT NOT NULL, `user_agreements_marketing_email` TEXT NOT NULL, `user_agreements_marketing_email_iv` TEXT NOT NULL, `user_agreements_timer` TEXT NOT NULL, `user_agreements_timer_iv` TEXT NOT NULL, `user_agreements_subscription` TEXT NOT NULL, `user_agreements_subscription_iv` TEXT NOT NULL, PRIMARY KEY(`user_id`))"
        );
        // Two columns keyed by preference_id. The same column name recurs in many tables below,
        // which is fine because SQLite scopes column names to their own table.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `UserAdultPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_adult` INTEGER NOT NULL, PRIMARY KEY(`preference_id`))"
        );
        // Keyed by user_balance_id with three INTEGER columns: coin, bonus_coin and point. SQLite
        // stores INTEGER values as signed numbers of up to 8 bytes.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `UserBalanceEntities` (`user_balance_id` INTEGER NOT NULL, `user_balance_coin` INTEGER NOT NULL, `user_balance_bonus_coin` INTEGER NOT NULL, `user_balance_point` INTEGER NOT NULL, PRIMARY KEY(`user_balance_id`))"
        );
        // Keyed by navigation_id with two INTEGER columns, notification and present.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `MainNavigationEntities` (`navigation_id` INTEGER NOT NULL, `navigation_notification` INTEGER NOT NULL, `navigation_present` INTEGER NOT NULL, PRIMARY KEY(`navigation_id`))"
        );
        // An id plus one INTEGER value. There is no DEFAULT clause, so every insert must supply
        // the value.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ExcludedGenresVisibilityEntities` (`excluded_genres_visibility_id` INTEGER NOT NULL, `excluded_genres_visibility` INTEGER NOT NULL, PRIMARY KEY(`excluded_genres_visibility_id`))"
        );
        // First of five tables with the same shape: an INTEGER preference_id key plus
        // preference_filter and preference_order as TEXT. They differ only in table name, so each
        // keeps its own rows.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `TagDetailPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))"
        );
        // Has the same columns as TagDetailPreferenceEntities. A change to one does not carry
        // over, because createAllTables and onValidateSchema spell out each table separately.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ExploreDetailPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))"
        );
        // Replaces the filter column with preference_genre_id, which is stored as TEXT, alongside
        // preference_order.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `FreePreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_genre_id` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))"
        );
        // Two INTEGER columns keyed by home_curations_id. last_viewed_comic_id is a plain INTEGER
        // with no foreign key.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `HomeCurationsLastViewedComicEntities` (`home_curations_id` INTEGER NOT NULL, `last_viewed_comic_id` INTEGER NOT NULL, PRIMARY KEY(`home_curations_id`))"
        );
        // Keyed by preference_id with two TEXT columns, authority and path.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ExplorePreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_authority` TEXT NOT NULL, `preference_path` TEXT NOT NULL, PRIMARY KEY(`preference_id`))"
        );
        // Holds a single INTEGER, preference_day_filter, next to the key.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `SeriesPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_day_filter` INTEGER NOT NULL, PRIMARY KEY(`preference_id`))"
        );
        // Like FreePreferenceEntities but without the order column: only the key and a TEXT
        // preference_genre_id.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `RankingPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_genre_id` TEXT NOT NULL, PRIMARY KEY(`preference_id`))"
        );
        // One of three tables shaped as an integer preference_id key plus a TEXT
        // preference_authority. The other two are RecentBooksPreferenceEntities and
        // ZaldaRoPreferenceEntities further down.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `LibraryPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_authority` TEXT NOT NULL, PRIMARY KEY(`preference_id`))"
        );
        // Opens three groups (recents, subscriptions, collections). Each group has a Preference, a
        // Changed and a Search table, created in that order.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `RecentsPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))"
        );
        // Keyed by recents_changed_id with one INTEGER value.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `RecentsChangedEntities` (`recents_changed_id` INTEGER NOT NULL, `recents_changed` INTEGER NOT NULL, PRIMARY KEY(`recents_changed_id`))"
        );
        // Keyed by the INTEGER search_hash rather than by the query text. Two different queries
        // with equal hash values land on the same key and cannot both be stored.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `RecentsSearchEntities` (`search_hash` INTEGER NOT NULL, `search_query` TEXT NOT NULL, PRIMARY KEY(`search_hash`))"
        );
        // The subscriptions group's filter/order preference table, shaped like the recents one.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `SubscriptionsPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))"
        );
        // Same shape as RecentsChangedEntities, with subscriptions_ column names.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `SubscriptionsChangedEntities` (`subscriptions_changed_id` INTEGER NOT NULL, `subscriptions_changed` INTEGER NOT NULL, PRIMARY KEY(`subscriptions_changed_id`))"
        );
        // Reuses the column names search_hash and search_query from RecentsSearchEntities, but its
        // rows live in a separate table.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `SubscriptionsSearchEntities` (`search_hash` INTEGER NOT NULL, `search_query` TEXT NOT NULL, PRIMARY KEY(`search_hash`))"
        );
        // The last of the five filter/order preference tables.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `CollectionsPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_filter` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_id`))"
        );
        // An id plus one INTEGER value, like the recents and subscriptions Changed tables.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `CollectionsChangedEntities` (`collections_changed_id` INTEGER NOT NULL, `collections_changed` INTEGER NOT NULL, PRIMARY KEY(`collections_changed_id`))"
        );
        // The third search table keyed by an INTEGER hash. Hash collisions behave as described for
        // RecentsSearchEntities.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `CollectionsSearchEntities` (`search_hash` INTEGER NOT NULL, `search_query` TEXT NOT NULL, PRIMARY KEY(`search_hash`))"
        );
        // Integer-keyed authority table that pairs with the per-authority order table created
        // next.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `RecentBooksPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_authority` TEXT NOT NULL, PRIMARY KEY(`preference_id`))"
        );
        // Keyed by the TEXT preference_authority instead of an integer id, so it holds one
        // preference_order row per distinct authority string.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `RecentBooksComicPreferenceEntities` (`preference_authority` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_authority`))"
        );
        // Same columns and key as RecentBooksPreferenceEntities.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ZaldaRoPreferenceEntities` (`preference_id` INTEGER NOT NULL, `preference_authority` TEXT NOT NULL, PRIMARY KEY(`preference_id`))"
        );
        // Same shape as RecentBooksComicPreferenceEntities: one preference_order row per authority
        // string, keyed by that string.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ZaldaRoComicPreferenceEntities` (`preference_authority` TEXT NOT NULL, `preference_order` TEXT NOT NULL, PRIMARY KEY(`preference_authority`))"
        );
        // Room's bookkeeping table, created after all entity tables. Unlike the entity tables, its
        // columns allow NULL, and id is declared inline as INTEGER PRIMARY KEY.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        );
        // INSERT OR REPLACE on a fixed id keeps this table at a single row, so running it again
        // overwrites the stored identity hash instead of adding a row. The open helper reads this
        // hash on later opens to check that the file matches this schema.
        _db.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6d52ed2bedab910eddebb6f283bcf13')"
        );
    }

    /**
     * Runs for a destructive migration. It drops the 32 entity tables in creation order but leaves
     * room_master_table, then notifies each callback through onDestructiveMigration. All rows in
     * the dropped tables are lost, and the open helper then rebuilds the tables with
     * createAllTables.
     */
    @Override
    public void dropAllTables(final SupportSQLiteDatabase _db) {
        // IF EXISTS turns each drop into a no-op when the table is absent, so a file lacking some
        // table does not stop the sequence partway.
        _db.execSQL("DROP TABLE IF EXISTS `DeviceEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `SettingsDebugEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `BookmarkTimeEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `BookmarkLocationEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `BookmarkSettingsEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistoryEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `UserEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `UserAdultPreferenceEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `UserBalanceEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `MainNavigationEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `ExcludedGenresVisibilityEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `TagDetailPreferenceEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `ExploreDetailPreferenceEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `FreePreferenceEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeCurationsLastViewedComicEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `ExplorePreferenceEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `SeriesPreferenceEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `RankingPreferenceEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `LibraryPreferenceEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentsPreferenceEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentsChangedEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentsSearchEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionsPreferenceEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionsChangedEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionsSearchEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `CollectionsPreferenceEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `CollectionsChangedEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `CollectionsSearchEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentBooksPreferenceEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentBooksComicPreferenceEntities`");
        _db.execSQL("DROP TABLE IF EXISTS `ZaldaRoPreferenceEntities`");
        // Last of 32 drops, one per table in createAllTables. A table left out of this list would
        // survive a destructive migration, and CREATE TABLE IF NOT EXISTS would then keep its old
        // columns unchanged.
        _db.execSQL("DROP TABLE IF EXISTS `ZaldaRoComicPreferenceEntities`");
        // The database's callback list is reached through static accessors on LorvarixDataBase_Impl.
        if (LorvarixDataBase_Impl.getCallbacks(db) != null) {
            // _size is read once before the loop, so the loop visits exactly the entries counted
            // at that moment, in index order. Each entry gets the same connection whose tables
            // were just dropped.
            for (int _i = 0, _size = LorvarixDataBase_Impl.getCallbackList(db).size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) LorvarixDataBase_Impl.callbacksOf(db).get(_i)).onDestructiveMigration(_db);
            }
        }
    }

    /**
     * Runs after createAllTables on a brand-new database and does no table work itself. It only
     * forwards the connection to each callback's onCreate.
     */
    @Override
    public void onCreate(final SupportSQLiteDatabase _db) {
        // With a null list the method returns without notifying anyone. An empty list gives the
        // same result through a zero-length loop.
        if (LorvarixDataBase_Impl.callbackListOf(db) != null) {
            // As in dropAllTables, the count is taken once at loop start and entries are called in
            // index order.
            for (int _i = 0, _size = LorvarixDataBase_Impl.readCallbacks(db).size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) LorvarixDataBase_Impl.readCallbackList(db).get(_i)).onCreate(_db);
            }
        }
    }

    /**
     * Runs each time the database is opened, after any create or migration step. Setup of the
     * database object comes first and callbacks last.
     */
    @Override
    public void onOpen(final SupportSQLiteDatabase _db) {
        // Hands the opened connection to the database object before the invalidation tracker step
        // and before any callback runs.
        LorvarixDataBase_Impl.setDatabase(db, _db);
        // Invalidation tracker setup uses the same connection and runs before the callbacks, so
        // callbacks are notified only after it has completed.
        LorvarixDataBase_Impl.initInvalidationTracker(db, _db);
        // Same null check and counted loop as onCreate, but each callback receives onOpen.
        if (LorvarixDataBase_Impl.currentCallbacks(db) != null) {
            for (int _i = 0, _size = LorvarixDataBase_Impl.registeredCallbacks(db).size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) LorvarixDataBase_Impl.databaseCallbacks(db).get(_i)).onOpen(_db);
            }
        }
    }

    /**
     * Runs before migrations start. DBUtil.dropFtsSyncTriggers removes triggers that carry Room's
     * FTS sync prefix. createAllTables defines no FTS tables or triggers, so this schema adds none
     * of its own for it to remove.
     */
    @Override
    public void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
    }

    /**
     * Left empty. With no FTS tables in this schema, there are no sync triggers to rebuild after a
     * migration.
     */
    @Override
    public void onPostMigrate(final SupportSQLiteDatabase _db) {
    }

    /**
     * Checks the 32 entity tables in creation order and returns at the first mismatch, so a
     * failure message names only that table and later tables go unchecked. room_master_table is
     * not part of the check. Each block builds the expected TableInfo by hand and compares it with
     * what TableInfo.read finds in SQLite.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(
            final SupportSQLiteDatabase _db) {
        // Each column map is sized to its column count, here 4. TableInfo.Column takes the name,
        // declared type, not-null flag, primary key position, default value and origin. Position 1
        // marks the single key column and 0 a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsDeviceEntities = new HashMap<String, TableInfo.Column>(4);
        _columnsDeviceEntities.put("device_id", new TableInfo.Column("device_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntities.put("device_hash", new TableInfo.Column("device_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntities.put("device_hash_iv", new TableInfo.Column("device_hash_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntities.put("device_hash_enabled", new TableInfo.Column("device_hash_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets mean the live table must have none either for equals to
        // succeed. Adding an index in SQL alone would therefore fail this check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceEntities = new TableInfo("DeviceEntities", _columnsDeviceEntities, _foreignKeysDeviceEntities, _indicesDeviceEntities);
        // Reads the live layout of the table through the connection. A table missing from the file
        // reads back with no columns and so fails the comparison below.
        final TableInfo _existingDeviceEntities = TableInfo.read(_db, "DeviceEntities");
        if (!_infoDeviceEntities.equals(_existingDeviceEntities)) {
            // The message gives the table and its entity class, then the expected and found
            // TableInfo text. For example, a column declared TEXT here but INTEGER on disk appears
            // in both listings with different types.
            return new RoomOpenHelper.ValidationResult(false, "DeviceEntities(com.lorvarix.library.data.cache.device.model.DeviceEntity).\n"
                    + " Expected:\n" + _infoDeviceEntities + "\n"
                    + " Found:\n" + _existingDeviceEntities);
        }
        // SettingsDebugEntities expects three columns, with the key settings_debug_id at position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsSettingsDebugEntities = new HashMap<String, TableInfo.Column>(3);
        _columnsSettingsDebugEntities.put("settings_debug_id", new TableInfo.Column("settings_debug_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDebugEntities.put("settings_debug_server", new TableInfo.Column("settings_debug_server", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDebugEntities.put("settings_debug_image_inspector", new TableInfo.Column("settings_debug_image_inspector", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsDebugEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingsDebugEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsDebugEntities = new TableInfo("SettingsDebugEntities", _columnsSettingsDebugEntities, _foreignKeysSettingsDebugEntities, _indicesSettingsDebugEntities);
        final TableInfo _existingSettingsDebugEntities = TableInfo.read(_db, "SettingsDebugEntities");
        if (!_infoSettingsDebugEntities.equals(_existingSettingsDebugEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "SettingsDebugEntities(com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity).\n"
                    + " Expected:\n" + _infoSettingsDebugEntities + "\n"
                    + " Found:\n" + _existingSettingsDebugEntities);
        }
        // Seven columns for BookmarkTimeEntities. Removing one from the SQL in createAllTables but
        // not here makes validation of every newly created database fail at this block.
        final HashMap<String, TableInfo.Column> _columnsBookmarkTimeEntities = new HashMap<String, TableInfo.Column>(7);
        _columnsBookmarkTimeEntities.put("bookmark_time_id", new TableInfo.Column("bookmark_time_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTimeEntities.put("bookmark_time_comic_alias", new TableInfo.Column("bookmark_time_comic_alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTimeEntities.put("bookmark_time_comic_title", new TableInfo.Column("bookmark_time_comic_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTimeEntities.put("bookmark_time_episode_alias", new TableInfo.Column("bookmark_time_episode_alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTimeEntities.put("bookmark_time_bookmark_at", new TableInfo.Column("bookmark_time_bookmark_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTimeEntities.put("bookmark_time_bookmark_viewer", new TableInfo.Column("bookmark_time_bookmark_viewer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTimeEntities.put("bookmark_time_bookmark_offset", new TableInfo.Column("bookmark_time_bookmark_offset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkTimeEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkTimeEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkTimeEntities = new TableInfo("BookmarkTimeEntities", _columnsBookmarkTimeEntities, _foreignKeysBookmarkTimeEntities, _indicesBookmarkTimeEntities);
        final TableInfo _existingBookmarkTimeEntities = TableInfo.read(_db, "BookmarkTimeEntities");
        if (!_infoBookmarkTimeEntities.equals(_existingBookmarkTimeEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "BookmarkTimeEntities(com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkTimeEntity).\n"
                    + " Expected:\n" + _infoBookmarkTimeEntities + "\n"
                    + " Found:\n" + _existingBookmarkTimeEntities);
        }
        final HashMap<String, TableInfo.Column> _columnsBookmarkLocationEntities = new HashMap<String, TableInfo.Column>(6);
        // Here the key is the TEXT column bookmark_location_comic_alias at position 1, matching
        // PRIMARY KEY(`bookmark_location_comic_alias`) in createAllTables.
        _columnsBookmarkLocationEntities.put("bookmark_location_comic_alias", new TableInfo.Column("bookmark_location_comic_alias", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkLocationEntities.put("bookmark_location_comic_title", new TableInfo.Column("bookmark_location_comic_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkLocationEntities.put("bookmark_location_episode_alias", new TableInfo.Column("bookmark_location_episode_alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkLocationEntities.put("bookmark_location_bookmark_at", new TableInfo.Column("bookmark_location_bookmark_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkLocationEntities.put("bookmark_location_bookmark_viewer", new TableInfo.Column("bookmark_location_bookmark_viewer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkLocationEntities.put("bookmark_location_bookmark_offset", new TableInfo.Column("bookmark_location_bookmark_offset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkLocationEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkLocationEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkLocationEntities = new TableInfo("BookmarkLocationEntities", _columnsBookmarkLocationEntities, _foreignKeysBookmarkLocationEntities, _indicesBookmarkLocationEntities);
        final TableInfo _existingBookmarkLocationEntities = TableInfo.read(_db, "BookmarkLocationEntities");
        if (!_infoBookmarkLocationEntities.equals(_existingBookmarkLocationEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "BookmarkLocationEntities(com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkLocationEntity).\n"
                    + " Expected:\n" + _infoBookmarkLocationEntities + "\n"
                    + " Found:\n" + _existingBookmarkLocationEntities);
        }
        // Three INTEGER columns, all with notNull true. Setting one flag to false here while the
        // SQL still says NOT NULL would be reported as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsBookmarkSettingsEntities = new HashMap<String, TableInfo.Column>(3);
        _columnsBookmarkSettingsEntities.put("bookmark_settings_id", new TableInfo.Column("bookmark_settings_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkSettingsEntities.put("bookmark_settings_time", new TableInfo.Column("bookmark_settings_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkSettingsEntities.put("bookmark_settings_location", new TableInfo.Column("bookmark_settings_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkSettingsEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkSettingsEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkSettingsEntities = new TableInfo("BookmarkSettingsEntities", _columnsBookmarkSettingsEntities, _foreignKeysBookmarkSettingsEntities, _indicesBookmarkSettingsEntities);
        final TableInfo _existingBookmarkSettingsEntities = TableInfo.read(_db, "BookmarkSettingsEntities");
        if (!_infoBookmarkSettingsEntities.equals(_existingBookmarkSettingsEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "BookmarkSettingsEntities(com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkSettingsEntity).\n"
                    + " Expected:\n" + _infoBookmarkSettingsEntities + "\n"
                    + " Found:\n" + _existingBookmarkSettingsEntities);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryEntities = new HashMap<String, TableInfo.Column>(2);
        // The query text is the key at position 1; created_at is the only other column.
        _columnsSearchHistoryEntities.put("search_history_query", new TableInfo.Column("search_history_query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryEntities.put("search_history_created_at", new TableInfo.Column("search_history_created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryEntities = new TableInfo("SearchHistoryEntities", _columnsSearchHistoryEntities, _foreignKeysSearchHistoryEntities, _indicesSearchHistoryEntities);
        final TableInfo _existingSearchHistoryEntities = TableInfo.read(_db, "SearchHistoryEntities");
        if (!_infoSearchHistoryEntities.equals(_existingSearchHistoryEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "SearchHistoryEntities(com.lorvarix.library.data.cache.search.model.SearchHistoryEntity).\n"
                    + " Expected:\n" + _infoSearchHistoryEntities + "\n"
                    + " Found:\n" + _existingSearchHistoryEntities);
        }
        // Capacity 29 is user_id plus 14 value/_iv pairs. The map is keyed by column name, so a
        // name written twice would keep only one entry and the expectation would no longer match
        // the live table.
        final HashMap<String, TableInfo.Column> _columnsUserEntities = new HashMap<String, TableInfo.Column>(29);
        // user_id is the only key column. The other 28 columns are TEXT at position 0.
        _columnsUserEntities.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_key_iv", new TableInfo.Column("user_key_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_name_iv", new TableInfo.Column("user_name_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_display_name", new TableInfo.Column("user_display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_display_name_iv", new TableInfo.Column("user_display_name_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_adult", new TableInfo.Column("user_adult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_adult_iv", new TableInfo.Column("user_adult_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_locale", new TableInfo.Column("user_locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_locale_iv", new TableInfo.Column("user_locale_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_gender", new TableInfo.Column("user_gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_gender_iv", new TableInfo.Column("user_gender_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_birthday", new TableInfo.Column("user_birthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_birthday_iv", new TableInfo.Column("user_birthday_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_email_verified", new TableInfo.Column("user_email_verified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_email_verified_iv", new TableInfo.Column("user_email_verified_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_email_social", new TableInfo.Column("user_email_social", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_email_social_iv", new TableInfo.Column("user_email_social_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_email_social_only", new TableInfo.Column("user_email_social_only", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_email_social_only_iv", new TableInfo.Column("user_email_social_only_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_agreements_collecting_birthday", new TableInfo.Column("user_agreements_collecting_birthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_agreements_collecting_birthday_iv", new TableInfo.Column("user_agreements_collecting_birthday_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_agreements_marketing_email", new TableInfo.Column("user_agreements_marketing_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_agreements_marketing_email_iv", new TableInfo.Column("user_agreements_marketing_email_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_agreements_timer", new TableInfo.Column("user_agreements_timer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_agreements_timer_iv", new TableInfo.Column("user_agreements_timer_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_agreements_subscription", new TableInfo.Column("user_agreements_subscription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntities.put("user_agreements_subscription_iv", new TableInfo.Column("user_agreements_subscription_iv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntities = new TableInfo("UserEntities", _columnsUserEntities, _foreignKeysUserEntities, _indicesUserEntities);
        final TableInfo _existingUserEntities = TableInfo.read(_db, "UserEntities");
        if (!_infoUserEntities.equals(_existingUserEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "UserEntities(com.lorvarix.library.data.cache.user.model.UserEntity).\n"
                    + " Expected:\n" + _infoUserEntities + "\n"
                    + " Found:\n" + _existingUserEntities);
        }
        // The column names repeat those of other tables. The expectation is tied to this table by
        // the name passed to TableInfo, not by its column names.
        final HashMap<String, TableInfo.Column> _columnsUserAdultPreferenceEntities = new HashMap<String, TableInfo.Column>(2);
        _columnsUserAdultPreferenceEntities.put("preference_id", new TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAdultPreferenceEntities.put("preference_adult", new TableInfo.Column("preference_adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAdultPreferenceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAdultPreferenceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAdultPreferenceEntities = new TableInfo("UserAdultPreferenceEntities", _columnsUserAdultPreferenceEntities, _foreignKeysUserAdultPreferenceEntities, _indicesUserAdultPreferenceEntities);
        final TableInfo _existingUserAdultPreferenceEntities = TableInfo.read(_db, "UserAdultPreferenceEntities");
        if (!_infoUserAdultPreferenceEntities.equals(_existingUserAdultPreferenceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "UserAdultPreferenceEntities(com.lorvarix.library.data.cache.user.model.UserAdultPreferenceEntity).\n"
                    + " Expected:\n" + _infoUserAdultPreferenceEntities + "\n"
                    + " Found:\n" + _existingUserAdultPreferenceEntities);
        }
        // Three INTEGER columns beside the key. Declaring one of them REAL in the SQL alone would
        // fail this check.
        final HashMap<String, TableInfo.Column> _columnsUserBalanceEntities = new HashMap<String, TableInfo.Column>(4);
        _columnsUserBalanceEntities.put("user_balance_id", new TableInfo.Column("user_balance_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBalanceEntities.put("user_balance_coin", new TableInfo.Column("user_balance_coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBalanceEntities.put("user_balance_bonus_coin", new TableInfo.Column("user_balance_bonus_coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBalanceEntities.put("user_balance_point", new TableInfo.Column("user_balance_point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBalanceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBalanceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBalanceEntities = new TableInfo("UserBalanceEntities", _columnsUserBalanceEntities, _foreignKeysUserBalanceEntities, _indicesUserBalanceEntities);
        final TableInfo _existingUserBalanceEntities = TableInfo.read(_db, "UserBalanceEntities");
        if (!_infoUserBalanceEntities.equals(_existingUserBalanceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "UserBalanceEntities(com.lorvarix.library.data.cache.user.model.UserBalanceEntity).\n"
                    + " Expected:\n" + _infoUserBalanceEntities + "\n"
                    + " Found:\n" + _existingUserBalanceEntities);
        }
        // Two INTEGER columns beside the navigation_id key.
        final HashMap<String, TableInfo.Column> _columnsMainNavigationEntities = new HashMap<String, TableInfo.Column>(3);
        _columnsMainNavigationEntities.put("navigation_id", new TableInfo.Column("navigation_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainNavigationEntities.put("navigation_notification", new TableInfo.Column("navigation_notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainNavigationEntities.put("navigation_present", new TableInfo.Column("navigation_present", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainNavigationEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainNavigationEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainNavigationEntities = new TableInfo("MainNavigationEntities", _columnsMainNavigationEntities, _foreignKeysMainNavigationEntities, _indicesMainNavigationEntities);
        final TableInfo _existingMainNavigationEntities = TableInfo.read(_db, "MainNavigationEntities");
        if (!_infoMainNavigationEntities.equals(_existingMainNavigationEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "MainNavigationEntities(com.lorvarix.library.data.cache.main.model.MainNavigationEntity).\n"
                    + " Expected:\n" + _infoMainNavigationEntities + "\n"
                    + " Found:\n" + _existingMainNavigationEntities);
        }
        // Two columns: the id key and one INTEGER value.
        final HashMap<String, TableInfo.Column> _columnsExcludedGenresVisibilityEntities = new HashMap<String, TableInfo.Column>(2);
        _columnsExcludedGenresVisibilityEntities.put("excluded_genres_visibility_id", new TableInfo.Column("excluded_genres_visibility_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExcludedGenresVisibilityEntities.put("excluded_genres_visibility", new TableInfo.Column("excluded_genres_visibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExcludedGenresVisibilityEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExcludedGenresVisibilityEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExcludedGenresVisibilityEntities = new TableInfo("ExcludedGenresVisibilityEntities", _columnsExcludedGenresVisibilityEntities, _foreignKeysExcludedGenresVisibilityEntities, _indicesExcludedGenresVisibilityEntities);
        final TableInfo _existingExcludedGenresVisibilityEntities = TableInfo.read(_db, "ExcludedGenresVisibilityEntities");
        if (!_infoExcludedGenresVisibilityEntities.equals(_existingExcludedGenresVisibilityEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "ExcludedGenresVisibilityEntities(com.lorvarix.library.data.cache.genre.excluded.model.ExcludedGenresVisibilityEntity).\n"
                    + " Expected:\n" + _infoExcludedGenresVisibilityEntities + "\n"
                    + " Found:\n" + _existingExcludedGenresVisibilityEntities);
        }
        // First of the filter/order preference checks. The same three Column definitions repeat
        // for the ExploreDetail, Recents, Subscriptions and Collections preference tables.
        final HashMap<String, TableInfo.Column> _columnsTagDetailPreferenceEntities = new HashMap<String, TableInfo.Column>(3);
        _columnsTagDetailPreferenceEntities.put("preference_id", new TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagDetailPreferenceEntities.put("preference_filter", new TableInfo.Column("preference_filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagDetailPreferenceEntities.put("preference_order", new TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagDetailPreferenceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagDetailPreferenceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagDetailPreferenceEntities = new TableInfo("TagDetailPreferenceEntities", _columnsTagDetailPreferenceEntities, _foreignKeysTagDetailPreferenceEntities, _indicesTagDetailPreferenceEntities);
        final TableInfo _existingTagDetailPreferenceEntities = TableInfo.read(_db, "TagDetailPreferenceEntities");
        if (!_infoTagDetailPreferenceEntities.equals(_existingTagDetailPreferenceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "TagDetailPreferenceEntities(com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity).\n"
                    + " Expected:\n" + _infoTagDetailPreferenceEntities + "\n"
                    + " Found:\n" + _existingTagDetailPreferenceEntities);
        }
        // Same three columns as the tag detail check, compared against a different table name.
        final HashMap<String, TableInfo.Column> _columnsExploreDetailPreferenceEntities = new HashMap<String, TableInfo.Column>(3);
        _columnsExploreDetailPreferenceEntities.put("preference_id", new TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreDetailPreferenceEntities.put("preference_filter", new TableInfo.Column("preference_filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreDetailPreferenceEntities.put("preference_order", new TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExploreDetailPreferenceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExploreDetailPreferenceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExploreDetailPreferenceEntities = new TableInfo("ExploreDetailPreferenceEntities", _columnsExploreDetailPreferenceEntities, _foreignKeysExploreDetailPreferenceEntities, _indicesExploreDetailPreferenceEntities);
        final TableInfo _existingExploreDetailPreferenceEntities = TableInfo.read(_db, "ExploreDetailPreferenceEntities");
        if (!_infoExploreDetailPreferenceEntities.equals(_existingExploreDetailPreferenceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "ExploreDetailPreferenceEntities(com.lorvarix.library.data.cache.explore.detail.model.ExploreDetailPreferenceEntity).\n"
                    + " Expected:\n" + _infoExploreDetailPreferenceEntities + "\n"
                    + " Found:\n" + _existingExploreDetailPreferenceEntities);
        }
        // preference_genre_id is expected as TEXT, matching its declaration in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsFreePreferenceEntities = new HashMap<String, TableInfo.Column>(3);
        _columnsFreePreferenceEntities.put("preference_id", new TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreePreferenceEntities.put("preference_genre_id", new TableInfo.Column("preference_genre_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreePreferenceEntities.put("preference_order", new TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFreePreferenceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFreePreferenceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFreePreferenceEntities = new TableInfo("FreePreferenceEntities", _columnsFreePreferenceEntities, _foreignKeysFreePreferenceEntities, _indicesFreePreferenceEntities);
        final TableInfo _existingFreePreferenceEntities = TableInfo.read(_db, "FreePreferenceEntities");
        if (!_infoFreePreferenceEntities.equals(_existingFreePreferenceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "FreePreferenceEntities(com.lorvarix.library.data.cache.free.model.FreePreferenceEntity).\n"
                    + " Expected:\n" + _infoFreePreferenceEntities + "\n"
                    + " Found:\n" + _existingFreePreferenceEntities);
        }
        // Both columns are INTEGER, and home_curations_id is the key.
        final HashMap<String, TableInfo.Column> _columnsHomeCurationsLastViewedComicEntities = new HashMap<String, TableInfo.Column>(2);
        _columnsHomeCurationsLastViewedComicEntities.put("home_curations_id", new TableInfo.Column("home_curations_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCurationsLastViewedComicEntities.put("last_viewed_comic_id", new TableInfo.Column("last_viewed_comic_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeCurationsLastViewedComicEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeCurationsLastViewedComicEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeCurationsLastViewedComicEntities = new TableInfo("HomeCurationsLastViewedComicEntities", _columnsHomeCurationsLastViewedComicEntities, _foreignKeysHomeCurationsLastViewedComicEntities, _indicesHomeCurationsLastViewedComicEntities);
        final TableInfo _existingHomeCurationsLastViewedComicEntities = TableInfo.read(_db, "HomeCurationsLastViewedComicEntities");
        if (!_infoHomeCurationsLastViewedComicEntities.equals(_existingHomeCurationsLastViewedComicEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "HomeCurationsLastViewedComicEntities(com.lorvarix.library.data.cache.home.model.HomeCurationsLastViewedComicEntity).\n"
                    + " Expected:\n" + _infoHomeCurationsLastViewedComicEntities + "\n"
                    + " Found:\n" + _existingHomeCurationsLastViewedComicEntities);
        }
        // The key plus authority and path, both TEXT.
        final HashMap<String, TableInfo.Column> _columnsExplorePreferenceEntities = new HashMap<String, TableInfo.Column>(3);
        _columnsExplorePreferenceEntities.put("preference_id", new TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplorePreferenceEntities.put("preference_authority", new TableInfo.Column("preference_authority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplorePreferenceEntities.put("preference_path", new TableInfo.Column("preference_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExplorePreferenceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExplorePreferenceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExplorePreferenceEntities = new TableInfo("ExplorePreferenceEntities", _columnsExplorePreferenceEntities, _foreignKeysExplorePreferenceEntities, _indicesExplorePreferenceEntities);
        final TableInfo _existingExplorePreferenceEntities = TableInfo.read(_db, "ExplorePreferenceEntities");
        if (!_infoExplorePreferenceEntities.equals(_existingExplorePreferenceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "ExplorePreferenceEntities(com.lorvarix.library.data.cache.explore.model.ExplorePreferenceEntity).\n"
                    + " Expected:\n" + _infoExplorePreferenceEntities + "\n"
                    + " Found:\n" + _existingExplorePreferenceEntities);
        }
        // preference_day_filter is expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSeriesPreferenceEntities = new HashMap<String, TableInfo.Column>(2);
        _columnsSeriesPreferenceEntities.put("preference_id", new TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesPreferenceEntities.put("preference_day_filter", new TableInfo.Column("preference_day_filter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesPreferenceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesPreferenceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeriesPreferenceEntities = new TableInfo("SeriesPreferenceEntities", _columnsSeriesPreferenceEntities, _foreignKeysSeriesPreferenceEntities, _indicesSeriesPreferenceEntities);
        final TableInfo _existingSeriesPreferenceEntities = TableInfo.read(_db, "SeriesPreferenceEntities");
        if (!_infoSeriesPreferenceEntities.equals(_existingSeriesPreferenceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "SeriesPreferenceEntities(com.lorvarix.library.data.cache.series.model.SeriesPreferenceEntity).\n"
                    + " Expected:\n" + _infoSeriesPreferenceEntities + "\n"
                    + " Found:\n" + _existingSeriesPreferenceEntities);
        }
        // Only the key and a TEXT preference_genre_id.
        final HashMap<String, TableInfo.Column> _columnsRankingPreferenceEntities = new HashMap<String, TableInfo.Column>(2);
        _columnsRankingPreferenceEntities.put("preference_id", new TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRankingPreferenceEntities.put("preference_genre_id", new TableInfo.Column("preference_genre_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRankingPreferenceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRankingPreferenceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRankingPreferenceEntities = new TableInfo("RankingPreferenceEntities", _columnsRankingPreferenceEntities, _foreignKeysRankingPreferenceEntities, _indicesRankingPreferenceEntities);
        final TableInfo _existingRankingPreferenceEntities = TableInfo.read(_db, "RankingPreferenceEntities");
        if (!_infoRankingPreferenceEntities.equals(_existingRankingPreferenceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "RankingPreferenceEntities(com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity).\n"
                    + " Expected:\n" + _infoRankingPreferenceEntities + "\n"
                    + " Found:\n" + _existingRankingPreferenceEntities);
        }
        // The key plus a TEXT authority. The same pair is checked again for the RecentBooks and
        // ZaldaRo preference tables.
        final HashMap<String, TableInfo.Column> _columnsLibraryPreferenceEntities = new HashMap<String, TableInfo.Column>(2);
        _columnsLibraryPreferenceEntities.put("preference_id", new TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryPreferenceEntities.put("preference_authority", new TableInfo.Column("preference_authority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibraryPreferenceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLibraryPreferenceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLibraryPreferenceEntities = new TableInfo("LibraryPreferenceEntities", _columnsLibraryPreferenceEntities, _foreignKeysLibraryPreferenceEntities, _indicesLibraryPreferenceEntities);
        final TableInfo _existingLibraryPreferenceEntities = TableInfo.read(_db, "LibraryPreferenceEntities");
        if (!_infoLibraryPreferenceEntities.equals(_existingLibraryPreferenceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "LibraryPreferenceEntities(com.lorvarix.library.data.cache.comic.library.model.LibraryPreferenceEntity).\n"
                    + " Expected:\n" + _infoLibraryPreferenceEntities + "\n"
                    + " Found:\n" + _existingLibraryPreferenceEntities);
        }
        // Filter/order check for the recents group.
        final HashMap<String, TableInfo.Column> _columnsRecentsPreferenceEntities = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentsPreferenceEntities.put("preference_id", new TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentsPreferenceEntities.put("preference_filter", new TableInfo.Column("preference_filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentsPreferenceEntities.put("preference_order", new TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentsPreferenceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentsPreferenceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentsPreferenceEntities = new TableInfo("RecentsPreferenceEntities", _columnsRecentsPreferenceEntities, _foreignKeysRecentsPreferenceEntities, _indicesRecentsPreferenceEntities);
        final TableInfo _existingRecentsPreferenceEntities = TableInfo.read(_db, "RecentsPreferenceEntities");
        if (!_infoRecentsPreferenceEntities.equals(_existingRecentsPreferenceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "RecentsPreferenceEntities(com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity).\n"
                    + " Expected:\n" + _infoRecentsPreferenceEntities + "\n"
                    + " Found:\n" + _existingRecentsPreferenceEntities);
        }
        // The Changed table of the recents group: key plus one INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRecentsChangedEntities = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentsChangedEntities.put("recents_changed_id", new TableInfo.Column("recents_changed_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentsChangedEntities.put("recents_changed", new TableInfo.Column("recents_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentsChangedEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentsChangedEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentsChangedEntities = new TableInfo("RecentsChangedEntities", _columnsRecentsChangedEntities, _foreignKeysRecentsChangedEntities, _indicesRecentsChangedEntities);
        final TableInfo _existingRecentsChangedEntities = TableInfo.read(_db, "RecentsChangedEntities");
        if (!_infoRecentsChangedEntities.equals(_existingRecentsChangedEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "RecentsChangedEntities(com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity).\n"
                    + " Expected:\n" + _infoRecentsChangedEntities + "\n"
                    + " Found:\n" + _existingRecentsChangedEntities);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentsSearchEntities = new HashMap<String, TableInfo.Column>(2);
        // search_hash is the INTEGER key and search_query the TEXT value. The subscriptions and
        // collections search tables are checked for the same pair.
        _columnsRecentsSearchEntities.put("search_hash", new TableInfo.Column("search_hash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentsSearchEntities.put("search_query", new TableInfo.Column("search_query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentsSearchEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentsSearchEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentsSearchEntities = new TableInfo("RecentsSearchEntities", _columnsRecentsSearchEntities, _foreignKeysRecentsSearchEntities, _indicesRecentsSearchEntities);
        final TableInfo _existingRecentsSearchEntities = TableInfo.read(_db, "RecentsSearchEntities");
        if (!_infoRecentsSearchEntities.equals(_existingRecentsSearchEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "RecentsSearchEntities(com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity).\n"
                    + " Expected:\n" + _infoRecentsSearchEntities + "\n"
                    + " Found:\n" + _existingRecentsSearchEntities);
        }
        // Filter/order check for the subscriptions group.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionsPreferenceEntities = new HashMap<String, TableInfo.Column>(3);
        _columnsSubscriptionsPreferenceEntities.put("preference_id", new TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionsPreferenceEntities.put("preference_filter", new TableInfo.Column("preference_filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionsPreferenceEntities.put("preference_order", new TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionsPreferenceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionsPreferenceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionsPreferenceEntities = new TableInfo("SubscriptionsPreferenceEntities", _columnsSubscriptionsPreferenceEntities, _foreignKeysSubscriptionsPreferenceEntities, _indicesSubscriptionsPreferenceEntities);
        final TableInfo _existingSubscriptionsPreferenceEntities = TableInfo.read(_db, "SubscriptionsPreferenceEntities");
        if (!_infoSubscriptionsPreferenceEntities.equals(_existingSubscriptionsPreferenceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "SubscriptionsPreferenceEntities(com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity).\n"
                    + " Expected:\n" + _infoSubscriptionsPreferenceEntities + "\n"
                    + " Found:\n" + _existingSubscriptionsPreferenceEntities);
        }
        // Same two-column layout as the recents Changed check.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionsChangedEntities = new HashMap<String, TableInfo.Column>(2);
        _columnsSubscriptionsChangedEntities.put("subscriptions_changed_id", new TableInfo.Column("subscriptions_changed_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionsChangedEntities.put("subscriptions_changed", new TableInfo.Column("subscriptions_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionsChangedEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionsChangedEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionsChangedEntities = new TableInfo("SubscriptionsChangedEntities", _columnsSubscriptionsChangedEntities, _foreignKeysSubscriptionsChangedEntities, _indicesSubscriptionsChangedEntities);
        final TableInfo _existingSubscriptionsChangedEntities = TableInfo.read(_db, "SubscriptionsChangedEntities");
        if (!_infoSubscriptionsChangedEntities.equals(_existingSubscriptionsChangedEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "SubscriptionsChangedEntities(com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity).\n"
                    + " Expected:\n" + _infoSubscriptionsChangedEntities + "\n"
                    + " Found:\n" + _existingSubscriptionsChangedEntities);
        }
        // Search table of the subscriptions group.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionsSearchEntities = new HashMap<String, TableInfo.Column>(2);
        _columnsSubscriptionsSearchEntities.put("search_hash", new TableInfo.Column("search_hash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionsSearchEntities.put("search_query", new TableInfo.Column("search_query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionsSearchEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionsSearchEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionsSearchEntities = new TableInfo("SubscriptionsSearchEntities", _columnsSubscriptionsSearchEntities, _foreignKeysSubscriptionsSearchEntities, _indicesSubscriptionsSearchEntities);
        final TableInfo _existingSubscriptionsSearchEntities = TableInfo.read(_db, "SubscriptionsSearchEntities");
        if (!_infoSubscriptionsSearchEntities.equals(_existingSubscriptionsSearchEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "SubscriptionsSearchEntities(com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity).\n"
                    + " Expected:\n" + _infoSubscriptionsSearchEntities + "\n"
                    + " Found:\n" + _existingSubscriptionsSearchEntities);
        }
        // Last of the five filter/order preference checks.
        final HashMap<String, TableInfo.Column> _columnsCollectionsPreferenceEntities = new HashMap<String, TableInfo.Column>(3);
        _columnsCollectionsPreferenceEntities.put("preference_id", new TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionsPreferenceEntities.put("preference_filter", new TableInfo.Column("preference_filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionsPreferenceEntities.put("preference_order", new TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionsPreferenceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionsPreferenceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionsPreferenceEntities = new TableInfo("CollectionsPreferenceEntities", _columnsCollectionsPreferenceEntities, _foreignKeysCollectionsPreferenceEntities, _indicesCollectionsPreferenceEntities);
        final TableInfo _existingCollectionsPreferenceEntities = TableInfo.read(_db, "CollectionsPreferenceEntities");
        if (!_infoCollectionsPreferenceEntities.equals(_existingCollectionsPreferenceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "CollectionsPreferenceEntities(com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity).\n"
                    + " Expected:\n" + _infoCollectionsPreferenceEntities + "\n"
                    + " Found:\n" + _existingCollectionsPreferenceEntities);
        }
        // Changed table of the collections group.
        final HashMap<String, TableInfo.Column> _columnsCollectionsChangedEntities = new HashMap<String, TableInfo.Column>(2);
        _columnsCollectionsChangedEntities.put("collections_changed_id", new TableInfo.Column("collections_changed_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionsChangedEntities.put("collections_changed", new TableInfo.Column("collections_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionsChangedEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionsChangedEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionsChangedEntities = new TableInfo("CollectionsChangedEntities", _columnsCollectionsChangedEntities, _foreignKeysCollectionsChangedEntities, _indicesCollectionsChangedEntities);
        final TableInfo _existingCollectionsChangedEntities = TableInfo.read(_db, "CollectionsChangedEntities");
        if (!_infoCollectionsChangedEntities.equals(_existingCollectionsChangedEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "CollectionsChangedEntities(com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity).\n"
                    + " Expected:\n" + _infoCollectionsChangedEntities + "\n"
                    + " Found:\n" + _existingCollectionsChangedEntities);
        }
        // Search table of the collections group, the last of the three hash-keyed tables.
        final HashMap<String, TableInfo.Column> _columnsCollectionsSearchEntities = new HashMap<String, TableInfo.Column>(2);
        _columnsCollectionsSearchEntities.put("search_hash", new TableInfo.Column("search_hash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionsSearchEntities.put("search_query", new TableInfo.Column("search_query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionsSearchEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionsSearchEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionsSearchEntities = new TableInfo("CollectionsSearchEntities", _columnsCollectionsSearchEntities, _foreignKeysCollectionsSearchEntities, _indicesCollectionsSearchEntities);
        final TableInfo _existingCollectionsSearchEntities = TableInfo.read(_db, "CollectionsSearchEntities");
        if (!_infoCollectionsSearchEntities.equals(_existingCollectionsSearchEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "CollectionsSearchEntities(com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity).\n"
                    + " Expected:\n" + _infoCollectionsSearchEntities + "\n"
                    + " Found:\n" + _existingCollectionsSearchEntities);
        }
        // Integer-keyed authority check for the recent books pair.
        final HashMap<String, TableInfo.Column> _columnsRecentBooksPreferenceEntities = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentBooksPreferenceEntities.put("preference_id", new TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentBooksPreferenceEntities.put("preference_authority", new TableInfo.Column("preference_authority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentBooksPreferenceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentBooksPreferenceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentBooksPreferenceEntities = new TableInfo("RecentBooksPreferenceEntities", _columnsRecentBooksPreferenceEntities, _foreignKeysRecentBooksPreferenceEntities, _indicesRecentBooksPreferenceEntities);
        final TableInfo _existingRecentBooksPreferenceEntities = TableInfo.read(_db, "RecentBooksPreferenceEntities");
        if (!_infoRecentBooksPreferenceEntities.equals(_existingRecentBooksPreferenceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "RecentBooksPreferenceEntities(com.lorvarix.library.data.cache.book.recent.model.RecentBooksPreferenceEntity).\n"
                    + " Expected:\n" + _infoRecentBooksPreferenceEntities + "\n"
                    + " Found:\n" + _existingRecentBooksPreferenceEntities);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentBooksComicPreferenceEntities = new HashMap<String, TableInfo.Column>(2);
        // The key here is the TEXT preference_authority at position 1, unlike the integer-keyed
        // table checked just before.
        _columnsRecentBooksComicPreferenceEntities.put("preference_authority", new TableInfo.Column("preference_authority", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentBooksComicPreferenceEntities.put("preference_order", new TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentBooksComicPreferenceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentBooksComicPreferenceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentBooksComicPreferenceEntities = new TableInfo("RecentBooksComicPreferenceEntities", _columnsRecentBooksComicPreferenceEntities, _foreignKeysRecentBooksComicPreferenceEntities, _indicesRecentBooksComicPreferenceEntities);
        final TableInfo _existingRecentBooksComicPreferenceEntities = TableInfo.read(_db, "RecentBooksComicPreferenceEntities");
        if (!_infoRecentBooksComicPreferenceEntities.equals(_existingRecentBooksComicPreferenceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "RecentBooksComicPreferenceEntities(com.lorvarix.library.data.cache.book.recent.comic.model.RecentBooksComicPreferenceEntity).\n"
                    + " Expected:\n" + _infoRecentBooksComicPreferenceEntities + "\n"
                    + " Found:\n" + _existingRecentBooksComicPreferenceEntities);
        }
        // Same two columns as RecentBooksPreferenceEntities, under a different table name.
        final HashMap<String, TableInfo.Column> _columnsZaldaRoPreferenceEntities = new HashMap<String, TableInfo.Column>(2);
        _columnsZaldaRoPreferenceEntities.put("preference_id", new TableInfo.Column("preference_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZaldaRoPreferenceEntities.put("preference_authority", new TableInfo.Column("preference_authority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZaldaRoPreferenceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZaldaRoPreferenceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZaldaRoPreferenceEntities = new TableInfo("ZaldaRoPreferenceEntities", _columnsZaldaRoPreferenceEntities, _foreignKeysZaldaRoPreferenceEntities, _indicesZaldaRoPreferenceEntities);
        final TableInfo _existingZaldaRoPreferenceEntities = TableInfo.read(_db, "ZaldaRoPreferenceEntities");
        if (!_infoZaldaRoPreferenceEntities.equals(_existingZaldaRoPreferenceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "ZaldaRoPreferenceEntities(com.lorvarix.library.data.cache.series.recent.model.ZaldaRoPreferenceEntity).\n"
                    + " Expected:\n" + _infoZaldaRoPreferenceEntities + "\n"
                    + " Found:\n" + _existingZaldaRoPreferenceEntities);
        }
        // Last table checked, shaped like RecentBooksComicPreferenceEntities with a TEXT key.
        final HashMap<String, TableInfo.Column> _columnsZaldaRoComicPreferenceEntities = new HashMap<String, TableInfo.Column>(2);
        _columnsZaldaRoComicPreferenceEntities.put("preference_authority", new TableInfo.Column("preference_authority", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZaldaRoComicPreferenceEntities.put("preference_order", new TableInfo.Column("preference_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZaldaRoComicPreferenceEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZaldaRoComicPreferenceEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZaldaRoComicPreferenceEntities = new TableInfo("ZaldaRoComicPreferenceEntities", _columnsZaldaRoComicPreferenceEntities, _foreignKeysZaldaRoComicPreferenceEntities, _indicesZaldaRoComicPreferenceEntities);
        final TableInfo _existingZaldaRoComicPreferenceEntities = TableInfo.read(_db, "ZaldaRoComicPreferenceEntities");
        if (!_infoZaldaRoComicPreferenceEntities.equals(_existingZaldaRoComicPreferenceEntities)) {
            return new RoomOpenHelper.ValidationResult(false, "ZaldaRoComicPreferenceEntities(com.lorvarix.library.data.cache.series.recent.comic.model.ZaldaRoComicPreferenceEntity).\n"
                    + " Expected:\n" + _infoZaldaRoComicPreferenceEntities + "\n"
                    + " Found:\n" + _existingZaldaRoComicPreferenceEntities);
        }
        // Reached only when every table matched. A true result with a null message lets the open
        // helper carry on, while any false result above stops it.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
