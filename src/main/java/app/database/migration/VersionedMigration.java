/*
 * Defines one schema migration step as an integer. Two static tables turn the step into the start
 * and end versions passed to the Migration constructor, and migrate uses the same step to pick the
 * SQL it runs against the open database. Each step advances exactly one version, but steps are not
 * numbered in version order, so step 0 upgrades 10 to 11 while step 10 upgrades 1 to 2. Many steps
 * drop tables created by earlier links of the chain, so the version order decides which tables
 * exist when a step runs.
 */
package app.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A single schema migration step.
 * The step number selects the version range and the statements that are run.
 */
public final class VersionedMigration extends Migration {

    /**
     * Selects both the version range and the branch of migrate. Values 0 to 29 have their own
     * ranges, and any other value gets the default range 10 to 11 and the default branch, which is
     * also the SQL of step 29.
     */
    public final int step;

    /**
     * Java allows no instance access before the super call, so the versions come from static
     * helpers given the raw step, and the field is set only afterwards. For example, new
     * VersionedMigration(22) passes 30 and 31.
     */
    public VersionedMigration(int step) {
        super(startVersion(step), endVersion(step));
        this.step = step;
    }

    /**
     * Maps a step to the version it upgrades from: steps 1 to 9 give step plus 10, steps 11 to 20
     * give step plus 9, and steps 23 to 29 give step minus 20. Step 10 gives 1, step 21 gives 2,
     * step 22 gives 30, and 0 or any unlisted value gives 10.
     */
    private static int startVersion(int step) {
        switch (step) {
            case 1: return 11;
            case 2: return 12;
            case 3: return 13;
            case 4: return 14;
            case 5: return 15;
            case 6: return 16;
            case 7: return 17;
            case 8: return 18;
            case 9: return 19;
            case 10: return 1;
            case 11: return 20;
            case 12: return 21;
            case 13: return 22;
            case 14: return 23;
            case 15: return 24;
            case 16: return 25;
            case 17: return 26;
            case 18: return 27;
            case 19: return 28;
            case 20: return 29;
            case 21: return 2;
            case 22: return 30;
            case 23: return 3;
            case 24: return 4;
            case 25: return 5;
            case 26: return 6;
            case 27: return 7;
            case 28: return 8;
            case 29: return 9;
            default: return 10;
        }
    }

    /**
     * Every case, the default included, returns one more than startVersion for the same step, so
     * each step spans a single version. Editing one table without the other changes a step's span;
     * step 15, for instance, would stop meaning 24 to 25.
     */
    private static int endVersion(int step) {
        switch (step) {
            case 1: return 12;
            case 2: return 13;
            case 3: return 14;
            case 4: return 15;
            case 5: return 16;
            case 6: return 17;
            case 7: return 18;
            case 8: return 19;
            case 9: return 20;
            case 10: return 2;
            case 11: return 21;
            case 12: return 22;
            case 13: return 23;
            case 14: return 24;
            case 15: return 25;
            case 16: return 26;
            case 17: return 27;
            case 18: return 28;
            case 19: return 29;
            case 20: return 30;
            case 21: return 3;
            case 22: return 31; // Last migration to version 31
            case 23: return 4;
            case 24: return 5;
            case 25: return 6;
            case 26: return 7;
            case 27: return 8;
            case 28: return 9;
            case 29: return 10;
            default: return 11;
        }
    }

    /**
     * Runs the statements of this instance's step in order on the given database. execSQL throws
     * on a failing statement, so any later statements of the same step do not run.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        switch (step) {
            // Step 0, versions 10 to 11. Drops the per-user table made by step 26 and creates two
            // tables of filter and order per preference id. IF NOT EXISTS leaves an existing table
            // of the same name untouched, whatever its columns.
            case 0: {
                // Tag Detail
                database.execSQL("DROP TABLE IF EXISTS TagDetailUserPreference");

                // Tag detail
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS TagDetailPreferenceEntities (\n" +
                        "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    preference_filter TEXT NOT NULL,\n" +
                        "    preference_order TEXT NOT NULL\n" +
                        ")"
                );

                // Explore detail
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS ExploreDetailPreferenceEntities (\n" +
                        "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    preference_filter TEXT NOT NULL,\n" +
                        "    preference_order TEXT NOT NULL\n" +
                        ")"
                );

                break;
            }

            // Step 1, versions 11 to 12, rewrites the order value publish to new in the table that
            // step 0 created. SQLite reads double-quoted tokens as column names first, and as
            // string literals only when no column of that name exists.
            case 1: {
                database.execSQL(
                    "UPDATE TagDetailPreferenceEntities SET preference_order = \"new\" WHERE preference_order = \"publish\""
                );

                break;
            }

            // Step 2, versions 12 to 13. The integer preference_id is the sole key, so each id
            // holds one genre id and one order.
            case 2: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS FreePreferenceEntities (\n" +
                        "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    preference_genre_id TEXT NOT NULL,\n" +
                        "    preference_order TEXT NOT NULL\n" +
                        ")"
                );

                break;
            }

            // Step 3, versions 13 to 14. Step 19 drops both tables again at 28 to 29. Because
            // banner_id is the text key, each banner is stored at most once.
            case 3: {
                // Home top banners
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS HomeTopBannerEntities (\n" +
                        "    banner_id TEXT PRIMARY KEY NOT NULL\n" +
                        ")"
                );

                // Last viewed comic per home curation
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS HomeCurationsLastViewedComicEntities (\n" +
                        "    home_curations_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    last_viewed_comic_id INTEGER NOT NULL\n" +
                        ")"
                );

                break;
            }

            // Step 4, versions 14 to 15, drops the product table that step 23 created at 3 to 4.
            // IF EXISTS makes the drop a no-op when the table is absent.
            case 4: {
                database.execSQL("DROP TABLE IF EXISTS RecentBillingCoinProduct");

                break;
            }

            // Step 5, versions 15 to 16. Creates three tables of identical shape for recents,
            // subscriptions and collections, then drops the content preference table from step 25.
            case 5: {
                // recents: preference
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS RecentsPreferenceEntities (\n" +
                        "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    preference_filter TEXT NOT NULL,\n" +
                        "    preference_order TEXT NOT NULL\n" +
                        ")"
                );

                // subscriptions: preference
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS SubscriptionsPreferenceEntities (\n" +
                        "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    preference_filter TEXT NOT NULL,\n" +
                        "    preference_order TEXT NOT NULL\n" +
                        ")"
                );

                // collections: preference
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS CollectionsPreferenceEntities (\n" +
                        "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    preference_filter TEXT NOT NULL,\n" +
                        "    preference_order TEXT NOT NULL\n" +
                        ")"
                );

                database.execSQL("DROP TABLE IF EXISTS UserContentPreference");

                break;
            }

            // Step 6, versions 16 to 17: one authority string per preference id.
            case 6: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS LibraryPreferenceEntities (\n" +
                        "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    preference_authority TEXT NOT NULL\n" +
                        ")"
                );

                break;
            }

            // Step 7, versions 17 to 18. Step 19 drops this table again.
            case 7: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS HomeTopBannerLastViewedBannerEntities (\n" +
                        "    home_top_banner_last_viewed_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    last_viewed_banner_id TEXT NOT NULL\n" +
                        ")"
                );

                break;
            }

            // Step 8, versions 18 to 19, creates four tables. In UserEntities every value column,
            // even the adult, birthday and agreement flags, is NOT NULL TEXT beside a NOT NULL
            // companion column suffixed _iv, so an insert must fill all 29 columns. The balance
            // table keeps coin, bonus coin and point as separate integers.
            case 8: {
                // User
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS UserEntities (\n" +
                        "    user_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    user_key TEXT NOT NULL,\n" +
                        "    user_key_iv TEXT NOT NULL,\n" +
                        "    user_name TEXT NOT NULL,\n" +
                        "    user_name_iv TEXT NOT NULL,\n" +
                        "    user_display_name TEXT NOT NULL,\n" +
                        "    user_display_name_iv TEXT NOT NULL,\n" +
                        "    user_adult TEXT NOT NULL,\n" +
                        "    user_adult_iv TEXT NOT NULL,\n" +
                        "    user_locale TEXT NOT NULL,\n" +
                        "    user_locale_iv TEXT NOT NULL,\n" +
                        "    user_gender TEXT NOT NULL,\n" +
                        "    user_gender_iv TEXT NOT NULL,\n" +
                        "    user_birthday TEXT NOT NULL,\n" +
                        "    user_birthday_iv TEXT NOT NULL,\n" +
                        "    user_email_verified TEXT NOT NULL,\n" +
                        "    user_email_verified_iv TEXT NOT NULL,\n" +
                        "    user_email_social TEXT NOT NULL,\n" +
                        "    user_email_social_iv TEXT NOT NULL,\n" +
                        "    user_email_social_only TEXT NOT NULL,\n" +
                        "    user_email_social_only_iv TEXT NOT NULL,\n" +
                        "    user_agreements_collecting_birthday TEXT NOT NULL,\n" +
                        "    user_agreements_collecting_birthday_iv TEXT NOT NULL,\n" +
                        "    user_agreements_marketing_email TEXT NOT NULL,\n" +
                        "    user_agreements_marketing_email_iv TEXT NOT NULL,\n" +
                        "    user_agreements_timer TEXT NOT NULL,\n" +
                        "    user_agreements_timer_iv TEXT NOT NULL,\n" +
                        "    user_agreements_subscription TEXT NOT NULL,\n" +
                        "    user_agreements_subscription_iv TEXT NOT NULL\n" +
                        ")"
                );

                // User adult preference
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS UserAdultPreferenceEntities (\n" +
                        "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    preference_adult INTEGER NOT NULL\n" +
                        ")"
                );

                // Balance
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS UserBalanceEntities (\n" +
                        "    user_balance_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    user_balance_coin INTEGER NOT NULL,\n" +
                        "    user_balance_bonus_coin INTEGER NOT NULL,\n" +
                        "    user_balance_point INTEGER NOT NULL\n" +
                        ")"
                );

                // Main Navigation
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS MainNavigationEntities (\n" +
                        "    navigation_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    navigation_notification INTEGER NOT NULL,\n" +
                        "    navigation_present INTEGER NOT NULL\n" +
                        ")"
                );

                break;
            }

            // Step 9, versions 19 to 20. DEFAULT(0) gives the visibility flag a value when an
            // insert leaves it out.
            case 9: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS ExcludedGenresVisibilityEntities (\n" +
                        "    excluded_genres_visibility_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    excluded_genres_visibility INTEGER NOT NULL DEFAULT(0)\n" +
                        ")"
                );

                break;
            }

            // Step 10, versions 1 to 2, is the first link of the chain. The ALTER has no IF EXISTS
            // guard, so it needs FilteredGenres to be present, or execSQL throws before either
            // drop runs.
            case 10: {
                database.execSQL("ALTER TABLE FilteredGenres ADD COLUMN adult INTEGER NOT NULL DEFAULT 0");

                // drop genre tables
                database.execSQL("DROP TABLE IF EXISTS FilteredGenres");
                // Steps 27 and 28 drop Genres and FilteredGenres again at 7 to 8 and 8 to 9, and
                // IF EXISTS keeps those later drops harmless.
                database.execSQL("DROP TABLE IF EXISTS Genres");

                break;
            }

            // Step 11, versions 20 to 21. Each of the three tables has an integer key and a flag
            // that defaults to 0.
            case 11: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS RecentsChangedEntities (\n" +
                        "    recents_changed_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    recents_changed INTEGER NOT NULL DEFAULT(0)\n" +
                        ")"
                );

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS SubscriptionsChangedEntities (\n" +
                        "    subscriptions_changed_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    subscriptions_changed INTEGER NOT NULL DEFAULT(0)\n" +
                        ")"
                );

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS CollectionsChangedEntities (\n" +
                        "    collections_changed_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    collections_changed INTEGER NOT NULL DEFAULT(0)\n" +
                        ")"
                );

                break;
            }

            // Step 12, versions 21 to 22. Step 13 drops this table one version later.
            case 12: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS CoinSeparationEntities (\n" +
                        "    coin_separation_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    coin_separation_viewed INTEGER NOT NULL DEFAULT(0)\n" +
                        ")"
                );

                break;
            }

            // Step 13, versions 22 to 23. A database starting at 21 creates and then drops this
            // table, so it ends without it.
            case 13: {
                database.execSQL("DROP TABLE IF EXISTS CoinSeparationEntities");

                break;
            }

            // Step 14, versions 23 to 24. When an insert omits them, device_hash_enabled defaults
            // to 1 and settings_debug_image_inspector defaults to 0. device_hash and its _iv
            // companion are both required.
            case 14: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS DeviceEntities (\n" +
                        "    device_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    device_hash TEXT NOT NULL,\n" +
                        "    device_hash_iv TEXT NOT NULL,\n" +
                        "    device_hash_enabled INTEGER NOT NULL DEFAULT(1)\n" +
                        ")"
                );

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS SettingsDebugEntities (\n" +
                        "    settings_debug_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    settings_debug_server TEXT NOT NULL,\n" +
                        "    settings_debug_image_inspector INTEGER NOT NULL DEFAULT(0)\n" +
                        ")"
                );

                break;
            }

            // Step 15, versions 24 to 25, creates a settings table whose location flag defaults to
            // 1, plus two bookmark tables.
            case 15: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS BookmarkSettingsEntities (\n" +
                        "    bookmark_settings_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    bookmark_settings_time INTEGER NOT NULL,\n" +
                        "    bookmark_settings_location INTEGER NOT NULL DEFAULT(1)\n" +
                        ")"
                );

                // Time bookmarks have an integer key, so one comic alias can appear in many rows.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS BookmarkTimeEntities (\n" +
                        "    bookmark_time_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    bookmark_time_comic_alias TEXT NOT NULL,\n" +
                        "    bookmark_time_comic_title TEXT NOT NULL,\n" +
                        "    bookmark_time_episode_alias TEXT NOT NULL,\n" +
                        "    bookmark_time_bookmark_at INTEGER NOT NULL,\n" +
                        "    bookmark_time_bookmark_viewer TEXT NOT NULL,\n" +
                        "    bookmark_time_bookmark_offset INTEGER NOT NULL\n" +
                        ")"
                );

                // Location bookmarks are keyed by comic alias, so each comic has at most one
                // location row.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS BookmarkLocationEntities (\n" +
                        "    bookmark_location_comic_alias TEXT PRIMARY KEY NOT NULL,\n" +
                        "    bookmark_location_comic_title TEXT NOT NULL,\n" +
                        "    bookmark_location_episode_alias TEXT NOT NULL,\n" +
                        "    bookmark_location_bookmark_at INTEGER NOT NULL,\n" +
                        "    bookmark_location_bookmark_viewer TEXT NOT NULL,\n" +
                        "    bookmark_location_bookmark_offset INTEGER NOT NULL\n" +
                        ")"
                );

                break;
            }

            // Step 16, versions 25 to 26. The query text is the key, so each distinct query is
            // stored only once.
            case 16: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS SearchHistoryEntities (\n" +
                        "    search_history_query TEXT PRIMARY KEY NOT NULL,\n" +
                        "    search_history_created_at INTEGER NOT NULL\n" +
                        ")"
                );

                break;
            }

            // Step 17, versions 26 to 27: an authority and a path per preference id.
            case 17: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS ExplorePreferenceEntities (\n" +
                        "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    preference_authority TEXT NOT NULL,\n" +
                        "    preference_path TEXT NOT NULL\n" +
                        ")"
                );

                break;
            }

            // Step 18, versions 27 to 28. Ranking keeps a text genre id and series keeps an
            // integer day filter, each keyed by preference id.
            case 18: {
                // RankingPreferenceEntities
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS RankingPreferenceEntities (\n" +
                        "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    preference_genre_id TEXT NOT NULL\n" +
                        ")"
                );

                // SeriesPreferenceEntities
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS SeriesPreferenceEntities (\n" +
                        "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    preference_day_filter INTEGER NOT NULL\n" +
                        ")"
                );

                break;
            }

            // Step 19, versions 28 to 29, removes the banner tables that steps 3 and 7 created.
            case 19: {
                // drop home top banner tables
                database.execSQL("DROP TABLE IF EXISTS HomeTopBannerEntities");
                database.execSQL("DROP TABLE IF EXISTS HomeTopBannerLastViewedBannerEntities");

                break;
            }

            // Step 20, versions 29 to 30, creates two pairs of tables with the same layout.
            case 20: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS RecentBooksPreferenceEntities (\n" +
                        "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    preference_authority TEXT NOT NULL\n" +
                        ")"
                );

                // This table is keyed by authority text, so each authority holds a single order.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS RecentBooksComicPreferenceEntities (\n" +
                        "    preference_authority TEXT PRIMARY KEY NOT NULL,\n" +
                        "    preference_order TEXT NOT NULL\n" +
                        ")"
                );

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS ZaldaRoPreferenceEntities (\n" +
                        "    preference_id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    preference_authority TEXT NOT NULL\n" +
                        ")"
                );

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS ZaldaRoComicPreferenceEntities (\n" +
                        "    preference_authority TEXT PRIMARY KEY NOT NULL,\n" +
                        "    preference_order TEXT NOT NULL\n" +
                        ")"
                );

                break;
            }

            // Step 21, versions 2 to 3. googleAdId is the only column without NOT NULL, so it may
            // hold null. Step 24 drops the table again.
            case 21: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS CallaNorInstallPackage (\n" +
                        "    packageName TEXT PRIMARY KEY NOT NULL,\n" +
                        "    adId TEXT NOT NULL,\n" +
                        "    googleAdId TEXT\n" +
                        ")"
                );

                break;
            }

            // Step 22, versions 30 to 31. Three search tables share one shape: an integer
            // search_hash as the key, with the query text beside it.
            case 22: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS RecentsSearchEntities (\n" +
                        "    search_hash INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    search_query TEXT NOT NULL\n" +
                        ")"
                );

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS SubscriptionsSearchEntities (\n" +
                        "    search_hash INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    search_query TEXT NOT NULL\n" +
                        ")"
                );

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS CollectionsSearchEntities (\n" +
                        "    search_hash INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    search_query TEXT NOT NULL\n" +
                        ")"
                );

                break;
            }

            // Step 23, versions 3 to 4. price is REAL while the coin counts are INTEGER. Step 4
            // drops this table at 14 to 15.
            case 23: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS RecentBillingCoinProduct (\n" +
                        "    externalStoreProductId TEXT PRIMARY KEY NOT NULL,\n" +
                        "    coin INTEGER NOT NULL,\n" +
                        "    bonusCoin INTEGER NOT NULL,\n" +
                        "    point INTEGER NOT NULL,\n" +
                        "    price REAL NOT NULL\n" +
                        ")"
                );

                break;
            }

            // Step 24, versions 4 to 5. Drops the package table from step 21 before creating the
            // genre table.
            case 24: {
                database.execSQL("DROP TABLE IF EXISTS CallaNorInstallPackage");

                // The key is genreId plus userLocale, so a genre appears once per locale. userId
                // is outside the key, so two users cannot both hold the same genre and locale.
                // Step 29 drops this table at 9 to 10.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS UserPreferenceGenres (\n" +
                        "    genreId TEXT NOT NULL,\n" +
                        "    genreLabel TEXT NOT NULL,\n" +
                        "    userLocale TEXT NOT NULL,\n" +
                        "    userId TEXT NOT NULL,\n" +
                        "    PRIMARY KEY(genreId, userLocale)\n" +
                        ")"
                );

                break;
            }

            // Step 25, versions 5 to 6. The pair of id and userId forms the key. Step 5 drops this
            // table at 15 to 16.
            case 25: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS UserContentPreference (\n" +
                        "    id TEXT NOT NULL,\n" +
                        "    userId TEXT NOT NULL,\n" +
                        "    sort TEXT NOT NULL,\n" +
                        "    filter TEXT NOT NULL,\n" +
                        "    PRIMARY KEY(id, userId)\n" +
                        ")"
                );

                break;
            }

            // Step 26, versions 6 to 7. userId alone is the key, which allows one row per user.
            // Step 0 drops the table at 10 to 11.
            case 26: {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS TagDetailUserPreference (\n" +
                        "    userId INTEGER NOT NULL,\n" +
                        "    filter TEXT NOT NULL,\n" +
                        "    sort TEXT NOT NULL,\n" +
                        "    PRIMARY KEY(userId)\n" +
                        ")"
                );

                break;
            }

            // Step 27, versions 7 to 8. IF EXISTS makes this a no-op once step 10 has dropped the
            // table.
            case 27: {
                database.execSQL("DROP TABLE IF EXISTS Genres");

                break;
            }

            // Step 28, versions 8 to 9: the same guarded drop, for FilteredGenres.
            case 28: {
                database.execSQL("DROP TABLE IF EXISTS FilteredGenres");

                break;
            }

            // Reached by step 29, versions 9 to 10, which removes the genre table from step 24.
            // Also reached by any step outside 0 to 29, whose range is the default 10 to 11.
            default: {
                database.execSQL("DROP TABLE IF EXISTS UserPreferenceGenres");

                break;
            }
        }
    }
}
