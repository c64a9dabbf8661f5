/*
 * Builds the app's Room database and carries an on-device file from schema version 1 up to 40
 * through a chain of one-step migrations written as raw SQL. Each Migration object covers exactly
 * one version step. ALL_MIGRATIONS collects them in ascending order, and createDatabase registers
 * that array so Room can run every step between the stored version and the target when the
 * database is opened. Most steps create, drop or drop-and-recreate whole tables, which discards
 * the rows of any rebuilt table, while the ALTER and UPDATE steps keep existing rows; hasColumn
 * lets the 38 to 39 step skip user columns already present.
 */
package com.lorvarix.library.data.cache.core.database.di

import android.app.Application
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorvarix.library.data.cache.core.database.RoomDataBase

/**
 * Its only fields are the migration objects and their array, created once on first access to the
 * object; the two public functions build a new database instance on every call, so a caller must
 * keep and share the one it gets.
 */
object RoomModule {
    // Migration from version 1 to 2
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        // Room calls this only when the stored version is 1 and the target is higher; steps run
        // one after another on the same connection, and an exception thrown from any execSQL
        // aborts the open instead of leaving a half-upgraded version number.
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE FilteredGenres ADD COLUMN adult INTEGER NOT NULL DEFAULT 0")
            // From here on neither FilteredGenres nor Genres exists, and no later step in this
            // object creates either again; 7 to 8 and 8 to 9 repeat these drops with IF EXISTS.
            db.execSQL("DROP TABLE IF EXISTS FilteredGenres")
            db.execSQL("DROP TABLE IF EXISTS Genres")
        }
    }

    // Migration from version 2 to 3
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // CallaNorInstallPackage is keyed by packageName, so a second insert for the same
            // package collides with the first; googleAdId is its only nullable column. The table
            // lives only at versions 3 and 4, because 4 to 5 drops it.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS CallaNorInstallPackage (
                    packageName TEXT PRIMARY KEY NOT NULL,
                    adId TEXT NOT NULL,
                    googleAdId TEXT
                )
                """.trimIndent()
            )
        }
    }

    // Migration from version 3 to 4
    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The key is the store product id, so each product has at most one row; price is REAL,
            // a floating value, while the coin, bonus and point counts are INTEGER. 14 to 15 drops
            // this table, so it exists only at versions 4 through 14.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS RecentBillingCoinProduct (
                    externalStoreProductId TEXT PRIMARY KEY NOT NULL,
                    coin INTEGER NOT NULL,
                    bonusCoin INTEGER NOT NULL,
                    point INTEGER NOT NULL,
                    price REAL NOT NULL
                )
                """.trimIndent()
            )
        }
    }

    // Migration from version 4 to 5
    private val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The table from 2 to 3 is removed together with its rows, and no later step recreates
            // it.
            db.execSQL("DROP TABLE IF EXISTS CallaNorInstallPackage")
            // The composite key (genreId, userLocale) allows one row per genre per locale: genre
            // g1 stored for two locales gives two rows. userId sits outside the key, so two users
            // with the same locale compete for one row. 9 to 10 drops this table.
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS UserPreferenceGenres (
                genreId TEXT NOT NULL,
                genreLabel TEXT NOT NULL,
                userLocale TEXT NOT NULL,
                userId TEXT NOT NULL,
                PRIMARY KEY(genreId, userLocale)
            )
            """.trimIndent()
            )
        }
    }

    // Migration from version 5 to 6
    private val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The key (id, userId) holds one sort and filter pair per id for each user; 15 to 16
            // drops this table at its end.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS UserContentPreference (
                    id TEXT NOT NULL,
                    userId TEXT NOT NULL,
                    sort TEXT NOT NULL,
                    filter TEXT NOT NULL,
                    PRIMARY KEY(id, userId)
                )
                """.trimIndent()
            )
        }
    }

    // Migration from version 6 to 7
    private val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // userId is INTEGER and the whole key here, so the table keeps exactly one filter and
            // sort pair per user; 10 to 11 drops it first thing, without copying rows.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS TagDetailUserPreference (
                    userId INTEGER NOT NULL,
                    filter TEXT NOT NULL,
                    sort TEXT NOT NULL,
                    PRIMARY KEY(userId)
                )
                """.trimIndent()
            )
        }
    }

    // Migration from version 7 to 8
    private val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Genres was already dropped in 1 to 2, so on a file that came through that step IF
            // EXISTS turns this into a no-op rather than an error.
            db.execSQL("DROP TABLE IF EXISTS Genres")
        }
    }

    // Migration from version 8 to 9
    private val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The same no-op case as 7 to 8 applies: FilteredGenres is already gone after 1 to 2.
            db.execSQL("DROP TABLE IF EXISTS FilteredGenres")
        }
    }

    // Migration from version 9 to 10
    private val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The table created by 4 to 5 is removed with all its rows; nothing later recreates
            // it.
            db.execSQL("DROP TABLE IF EXISTS UserPreferenceGenres")
        }
    }

    // Migration from version 10 to 11
    private val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The per-user table from 6 to 7 is removed before the new ones are created, and no
            // INSERT reads from it, so stored filter and sort choices are not carried over.
            db.execSQL("DROP TABLE IF EXISTS TagDetailUserPreference")

            // A single integer key allows one filter and order pair per preference_id. This
            // three-column shape returns in the Explore detail, Recents, Subscriptions,
            // Collections, Rentals, GenrePlus and GenreDetail preference tables.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS TagDetailPreferenceEntities (
                        preference_id INTEGER PRIMARY KEY NOT NULL,
                        preference_filter TEXT NOT NULL,
                        preference_order TEXT NOT NULL
                    )
                    """.trimIndent()
            )

            // Same layout as the tag detail table above; no later step in this object drops
            // ExploreDetailPreferenceEntities.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS ExploreDetailPreferenceEntities (
                        preference_id INTEGER PRIMARY KEY NOT NULL,
                        preference_filter TEXT NOT NULL,
                        preference_order TEXT NOT NULL
                    )
                    """.trimIndent()
            )
        }
    }

    // Migration from version 11 to 12
    private val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Rows are rewritten in place rather than rebuilt, so each keeps its preference_id and
            // filter: a row whose order is publish becomes new, and any other order stays as it
            // was. Only TagDetailPreferenceEntities is touched; the explore detail table keeps its
            // stored orders.
            db.execSQL(
                """UPDATE TagDetailPreferenceEntities SET preference_order = "new" WHERE preference_order = "publish"""",
            )
        }
    }

    // Migration from version 12 to 13
    private val MIGRATION_12_13 = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Same per-id pattern as the other preference tables, but a genre id takes the place
            // of the filter column; no later step drops this table.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS FreePreferenceEntities (
                        preference_id INTEGER PRIMARY KEY NOT NULL,
                        preference_genre_id TEXT NOT NULL,
                        preference_order TEXT NOT NULL
                    )
                    """.trimIndent()
            )
        }
    }

    // Migration from version 13 to 14
    private val MIGRATION_13_14 = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The table holds nothing but a TEXT banner_id key, so each row records one id and
            // inserting an id twice collides. 28 to 29 drops it.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS HomeTopBannerEntities (
                        banner_id TEXT PRIMARY KEY NOT NULL
                    )
                    """.trimIndent()
            )

            // Each home_curations_id maps to one last_viewed_comic_id; storing a new value for the
            // same curation needs a replace or update because the key collides. No later step
            // drops this table.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS HomeCurationsLastViewedComicEntities (
                        home_curations_id INTEGER PRIMARY KEY NOT NULL,
                        last_viewed_comic_id INTEGER NOT NULL
                    )
                    """.trimIndent()
            )
        }
    }

    // Migration from version 14 to 15
    private val MIGRATION_14_15 = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The coin product table from 3 to 4 is removed with its rows and is not recreated.
            db.execSQL("DROP TABLE IF EXISTS RecentBillingCoinProduct")
        }
    }

    // Migration from version 15 to 16
    private val MIGRATION_15_16 = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The Recents, Subscriptions and Collections tables in this step share one
            // three-column layout; each holds one filter and order pair per preference_id.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS RecentsPreferenceEntities (
                        preference_id INTEGER PRIMARY KEY NOT NULL,
                        preference_filter TEXT NOT NULL,
                        preference_order TEXT NOT NULL
                    )
                    """.trimIndent()
            )

            // Same layout as the Recents table just above, for Subscriptions.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS SubscriptionsPreferenceEntities (
                        preference_id INTEGER PRIMARY KEY NOT NULL,
                        preference_filter TEXT NOT NULL,
                        preference_order TEXT NOT NULL
                    )
                    """.trimIndent()
            )

            // Same layout again, for Collections.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS CollectionsPreferenceEntities (
                        preference_id INTEGER PRIMARY KEY NOT NULL,
                        preference_filter TEXT NOT NULL,
                        preference_order TEXT NOT NULL
                    )
                    """.trimIndent()
            )

            // The older table from 5 to 6 is dropped last; since no statement here copies rows out
            // of it, its stored sort and filter values are lost whatever the position of this
            // drop.
            db.execSQL("DROP TABLE IF EXISTS UserContentPreference")
        }
    }

    // Migration from version 16 to 17
    private val MIGRATION_16_17 = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // One authority string per preference_id, with no filter or order columns.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS LibraryPreferenceEntities (
                        preference_id INTEGER PRIMARY KEY NOT NULL,
                        preference_authority TEXT NOT NULL
                    )
                    """.trimIndent()
            )
        }
    }

    // Migration from version 17 to 18
    private val MIGRATION_17_18 = object : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Keeps one last viewed banner id per key; 28 to 29 drops this table along with
            // HomeTopBannerEntities.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS HomeTopBannerLastViewedBannerEntities (
                        home_top_banner_last_viewed_id INTEGER PRIMARY KEY NOT NULL,
                        last_viewed_banner_id TEXT NOT NULL
                    )
                    """.trimIndent()
            )
        }
    }

    // Migration from version 18 to 19
    private val MIGRATION_18_19 = object : Migration(18, 19) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Apart from the integer user_id key, each field is a TEXT column paired with a column
            // of the same name ending in _iv, so even adult, birthday and agreement values are
            // held as text. All columns are NOT NULL with no default, so every insert must supply
            // each one; 38 to 39 adds four more TEXT columns.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS UserEntities (
                        user_id INTEGER PRIMARY KEY NOT NULL,
                        user_key TEXT NOT NULL,
                        user_key_iv TEXT NOT NULL,
                        user_name TEXT NOT NULL,
                        user_name_iv TEXT NOT NULL,
                        user_display_name TEXT NOT NULL,
                        user_display_name_iv TEXT NOT NULL,
                        user_adult TEXT NOT NULL,
                        user_adult_iv TEXT NOT NULL,
                        user_locale TEXT NOT NULL,
                        user_locale_iv TEXT NOT NULL,
                        user_gender TEXT NOT NULL,
                        user_gender_iv TEXT NOT NULL,
                        user_birthday TEXT NOT NULL,
                        user_birthday_iv TEXT NOT NULL,
                        user_email_verified TEXT NOT NULL,
                        user_email_verified_iv TEXT NOT NULL,
                        user_email_social TEXT NOT NULL,
                        user_email_social_iv TEXT NOT NULL,
                        user_email_social_only TEXT NOT NULL,
                        user_email_social_only_iv TEXT NOT NULL,
                        user_agreements_collecting_birthday TEXT NOT NULL,
                        user_agreements_collecting_birthday_iv TEXT NOT NULL,
                        user_agreements_marketing_email TEXT NOT NULL,
                        user_agreements_marketing_email_iv TEXT NOT NULL,
                        user_agreements_timer TEXT NOT NULL,
                        user_agreements_timer_iv TEXT NOT NULL,
                        user_agreements_subscription TEXT NOT NULL,
                        user_agreements_subscription_iv TEXT NOT NULL
                    )
                    """.trimIndent()
            )

            // Unlike user_adult in UserEntities, preference_adult here is a plain INTEGER column.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS UserAdultPreferenceEntities (
                        preference_id INTEGER PRIMARY KEY NOT NULL,
                        preference_adult INTEGER NOT NULL
                    )
                    """.trimIndent()
            )

            // Three balance counters per id; 32 to 33 rebuilds this table with an extra column and
            // discards the rows stored here.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS UserBalanceEntities (
                        user_balance_id INTEGER PRIMARY KEY NOT NULL,
                        user_balance_coin INTEGER NOT NULL,
                        user_balance_bonus_coin INTEGER NOT NULL,
                        user_balance_point INTEGER NOT NULL
                    )
                    """.trimIndent()
            )

            // SQLite has no boolean type, so the notification and present columns are INTEGER;
            // both are NOT NULL with no default, so inserts must give both.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS MainNavigationEntities (
                        navigation_id INTEGER PRIMARY KEY NOT NULL,
                        navigation_notification INTEGER NOT NULL,
                        navigation_present INTEGER NOT NULL
                    )
                    """.trimIndent()
            )
        }
    }

    // Migration from version 19 to 20
    private val MIGRATION_19_20 = object : Migration(19, 20) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // DEFAULT(0) means an insert that leaves out the visibility column stores 0; 33 to 34
            // drops this table.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS ExcludedGenresVisibilityEntities (
                        excluded_genres_visibility_id INTEGER PRIMARY KEY NOT NULL,
                        excluded_genres_visibility INTEGER NOT NULL DEFAULT(0)
                    )
                    """.trimIndent()
            )
        }
    }

    // Migration from version 20 to 21
    private val MIGRATION_20_21 = object : Migration(20, 21) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The three changed tables created here carry an INTEGER value defaulting to 0; 31 to
            // 32 rebuilds all three with a TEXT comic column in its place, discarding these rows.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS RecentsChangedEntities (
                        recents_changed_id INTEGER PRIMARY KEY NOT NULL,
                        recents_changed INTEGER NOT NULL DEFAULT(0)
                    )
                    """.trimIndent()
            )

            // Same layout as the Recents changed table, for Subscriptions.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS SubscriptionsChangedEntities (
                        subscriptions_changed_id INTEGER PRIMARY KEY NOT NULL,
                        subscriptions_changed INTEGER NOT NULL DEFAULT(0)
                    )
                    """.trimIndent()
            )

            // Same layout again, for Collections.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS CollectionsChangedEntities (
                        collections_changed_id INTEGER PRIMARY KEY NOT NULL,
                        collections_changed INTEGER NOT NULL DEFAULT(0)
                    )
                    """.trimIndent()
            )
        }
    }

    // Migration from version 21 to 22
    private val MIGRATION_21_22 = object : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // CoinSeparationEntities exists only at version 22: a file upgraded from 21 to 23 in
            // one open creates this table here and drops it again in the next step.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS CoinSeparationEntities (
                    coin_separation_id INTEGER PRIMARY KEY NOT NULL,
                    coin_separation_viewed INTEGER NOT NULL DEFAULT(0)
                )
                """.trimIndent()
            )
        }
    }

    // Migration from version 22 to 23
    private val MIGRATION_22_23 = object : Migration(22, 23) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Removes the table created one step earlier, together with any rows.
            db.execSQL("DROP TABLE IF EXISTS CoinSeparationEntities")
        }
    }

    // Migration from version 23 to 24
    private val MIGRATION_23_24 = object : Migration(23, 24) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The hash is stored with an _iv partner in the same pattern as UserEntities, and
            // device_hash_enabled stores 1 when an insert leaves it out.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS DeviceEntities (
                        device_id INTEGER PRIMARY KEY NOT NULL,
                        device_hash TEXT NOT NULL,
                        device_hash_iv TEXT NOT NULL,
                        device_hash_enabled INTEGER NOT NULL DEFAULT(1)
                    )
                    """.trimIndent()
            )

            // The server value is required on each insert, while the image inspector column
            // defaults to 0.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS SettingsDebugEntities (
                        settings_debug_id INTEGER PRIMARY KEY NOT NULL,
                        settings_debug_server TEXT NOT NULL,
                        settings_debug_image_inspector INTEGER NOT NULL DEFAULT(0)
                    )
                    """.trimIndent()
            )
        }
    }

    // Migration from version 24 to 25
    private val MIGRATION_24_25 = object : Migration(24, 25) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // bookmark_settings_time has no default, so each insert must supply it, while location
            // falls back to 1. 32 to 33 drops this table and builds a ComicEpisode-prefixed one
            // without copying rows.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS BookmarkSettingsEntities (
                        bookmark_settings_id INTEGER PRIMARY KEY NOT NULL,
                        bookmark_settings_time INTEGER NOT NULL,
                        bookmark_settings_location INTEGER NOT NULL DEFAULT(1)
                    )
                    """.trimIndent()
            )

            // The key is a separate integer id, so one comic may hold many time bookmark rows; 32
            // to 33 drops this table.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS BookmarkTimeEntities (
                        bookmark_time_id INTEGER PRIMARY KEY NOT NULL,
                        bookmark_time_comic_alias TEXT NOT NULL,
                        bookmark_time_comic_title TEXT NOT NULL,
                        bookmark_time_episode_alias TEXT NOT NULL,
                        bookmark_time_bookmark_at INTEGER NOT NULL,
                        bookmark_time_bookmark_viewer TEXT NOT NULL,
                        bookmark_time_bookmark_offset INTEGER NOT NULL
                    )
                    """.trimIndent()
            )

            // Keyed by comic alias, so each comic has at most one location bookmark and a second
            // one for the same comic collides; 32 to 33 drops this table.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS BookmarkLocationEntities (
                        bookmark_location_comic_alias TEXT PRIMARY KEY NOT NULL,
                        bookmark_location_comic_title TEXT NOT NULL,
                        bookmark_location_episode_alias TEXT NOT NULL,
                        bookmark_location_bookmark_at INTEGER NOT NULL,
                        bookmark_location_bookmark_viewer TEXT NOT NULL,
                        bookmark_location_bookmark_offset INTEGER NOT NULL
                    )
                    """.trimIndent()
            )
        }
    }

    // Migration from version 25 to 26
    private val MIGRATION_25_26 = object : Migration(25, 26) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The query text itself is the key, so saving the same query twice collides and the
            // table keeps one row per distinct query; no later step drops it.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS SearchHistoryEntities (
                        search_history_query TEXT PRIMARY KEY NOT NULL,
                        search_history_created_at INTEGER NOT NULL
                    )
                    """.trimIndent()
            )
        }
    }

    // Migration from version 26 to 27
    private val MIGRATION_26_27 = object : Migration(26, 27) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Holds an authority and a path per preference_id; 33 to 34 drops this table.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS ExplorePreferenceEntities (
                        preference_id INTEGER PRIMARY KEY NOT NULL,
                        preference_authority TEXT NOT NULL,
                        preference_path TEXT NOT NULL
                    )
                    """.trimIndent()
            )
        }
    }

    // Migration from version 27 to 28
    private val MIGRATION_27_28 = object : Migration(27, 28) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Stores a genre id per preference_id; 33 to 34 rebuilds this table with
            // preference_tab instead, discarding these rows.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS RankingPreferenceEntities (
                        preference_id INTEGER PRIMARY KEY NOT NULL,
                        preference_genre_id TEXT NOT NULL
                    )
                    """.trimIndent()
            )

            // The day filter is an INTEGER, unlike the TEXT filters of the other preference
            // tables; 33 to 34 drops this table.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS SeriesPreferenceEntities (
                        preference_id INTEGER PRIMARY KEY NOT NULL,
                        preference_day_filter INTEGER NOT NULL
                    )
                    """.trimIndent()
            )
        }
    }

    // Migration from version 28 to 29
    private val MIGRATION_28_29 = object : Migration(28, 29) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Both home top banner tables go with their rows, while
            // HomeCurationsLastViewedComicEntities from the same earlier step stays in place.
            db.execSQL("DROP TABLE IF EXISTS HomeTopBannerEntities")
            db.execSQL("DROP TABLE IF EXISTS HomeTopBannerLastViewedBannerEntities")
        }
    }

    // Migration from version 29 to 30
    private val MIGRATION_29_30 = object : Migration(29, 30) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The per-id table stores which authority is selected, and the companion table below
            // is keyed by that authority text, so each authority keeps its own single order value.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS RecentBooksPreferenceEntities (
                    preference_id INTEGER PRIMARY KEY NOT NULL,
                    preference_authority TEXT NOT NULL
                )
                """.trimIndent()
            )

            // One order per authority string: choosing order for authority A and then for
            // authority B yields two rows.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS RecentBooksComicPreferenceEntities (
                    preference_authority TEXT PRIMARY KEY NOT NULL,
                    preference_order TEXT NOT NULL
                )
                """.trimIndent()
            )

            // Same pair layout as the RecentBooks tables; 33 to 34 drops both ZaldaRo tables.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ZaldaRoPreferenceEntities (
                    preference_id INTEGER PRIMARY KEY NOT NULL,
                    preference_authority TEXT NOT NULL
                )
                """.trimIndent()
            )

            // Companion of the table above, keyed by authority; removed in 33 to 34.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ZaldaRoComicPreferenceEntities (
                    preference_authority TEXT PRIMARY KEY NOT NULL,
                    preference_order TEXT NOT NULL
                )
                """.trimIndent()
            )
        }
    }

    // Migration from version 30 to 31
    private val MIGRATION_30_31 = object : Migration(30, 31) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Dropping first matters because CREATE TABLE IF NOT EXISTS alone leaves any existing
            // table of another shape untouched; after the drop the layout below is guaranteed, at
            // the cost of any stored rows.
            db.execSQL("DROP TABLE IF EXISTS RecentsSearchEntities")
            // The key is search_hash, not the query text, so whatever computes that hash decides
            // which queries land in the same row; two queries with equal hashes collide.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS RecentsSearchEntities (
                    search_hash INTEGER PRIMARY KEY NOT NULL,
                    search_query TEXT NOT NULL
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS SubscriptionsSearchEntities")
            // Same drop-then-create reason and layout as the Recents search table, for
            // Subscriptions.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS SubscriptionsSearchEntities (
                    search_hash INTEGER PRIMARY KEY NOT NULL,
                    search_query TEXT NOT NULL
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS CollectionsSearchEntities")
            // Same again, for Collections.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS CollectionsSearchEntities (
                    search_hash INTEGER PRIMARY KEY NOT NULL,
                    search_query TEXT NOT NULL
                )
                """.trimIndent()
            )
        }
    }

    // Migration from version 31 to 32
    private val MIGRATION_31_32 = object : Migration(31, 32) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite's ALTER TABLE cannot change a column's type, so turning the INTEGER changed
            // flag into a TEXT comic value means rebuilding the table, and rows from 20 to 21 are
            // lost.
            db.execSQL("DROP TABLE IF EXISTS RecentsChangedEntities")
            // recents_changed_comic is NOT NULL with no default, so each insert must provide a
            // comic value.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS RecentsChangedEntities (
                    recents_changed_id INTEGER PRIMARY KEY NOT NULL,
                    recents_changed_comic TEXT NOT NULL
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS SubscriptionsChangedEntities")
            // Same rebuild and layout as the Recents changed table, for Subscriptions.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS SubscriptionsChangedEntities (
                    subscriptions_changed_id INTEGER PRIMARY KEY NOT NULL,
                    subscriptions_changed_comic TEXT NOT NULL
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS CollectionsChangedEntities")
            // Same again, for Collections.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS CollectionsChangedEntities (
                    collections_changed_id INTEGER PRIMARY KEY NOT NULL,
                    collections_changed_comic TEXT NOT NULL
                )
                """.trimIndent()
            )

            // Created without a prior drop, so an existing CalendarPreferenceEntities table of any
            // shape would stay as it is; it holds one filter per preference_id.
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS CalendarPreferenceEntities (
                preference_id INTEGER PRIMARY KEY NOT NULL,
                preference_filter TEXT NOT NULL
            )
            """.trimIndent()
            )
        }
    }

    // Migration from version 32 to 33
    private val MIGRATION_32_33 = object : Migration(32, 33) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The new free rental pass column is NOT NULL with no default, and SQLite's ADD COLUMN
            // requires a non-null default for such a column, so the table is rebuilt and stored
            // balances are lost until written again.
            db.execSQL("DROP TABLE IF EXISTS UserBalanceEntities")
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS UserBalanceEntities (
                    user_balance_id INTEGER PRIMARY KEY NOT NULL,
                    user_balance_coin INTEGER NOT NULL,
                    user_balance_bonus_coin INTEGER NOT NULL,
                    user_balance_point INTEGER NOT NULL,
                    user_balance_free_rental_pass INTEGER NOT NULL
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS RentalsPreferenceEntities")
            // Same three-column preference layout as the tag detail table; dropping first discards
            // rows and guarantees this shape.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS RentalsPreferenceEntities (
                    preference_id INTEGER PRIMARY KEY NOT NULL,
                    preference_filter TEXT NOT NULL,
                    preference_order TEXT NOT NULL
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS RentalsSearchEntities")
            // Same hash-keyed layout as the Recents search table.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS RentalsSearchEntities (
                    search_hash INTEGER PRIMARY KEY NOT NULL,
                    search_query TEXT NOT NULL
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS ComicEpisodesPreferenceEntities")
            // Holds one order per preference_id, with no filter column.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ComicEpisodesPreferenceEntities (
                    preference_id INTEGER PRIMARY KEY NOT NULL,
                    preference_order TEXT NOT NULL
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS ComicCollectionsPreferenceEntities")
            // Same single-order layout as the episodes preference table above.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ComicCollectionsPreferenceEntities (
                    preference_id INTEGER PRIMARY KEY NOT NULL,
                    preference_order TEXT NOT NULL
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS ComicEpisodeEntities")
            // The key is (comic alias, episode alias), so each episode of a comic has one row;
            // comic_id and episode_id sit outside the key. Columns without NOT NULL may be stored
            // as NULL; 38 to 39 later adds two nullable columns to this table.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ComicEpisodeEntities (
                    comic_episode_comic_id TEXT NOT NULL,
                    comic_episode_comic_alias TEXT NOT NULL,
                    comic_episode_comic_title TEXT NOT NULL,
                    comic_episode_comic_genre TEXT NOT NULL,
                    comic_episode_comic_badges TEXT NOT NULL,
                    comic_episode_comic_updated_at INTEGER NOT NULL,
                    comic_episode_comic_shuffle INTEGER,
                    comic_episode_comic_rating INTEGER,
                    comic_episode_comic_crossview INTEGER,
                    comic_episode_comic_expired INTEGER,
                    comic_episode_comic_not_for_sale INTEGER,
                    comic_episode_episode_id INTEGER NOT NULL,
                    comic_episode_episode_alias TEXT NOT NULL,
                    comic_episode_episode_type TEXT NOT NULL,
                    comic_episode_episode_title TEXT NOT NULL,
                    comic_episode_episode_description TEXT NOT NULL,
                    comic_episode_episode_comment TEXT NOT NULL,
                    comic_episode_episode_coin INTEGER NOT NULL,
                    comic_episode_episode_updated_at INTEGER NOT NULL,
                    comic_episode_episode_left_to_right INTEGER,
                    comic_episode_episode_bgm TEXT,
                    comic_episode_episode_expired INTEGER,
                    comic_episode_episode_not_for_sale INTEGER,
                    comic_episode_episode_freed_at INTEGER,
                    comic_episode_episode_opened_at INTEGER,
                    PRIMARY KEY (comic_episode_comic_alias, comic_episode_episode_alias)
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS ComicEpisodeArtistEntities")
            // The key uses the comic alias and artist id but no episode alias, so artists are
            // stored per comic; the index column is outside the key, so two artists of one comic
            // may share an index.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ComicEpisodeArtistEntities (
                    comic_episode_comic_alias TEXT NOT NULL,
                    comic_episode_artist_id TEXT NOT NULL,
                    comic_episode_artist_name TEXT NOT NULL,
                    comic_episode_artist_role TEXT NOT NULL,
                    comic_episode_artist_index INTEGER NOT NULL,
                    PRIMARY KEY (comic_episode_comic_alias, comic_episode_artist_id)
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS ComicEpisodeImageMetaEntities")
            // The four-column key allows one row per index within each scroll value of an episode:
            // index 0 can appear once with scroll 0 and again with scroll 1. Only path is
            // nullable.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ComicEpisodeImageMetaEntities (
                    comic_episode_comic_alias TEXT NOT NULL,
                    comic_episode_episode_alias TEXT NOT NULL,
                    comic_episode_image_meta_scroll INTEGER NOT NULL,
                    comic_episode_image_meta_index INTEGER NOT NULL,
                    comic_episode_image_meta_type TEXT NOT NULL,
                    comic_episode_image_meta_image_type TEXT NOT NULL,
                    comic_episode_image_meta_width INTEGER NOT NULL,
                    comic_episode_image_meta_height INTEGER NOT NULL,
                    comic_episode_image_meta_path TEXT,
                    PRIMARY KEY (comic_episode_comic_alias, comic_episode_episode_alias, comic_episode_image_meta_scroll, comic_episode_image_meta_index)
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS ComicEpisodeBannerEntities")
            // Banners are keyed per episode by banner id; target_url may be NULL, and 37 to 38
            // adds comic_episode_type to this table while keeping its rows.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ComicEpisodeBannerEntities (
                    comic_episode_comic_alias TEXT NOT NULL,
                    comic_episode_episode_alias TEXT NOT NULL,
                    comic_episode_banner_id TEXT NOT NULL,
                    comic_episode_banner_index INTEGER NOT NULL,
                    comic_episode_banner_title TEXT NOT NULL,
                    comic_episode_banner_image_url TEXT NOT NULL,
                    comic_episode_banner_target_url TEXT,
                    PRIMARY KEY (comic_episode_comic_alias, comic_episode_episode_alias, comic_episode_banner_id)
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS ComicEpisodeSynopsisEntities")
            // Because synopsis_next is part of the key, one episode can hold one synopsis row for
            // each distinct next value; every column here is NOT NULL, so inserts must fill all of
            // them.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ComicEpisodeSynopsisEntities (
                    comic_episode_comic_alias TEXT NOT NULL,
                    comic_episode_episode_alias TEXT NOT NULL,
                    comic_episode_synopsis_next INTEGER NOT NULL,
                    comic_episode_synopsis_id INTEGER NOT NULL,
                    comic_episode_synopsis_alias TEXT NOT NULL,
                    comic_episode_synopsis_type TEXT NOT NULL,
                    comic_episode_synopsis_title TEXT NOT NULL,
                    comic_episode_synopsis_description TEXT NOT NULL,
                    comic_episode_synopsis_comment TEXT NOT NULL,
                    comic_episode_synopsis_coin INTEGER NOT NULL,
                    comic_episode_synopsis_freed_at INTEGER NOT NULL,
                    comic_episode_synopsis_opened_at INTEGER NOT NULL,
                    comic_episode_synopsis_updated_at INTEGER NOT NULL,
                    PRIMARY KEY (comic_episode_comic_alias, comic_episode_episode_alias, comic_episode_synopsis_next)
                )
                """.trimIndent()
            )

            // Existing rows are discarded, and new rows get mode_scroll 1 and lorvarix_pass 0 when
            // an insert leaves them out. comment_preview and position_remember are added by 38 to
            // 39 and 39 to 40.
            db.execSQL("DROP TABLE IF EXISTS ComicEpisodePreferenceEntities")
            // The comic alias alone is the key, so these reader settings are kept per comic, not
            // per episode.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ComicEpisodePreferenceEntities (
                    comic_episode_comic_alias TEXT PRIMARY KEY NOT NULL,
                    comic_episode_preference_mode_scroll INTEGER NOT NULL DEFAULT 1,
                    comic_episode_preference_lorvarix_pass INTEGER NOT NULL DEFAULT 0
                )
                """.trimIndent()
            )

            // The old settings table from 24 to 25 is dropped and no row is copied, so stored
            // bookmark settings do not survive.
            db.execSQL("DROP TABLE IF EXISTS BookmarkSettingsEntities")
            db.execSQL("DROP TABLE IF EXISTS ComicEpisodeBookmarkSettingsEntities")
            // Same defaults as the dropped settings table: location falls back to 1 and time must
            // be supplied.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ComicEpisodeBookmarkSettingsEntities (
                    comic_episode_bookmark_settings_id INTEGER PRIMARY KEY NOT NULL,
                    comic_episode_bookmark_settings_time INTEGER NOT NULL,
                    comic_episode_bookmark_settings_location INTEGER NOT NULL DEFAULT 1
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS BookmarkTimeEntities")
            // Both the older BookmarkTimeEntities and any earlier copy of the new table are
            // removed before creation, so the layout below is fixed.
            db.execSQL("DROP TABLE IF EXISTS ComicEpisodeBookmarkTimeEntities")
            // Compared with the dropped table, this one drops the viewer and offset columns and
            // keeps a creation time; the integer id key still allows many rows per comic.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ComicEpisodeBookmarkTimeEntities (
                    comic_episode_bookmark_time_id INTEGER PRIMARY KEY NOT NULL,
                    comic_episode_comic_alias TEXT NOT NULL,
                    comic_episode_comic_title TEXT NOT NULL,
                    comic_episode_episode_alias TEXT NOT NULL,
                    comic_episode_bookmark_time_created_at INTEGER NOT NULL
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS BookmarkLocationEntities")
            // The old location table and any prior copy of the new one are removed first.
            db.execSQL("DROP TABLE IF EXISTS ComicEpisodeBookmarkEntities")
            // One bookmark per comic alias, holding the episode, a scroll mode and an offset; 38
            // to 39 drops this table and does not recreate it.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ComicEpisodeBookmarkEntities (
                    comic_episode_comic_alias TEXT PRIMARY KEY NOT NULL,
                    comic_episode_episode_alias TEXT NOT NULL,
                    comic_episode_bookmark_mode_scroll INTEGER NOT NULL,
                    comic_episode_bookmark_offset INTEGER NOT NULL
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS ComicEpisodePermissionEntities")
            // Keyed by comic and episode alias, with the integer ids outside the key; the
            // subscription, notification, like, purchase and signature columns may be NULL.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ComicEpisodePermissionEntities (
                    comic_episode_permission_comic_id INTEGER NOT NULL,
                    comic_episode_permission_comic_alias TEXT NOT NULL,
                    comic_episode_permission_comic_update_at INTEGER NOT NULL,
                    comic_episode_permission_comic_subscription INTEGER,
                    comic_episode_permission_comic_notification INTEGER,
                    comic_episode_permission_comic_like INTEGER,
                    comic_episode_permission_episode_id INTEGER NOT NULL,
                    comic_episode_permission_episode_alias TEXT NOT NULL,
                    comic_episode_permission_episode_coin INTEGER NOT NULL,
                    comic_episode_permission_episode_type TEXT NOT NULL,
                    comic_episode_permission_episode_description TEXT NOT NULL,
                    comic_episode_permission_episode_freed_at INTEGER,
                    comic_episode_permission_episode_opened_at INTEGER,
                    comic_episode_permission_episode_purchased INTEGER,
                    comic_episode_permission_episode_remaining_time INTEGER,
                    comic_episode_permission_episode_image_signature_type TEXT,
                    PRIMARY KEY (comic_episode_permission_comic_alias, comic_episode_permission_episode_alias)
                )
                """.trimIndent()
            )
        }
    }

    // Migration from version 33 to 34
    private val MIGRATION_33_34 = object : Migration(33, 34) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Five tables are dropped outright in this and the next four statements: the excluded
            // genres visibility, explore and series preference tables and both ZaldaRo tables;
            // none is recreated here.
            db.execSQL("DROP TABLE IF EXISTS ExcludedGenresVisibilityEntities")
            db.execSQL("DROP TABLE IF EXISTS ExplorePreferenceEntities")
            db.execSQL("DROP TABLE IF EXISTS SeriesPreferenceEntities")
            db.execSQL("DROP TABLE IF EXISTS ZaldaRoPreferenceEntities")
            db.execSQL("DROP TABLE IF EXISTS ZaldaRoComicPreferenceEntities")
            db.execSQL("DROP TABLE IF EXISTS RecentOriginalPreferenceEntities")
            // Same per-id authority shape as the RecentBooks and ZaldaRo tables from 29 to 30.
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS RecentOriginalPreferenceEntities (
                preference_id INTEGER PRIMARY KEY NOT NULL,
                preference_authority TEXT NOT NULL
            )
            """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS RecentOriginalComicPreferenceEntities")
            // Companion keyed by authority, holding one order per authority string.
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS RecentOriginalComicPreferenceEntities (
                preference_authority TEXT PRIMARY KEY NOT NULL,
                preference_order TEXT NOT NULL
            )
            """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS UserGenresEntities")
            // Keyed by a hash integer, storing the genres as TEXT with an INTEGER preference
            // value; two entries with the same hash collide.
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS UserGenresEntities (
                user_genres_hash INTEGER PRIMARY KEY NOT NULL,
                user_genres TEXT NOT NULL,
                user_genres_preference INTEGER NOT NULL
            )
            """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS RankingPreferenceEntities")
            // The genre id column from 27 to 28 becomes preference_tab; the rebuild discards the
            // old rows.
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS RankingPreferenceEntities (
                preference_id INTEGER PRIMARY KEY NOT NULL,
                preference_tab TEXT NOT NULL
            )
            """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS GenrePlusPreferenceEntities")
            // GenrePlusPreferenceEntities exists only at version 34: 34 to 35 drops it again.
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS GenrePlusPreferenceEntities (
                preference_id INTEGER PRIMARY KEY NOT NULL,
                preference_filter TEXT NOT NULL,
                preference_order TEXT NOT NULL
            )
            """.trimIndent()
            )
        }
    }

    // Migration from version 34 to 35
    private val MIGRATION_34_35 = object : Migration(34, 35) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The key column is named update_check_snooze_time_id, while the stored value lives in
            // time.
            db.execSQL("DROP TABLE IF EXISTS UpdateStateSnoozeTimeEntities")
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS UpdateStateSnoozeTimeEntities (
                    update_check_snooze_time_id INTEGER PRIMARY KEY NOT NULL,
                    time INTEGER NOT NULL
                )
                """.trimIndent()
            )

            // Removes ComicEpisodeImageBytesEntities and any rows in it; this step does not
            // recreate it.
            db.execSQL("DROP TABLE IF EXISTS ComicEpisodeImageBytesEntities")

            db.execSQL("DROP TABLE IF EXISTS GenrePlusPreferenceEntities")
            // GenreDetailPreferenceEntities takes the same three-column layout as the GenrePlus
            // table dropped just before, but no row is copied between them.
            db.execSQL("DROP TABLE IF EXISTS GenreDetailPreferenceEntities")
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS GenreDetailPreferenceEntities (
                    preference_id INTEGER PRIMARY KEY NOT NULL,
                    preference_filter TEXT NOT NULL,
                    preference_order TEXT NOT NULL
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS RecommendCoinProductSnoozeTimeEntities")
            // One snooze_time value per key; the drop discards any earlier rows.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS RecommendCoinProductSnoozeTimeEntities (
                    recommend_coin_product_snooze_time_id INTEGER PRIMARY KEY NOT NULL,
                    snooze_time INTEGER NOT NULL
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS DefaultPaymentMethodIdEntities")
            // The integer default_payment_method_id is the key, while the payment id itself is
            // stored as TEXT in default_payment_id.
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS DefaultPaymentMethodIdEntities (
                default_payment_method_id INTEGER PRIMARY KEY NOT NULL,
                default_payment_id TEXT NOT NULL
            )
            """.trimIndent()
            )
        }
    }

    // Migration from version 35 to 36
    private val MIGRATION_35_36 = object : Migration(35, 36) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS ComicWidgetEntities")
            // Keyed by app_widget_id, so each widget has one row: two widgets showing the same
            // alias take two rows.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ComicWidgetEntities (
                    app_widget_id INTEGER PRIMARY KEY NOT NULL,
                    alias TEXT NOT NULL,
                    image_url TEXT NOT NULL,
                    title TEXT NOT NULL,
                    updated INTEGER NOT NULL
                )
                """.trimIndent()
            )
        }
    }

    // Migration from version 36 to 37
    private val MIGRATION_36_37 = object : Migration(36, 37) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS TagSearchTabPreferenceEntities")
            // The locale string is the key, so each language with country value keeps a single
            // selected tab.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS TagSearchTabPreferenceEntities (
                    preference_language_with_country TEXT PRIMARY KEY NOT NULL,
                    preference_tab TEXT NOT NULL
                )
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS TagSearchPreferenceEntities")
            // The key (tab, language with country) keeps separate order and tag id lists per tab
            // for each locale; two tabs in one locale give two rows. The include and exclude lists
            // are stored as TEXT.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS TagSearchPreferenceEntities (
                    preference_tab TEXT NOT NULL,
                    preference_language_with_country TEXT NOT NULL,
                    preference_order TEXT NOT NULL,
                    preference_include_tag_ids TEXT NOT NULL,
                    preference_exclude_tag_ids TEXT NOT NULL,
                    PRIMARY KEY (preference_tab, preference_language_with_country)
                )
                """.trimIndent()
            )
        }
    }

    // Migration from version 37 to 38
    private val MIGRATION_37_38 = object : Migration(37, 38) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // ADD COLUMN keeps existing banner rows; with NOT NULL and DEFAULT, every existing row
            // reads scroll in the new column, and inserts that leave it out store scroll too.
            db.execSQL(
                """
                ALTER TABLE ComicEpisodeBannerEntities ADD COLUMN comic_episode_type TEXT NOT NULL DEFAULT 'scroll'
                """.trimIndent()
            )
        }
    }

    // Migration from version 38 to 39
    private val MIGRATION_38_39 = object : Migration(38, 39) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // One comment preview per episode, keyed by comic and episode alias; the is_ columns
            // are NOT NULL INTEGER with no default, so each insert must supply all of them.
            db.execSQL("DROP TABLE IF EXISTS ComicEpisodeCommentPreviewEntities")
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ComicEpisodeCommentPreviewEntities (
                    comic_episode_comic_alias TEXT NOT NULL,
                    comic_episode_episode_alias TEXT NOT NULL,
                    comic_episode_comment_preview_comment_id TEXT NOT NULL,
                    comic_episode_comment_preview_total_count INTEGER NOT NULL,
                    comic_episode_comment_preview_username TEXT NOT NULL,
                    comic_episode_comment_preview_raw_text TEXT NOT NULL,
                    comic_episode_comment_preview_is_verified_user INTEGER NOT NULL,
                    comic_episode_comment_preview_is_spoiler INTEGER NOT NULL,
                    comic_episode_comment_preview_is_my_comment INTEGER NOT NULL,
                    comic_episode_comment_preview_is_reported INTEGER NOT NULL,
                    comic_episode_comment_preview_is_blocked_by_me INTEGER NOT NULL,
                    comic_episode_comment_preview_is_removed INTEGER NOT NULL,
                    PRIMARY KEY (comic_episode_comic_alias, comic_episode_episode_alias)
                )
                """.trimIndent()
            )

            // A nullable column added with DEFAULT NULL keeps every existing episode row and reads
            // as NULL in it, unlike the rebuild in 32 to 33.
            db.execSQL(
                """
                ALTER TABLE ComicEpisodeEntities
                ADD COLUMN comic_episode_comment_enabled INTEGER DEFAULT NULL
                """.trimIndent()
            )

            // Same in-place addition, so existing rows read NULL for the last viewed index.
            db.execSQL(
                """
                ALTER TABLE ComicEpisodeEntities
                ADD COLUMN comic_episode_last_viewed_index INTEGER DEFAULT NULL
                """.trimIndent()
            )

            // Existing per-comic preference rows read 1 for comment_preview after this, and so do
            // later inserts that leave it out.
            db.execSQL(
                """
                ALTER TABLE ComicEpisodePreferenceEntities
                ADD COLUMN comic_episode_preference_comment_preview INTEGER NOT NULL DEFAULT 1
                """.trimIndent()
            )

            // The bookmark table from 32 to 33 is removed with its rows and is not recreated in
            // this step.
            db.execSQL("DROP TABLE IF EXISTS ComicEpisodeBookmarkEntities")

            // 새로운 사용자 정보 컬럼 추가
            if (!hasColumn(db, "user_nickName")) {
                // SQLite rejects adding a NOT NULL column without a non-null default, so the
                // DEFAULT clause gives every existing user row a value; the hasColumn guard keeps
                // the ALTER from failing with a duplicate column error when the column is already
                // in place.
                db.execSQL("ALTER TABLE UserEntities ADD COLUMN user_nickName TEXT NOT NULL DEFAULT ''")
            }
            if (!hasColumn(db, "user_nickname_iv")) {
                db.execSQL("ALTER TABLE UserEntities ADD COLUMN user_nickname_iv TEXT NOT NULL DEFAULT ''")
            }
            if (!hasColumn(db, "user_userType")) {
                db.execSQL("ALTER TABLE UserEntities ADD COLUMN user_userType TEXT NOT NULL DEFAULT ''")
            }
            if (!hasColumn(db, "user_userType_iv")) {
                db.execSQL("ALTER TABLE UserEntities ADD COLUMN user_userType_iv TEXT NOT NULL DEFAULT ''")
            }
        }
    }

    // Migration from version 39 to 40
    private val MIGRATION_39_40 = object : Migration(39, 40) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Rows are kept and read 1 for position_remember. This is the last step, so the chain
            // ends at version 40; a declared version above 40 needs another Migration added to
            // ALL_MIGRATIONS.
            db.execSQL(
                """
                ALTER TABLE ComicEpisodePreferenceEntities
                ADD COLUMN comic_episode_preference_position_remember INTEGER NOT NULL DEFAULT 1
                """.trimIndent()
            )
        }
    }

    // Array of all migrations
    private val ALL_MIGRATIONS = arrayOf(
        MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6,
        MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11,
        MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16,
        MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19, MIGRATION_19_20, MIGRATION_20_21,
        MIGRATION_21_22, MIGRATION_22_23, MIGRATION_23_24, MIGRATION_24_25, MIGRATION_25_26,
        MIGRATION_26_27, MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31,
        MIGRATION_31_32, MIGRATION_32_33, MIGRATION_33_34, MIGRATION_34_35, MIGRATION_35_36,
        MIGRATION_36_37, MIGRATION_37_38, MIGRATION_38_39, MIGRATION_39_40,
    )

    /**
     * Whether UserEntities already holds the given column.
     */
    private fun hasColumn(db: SupportSQLiteDatabase, column: String): Boolean =
        db.query("PRAGMA table_info(UserEntities)").use { cursor ->
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            var found = false
            // The loop stops at the first match, so the remaining rows are not read once the
            // column is found.
            while (!found && cursor.moveToNext()) {
                // The comparison is exact string equality, letter case included.
                found = cursor.getString(nameIndex) == column
            }
            // The value of the use block is returned; use closes the cursor on this path and when
            // a read throws.
            found
        }

    /**
     * Delegates to createDatabase, so each call builds a separate RoomDataBase instance.
     */
    fun provideRoomDataBase(application: Application): RoomDataBase = createDatabase(application)

    /**
     * JvmStatic lets Java callers invoke RoomModule.createDatabase directly as a static method.
     */
    @JvmStatic
    fun createDatabase(application: Application): RoomDataBase {
        // The name is the file in the app's database directory, so changing it opens a different,
        // empty file. No destructive fallback is set, so an upgrade with no matching migration
        // path makes Room throw; after migrating, Room checks the resulting tables against
        // RoomDataBase's entities and throws on a mismatch.
        return Room.databaseBuilder(application, RoomDataBase::class.java, "LZ-db")
            .addMigrations(*ALL_MIGRATIONS)
            .build()
    }
}
