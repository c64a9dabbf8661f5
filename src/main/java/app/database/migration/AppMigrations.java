/*
 * Collects the database's migration steps into one shared array, ordered by the start version each
 * step maps to rather than by step number. Steps 10, 21 and 23 to 29 cover versions 1 to 10, step
 * 0 covers 10 to 11, and steps 1 to 9, 11 to 20 and 22 carry on up to 31.
 */
package app.database.migration;

import androidx.room.migration.Migration;

/**
 * All schema migration steps of the database.
 */
public abstract class AppMigrations {

    /**
     * Thirty entries, one for each single-version gap from 1 to 31, with no step number repeated.
     */
    public static final Migration[] migrations = {
        new VersionedMigration(10),
        new VersionedMigration(21),
        new VersionedMigration(23),
        new VersionedMigration(24),
        new VersionedMigration(25),
        new VersionedMigration(26),
        new VersionedMigration(27),
        new VersionedMigration(28),
        new VersionedMigration(29),
        new VersionedMigration(0),
        new VersionedMigration(1),
        new VersionedMigration(2),
        new VersionedMigration(3),
        new VersionedMigration(4),
        new VersionedMigration(5),
        new VersionedMigration(6),
        new VersionedMigration(7),
        new VersionedMigration(8),
        new VersionedMigration(9),
        new VersionedMigration(11),
        new VersionedMigration(12),
        new VersionedMigration(13),
        new VersionedMigration(14),
        new VersionedMigration(15),
        new VersionedMigration(16),
        new VersionedMigration(17),
        new VersionedMigration(18),
        new VersionedMigration(19),
        new VersionedMigration(20),
        new VersionedMigration(22)
    };
}
