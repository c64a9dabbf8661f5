/*
 * Implements the user DAO over a RoomDatabase for a single table, UserEntities. Writes go through
 * two objects built once per instance: an insertion adapter that binds all 29 entity values into
 * an INSERT OR REPLACE, and a shared DELETE statement. Each write runs in its own database
 * transaction through CoroutinesRoom.execute. Reads go through getUser, which builds a Flow that
 * re-runs a SELECT for user_id 1 whenever Room reports a change to UserEntities, and maps the
 * first row to a UserEntity or null. observeUser returns that Flow after passing it through
 * b0_2.distinctUntilChanged.
 */
package com.lorvarix.library.data.cache.user

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorvarix.library.data.cache.user.model.UserEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import kotlin.jvm.internal.b0_2

/**
 * The one RoomDatabase given here serves all three operations, and the adapter and shared
 * statement below are created from it at construction, so both are bound to this database
 * instance.
 */
class UserCacheDataAccessObject_Impl(
    private val db: RoomDatabase
) : UserCacheDataAccessObject {
    /**
     * Compiles the INSERT once and reuses it. bind fills placeholder N with the Nth column named
     * in createQuery, so adding or reordering a column means changing both places together; for
     * example, placeholder 2 is user_key and receives entity.key.
     */
    private val __insertionAdapterOfUserEntity =
        object : EntityInsertionAdapter<UserEntity>(db) {
            // The adapter calls this for each entity before executing the INSERT. On every call,
            // each placeholder from 1 to 29 is set, either to a string or to SQL NULL.
            override fun bind(
                statement: SupportSQLiteStatement,
                entity: UserEntity,
            ) {
                // SQLite integer parameters bind as Long, so the Int id is widened. The id has no
                // NULL branch, unlike the 28 text fields that follow.
                statement.bindLong(1, entity.id.toLong())
                // Each text field takes this shape: a null value writes SQL NULL instead of
                // calling bindString, which takes a non-null string. The same pattern repeats for
                // every field through placeholder 29.
                if (entity.key == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.key)
                }
                // A field's _iv partner always sits at the next placeholder, with the value on the
                // even index and its partner on the odd one: key at 2 and key_iv at 3, up to
                // subscription at 28 and subscription_iv at 29.
                if (entity.keyIv == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.keyIv)
                }
                if (entity.name == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.name)
                }
                if (entity.nameIv == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.nameIv)
                }
                if (entity.displayName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.displayName)
                }
                if (entity.displayNameIv == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, entity.displayNameIv)
                }
                if (entity.adult == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, entity.adult)
                }
                if (entity.adultIv == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, entity.adultIv)
                }
                if (entity.locale == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, entity.locale)
                }
                if (entity.localeIv == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.localeIv)
                }
                if (entity.gender == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, entity.gender)
                }
                if (entity.genderIv == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, entity.genderIv)
                }
                if (entity.birthday == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, entity.birthday)
                }
                if (entity.birthdayIv == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, entity.birthdayIv)
                }
                if (entity.emailVerified == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, entity.emailVerified)
                }
                if (entity.emailVerifiedIv == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, entity.emailVerifiedIv)
                }
                // The social property binds into the user_email_social column at 18, and
                // socialOnly into user_email_social_only at 20. Property and column names differ
                // here, so the only link between them is position in createQuery.
                if (entity.social == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, entity.social)
                }
                if (entity.socialIv == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, entity.socialIv)
                }
                if (entity.socialOnly == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, entity.socialOnly)
                }
                if (entity.socialOnlyIv == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindString(21, entity.socialOnlyIv)
                }
                if (entity.agreementsCollectingBirthday == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindString(22, entity.agreementsCollectingBirthday)
                }
                if (entity.agreementsCollectingBirthdayIv == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindString(23, entity.agreementsCollectingBirthdayIv)
                }
                if (entity.agreementsMarketingEmail == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindString(24, entity.agreementsMarketingEmail)
                }
                if (entity.agreementsMarketingEmailIv == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindString(25, entity.agreementsMarketingEmailIv)
                }
                if (entity.agreementsTimer == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindString(26, entity.agreementsTimer)
                }
                if (entity.agreementsTimerIv == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindString(27, entity.agreementsTimerIv)
                }
                // This last pair closes the list. The VALUES clause has exactly 29 placeholders,
                // one per named column, so a new field needs a new column name, a new ? and a new
                // bind index together.
                if (entity.agreementsSubscription == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindString(28, entity.agreementsSubscription)
                }
                if (entity.agreementsSubscriptionIv == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindString(29, entity.agreementsSubscriptionIv)
                }
            }

            // When the new row conflicts with a stored one under the table's constraints, OR
            // REPLACE removes the old row and writes the new one instead of failing the insert.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `UserEntities` (`user_id`,`user_key`,`user_key_iv`,`user_name`,`user_name_iv`,`user_display_name`,`user_display_name_iv`,`user_adult`,`user_adult_iv`,`user_locale`,`user_locale_iv`,`user_gender`,`user_gender_iv`,`user_birthday`,`user_birthday_iv`,`user_email_verified`,`user_email_verified_iv`,`user_email_social`,`user_email_social_iv`,`user_email_social_only`,`user_email_social_only_iv`,`user_agreements_collecting_birthday`,`user_agreements_collecting_birthday_iv`,`user_agreements_marketing_email`,`user_agreements_marketing_email_iv`,`user_agreements_timer`,`user_agreements_timer_iv`,`user_agreements_subscription`,`user_agreements_subscription_iv`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

    /**
     * A single compiled DELETE shared across calls. Each acquire must be matched by a release so
     * the statement can be handed out again on the next deleteAll.
     */
    private val __preparedStmtOfDelete =
        object : SharedSQLiteStatement(db) {
            // The statement has no WHERE clause, so it removes every row, not only the user_id 1
            // row that getUser reads.
            override fun createQuery(): String = "DELETE FROM UserEntities"
        }

    /**
     * Suspends the caller until the write finishes. The true argument tells Room the callable runs
     * a transaction, which selects Room's transaction dispatcher.
     */
    override suspend fun insert(user: UserEntity) =
        CoroutinesRoom.execute(
            db,
            true,
            object : Callable<Unit> {
                override fun call() {
                    // Explicit begin, commit and end: if insert throws, setTransactionSuccessful
                    // is never reached, endTransaction rolls the write back, and the exception
                    // propagates to the suspended caller.
                    db.beginTransaction()
                    try {
                        __insertionAdapterOfUserEntity.insert(user)
                        db.setTransactionSuccessful()
                    } finally {
                        // Runs on both the success and failure paths. Without it, the transaction
                        // would stay open on this connection.
                        db.endTransaction()
                    }
                }
            },
        )

    /**
     * Uses the same transactional execution as insert. After the commit, UserEntities has changed,
     * so the getUser flow re-queries; finding no row with user_id 1, it emits null.
     */
    override suspend fun deleteAll() =
        CoroutinesRoom.execute(
            db,
            true,
            object : Callable<Unit> {
                override fun call() {
                    // The statement is acquired before the transaction and released only after
                    // endTransaction, so it is not handed out again while this delete's
                    // transaction is still open.
                    val _stmt = __preparedStmtOfDelete.acquire()
                    db.beginTransaction()
                    try {
                        // The returned count of deleted rows is discarded, so deleting from an
                        // already empty table completes normally.
                        _stmt.executeUpdateDelete()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                        // Release comes last, after the transaction closes. Once the try block has
                        // been entered, it runs on both success and failure.
                        __preparedStmtOfDelete.release(_stmt)
                    }
                }
            },
        )

    /**
     * Returns the getUser flow after passing it to b0_2.distinctUntilChanged. getUser is public,
     * so callers can also collect it directly without this step.
     */
    override fun observeUser(): Flow<UserEntity?> = b0_2.distinctUntilChanged(getUser())

    // Emits the cached user row with id 1 whenever the UserEntities table changes.
    fun getUser(): Flow<UserEntity?> {
        // The id is supplied through the ? placeholder and bound below, so the SQL text stays
        // fixed.
        val _sql = "SELECT * FROM UserEntities WHERE user_id = ?"
        // The 1 is the number of bind arguments and matches the single ? in _sql. The acquired
        // query object is handed back to Room only in finalize.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        // Binds argument 1 to the value 1, so only the row whose user_id is 1 is ever read. An
        // entity inserted under any other id never reaches this flow, although its write still
        // changes the table and triggers a re-query that emits the user_id 1 result again.
        _statement.bindLong(1, 1)
        // The false argument runs each query outside a transaction. The table array names
        // UserEntities, so Room calls call again after writes to that table, including insert and
        // deleteAll above. Every re-query reuses the same _statement.
        return CoroutinesRoom.createFlow(
            db,
            false,
            arrayOf("UserEntities"),
            object : Callable<UserEntity?> {
                // Runs when collection starts and again after each reported change. Each run opens
                // a new cursor and returns either a mapped entity or null.
                override fun call(): UserEntity? {
                    // The false argument means the returned cursor is used without being copied,
                    // and null supplies no cancellation signal.
                    val _cursor = query(db, _statement, false, null)
                    try {
                        // Column indexes are looked up by name once per run, before any row is
                        // read. A missing column makes getColumnIndexOrThrow throw, ending this
                        // run with an exception instead of reading the wrong column. These names
                        // must match the ones in the INSERT.
                        val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "user_id")
                        val _cursorIndexOfKey =
                            getColumnIndexOrThrow(_cursor, "user_key")
                        val _cursorIndexOfKeyIv =
                            getColumnIndexOrThrow(_cursor, "user_key_iv")
                        val _cursorIndexOfName =
                            getColumnIndexOrThrow(_cursor, "user_name")
                        val _cursorIndexOfNameIv =
                            getColumnIndexOrThrow(_cursor, "user_name_iv")
                        val _cursorIndexOfDisplayName =
                            getColumnIndexOrThrow(_cursor, "user_display_name")
                        val _cursorIndexOfDisplayNameIv =
                            getColumnIndexOrThrow(_cursor, "user_display_name_iv")
                        val _cursorIndexOfAdult =
                            getColumnIndexOrThrow(_cursor, "user_adult")
                        val _cursorIndexOfAdultIv =
                            getColumnIndexOrThrow(_cursor, "user_adult_iv")
                        val _cursorIndexOfLocale =
                            getColumnIndexOrThrow(_cursor, "user_locale")
                        val _cursorIndexOfLocaleIv =
                            getColumnIndexOrThrow(_cursor, "user_locale_iv")
                        val _cursorIndexOfGender =
                            getColumnIndexOrThrow(_cursor, "user_gender")
                        val _cursorIndexOfGenderIv =
                            getColumnIndexOrThrow(_cursor, "user_gender_iv")
                        val _cursorIndexOfBirthday =
                            getColumnIndexOrThrow(_cursor, "user_birthday")
                        val _cursorIndexOfBirthdayIv =
                            getColumnIndexOrThrow(_cursor, "user_birthday_iv")
                        val _cursorIndexOfEmailVerified =
                            getColumnIndexOrThrow(_cursor, "user_email_verified")
                        val _cursorIndexOfEmailVerifiedIv =
                            getColumnIndexOrThrow(_cursor, "user_email_verified_iv")
                        // The social fields read from user_email_social and
                        // user_email_social_only, the same columns that INSERT placeholders 18 to
                        // 21 write.
                        val _cursorIndexOfSocial =
                            getColumnIndexOrThrow(_cursor, "user_email_social")
                        val _cursorIndexOfSocialIv =
                            getColumnIndexOrThrow(_cursor, "user_email_social_iv")
                        val _cursorIndexOfSocialOnly =
                            getColumnIndexOrThrow(_cursor, "user_email_social_only")
                        val _cursorIndexOfSocialOnlyIv =
                            getColumnIndexOrThrow(_cursor, "user_email_social_only_iv")
                        val _cursorIndexOfAgreementsCollectingBirthday =
                            getColumnIndexOrThrow(_cursor, "user_agreements_collecting_birthday")
                        val _cursorIndexOfAgreementsCollectingBirthdayIv =
                            getColumnIndexOrThrow(_cursor, "user_agreements_collecting_birthday_iv")
                        val _cursorIndexOfAgreementsMarketingEmail =
                            getColumnIndexOrThrow(_cursor, "user_agreements_marketing_email")
                        val _cursorIndexOfAgreementsMarketingEmailIv =
                            getColumnIndexOrThrow(_cursor, "user_agreements_marketing_email_iv")
                        val _cursorIndexOfAgreementsTimer =
                            getColumnIndexOrThrow(_cursor, "user_agreements_timer")
                        val _cursorIndexOfAgreementsTimerIv =
                            getColumnIndexOrThrow(_cursor, "user_agreements_timer_iv")
                        val _cursorIndexOfAgreementsSubscription =
                            getColumnIndexOrThrow(_cursor, "user_agreements_subscription")
                        val _cursorIndexOfAgreementsSubscriptionIv =
                            getColumnIndexOrThrow(_cursor, "user_agreements_subscription_iv")
                        // moveToFirst returns false on an empty result and takes the else branch.
                        // When rows exist, only the first is mapped and any further rows are
                        // ignored. Each branch assigns _result exactly once, which Kotlin checks
                        // for a val.
                        val _result: UserEntity?
                        if (_cursor.moveToFirst()) {
                            // user_id is read as a plain Int with no NULL check, matching the
                            // insert, which never binds NULL for the id.
                            val _tmpId: Int
                            _tmpId = _cursor.getInt(_cursorIndexOfId)
                            // Each text column is first read into a nullable temporary. isNull is
                            // checked before getString, so SQL NULL becomes Kotlin null.
                            val _tmpKey: String?
                            if (_cursor.isNull(_cursorIndexOfKey)) {
                                _tmpKey = null
                            } else {
                                _tmpKey = _cursor.getString(_cursorIndexOfKey)
                            }
                            val _tmpKeyIv: String?
                            if (_cursor.isNull(_cursorIndexOfKeyIv)) {
                                _tmpKeyIv = null
                            } else {
                                _tmpKeyIv = _cursor.getString(_cursorIndexOfKeyIv)
                            }
                            val _tmpName: String?
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName)
                            }
                            val _tmpNameIv: String?
                            if (_cursor.isNull(_cursorIndexOfNameIv)) {
                                _tmpNameIv = null
                            } else {
                                _tmpNameIv = _cursor.getString(_cursorIndexOfNameIv)
                            }
                            val _tmpDisplayName: String?
                            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                                _tmpDisplayName = null
                            } else {
                                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName)
                            }
                            val _tmpDisplayNameIv: String?
                            if (_cursor.isNull(_cursorIndexOfDisplayNameIv)) {
                                _tmpDisplayNameIv = null
                            } else {
                                _tmpDisplayNameIv = _cursor.getString(_cursorIndexOfDisplayNameIv)
                            }
                            val _tmpAdult: String?
                            if (_cursor.isNull(_cursorIndexOfAdult)) {
                                _tmpAdult = null
                            } else {
                                _tmpAdult = _cursor.getString(_cursorIndexOfAdult)
                            }
                            val _tmpAdultIv: String?
                            if (_cursor.isNull(_cursorIndexOfAdultIv)) {
                                _tmpAdultIv = null
                            } else {
                                _tmpAdultIv = _cursor.getString(_cursorIndexOfAdultIv)
                            }
                            val _tmpLocale: String?
                            if (_cursor.isNull(_cursorIndexOfLocale)) {
                                _tmpLocale = null
                            } else {
                                _tmpLocale = _cursor.getString(_cursorIndexOfLocale)
                            }
                            val _tmpLocaleIv: String?
                            if (_cursor.isNull(_cursorIndexOfLocaleIv)) {
                                _tmpLocaleIv = null
                            } else {
                                _tmpLocaleIv = _cursor.getString(_cursorIndexOfLocaleIv)
                            }
                            val _tmpGender: String?
                            if (_cursor.isNull(_cursorIndexOfGender)) {
                                _tmpGender = null
                            } else {
                                _tmpGender = _cursor.getString(_cursorIndexOfGender)
                            }
                            val _tmpGenderIv: String?
                            if (_cursor.isNull(_cursorIndexOfGenderIv)) {
                                _tmpGenderIv = null
                            } else {
                                _tmpGenderIv = _cursor.getString(_cursorIndexOfGenderIv)
                            }
                            val _tmpBirthday: String?
                            if (_cursor.isNull(_cursorIndexOfBirthday)) {
                                _tmpBirthday = null
                            } else {
                                _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday)
                            }
                            val _tmpBirthdayIv: String?
                            if (_cursor.isNull(_cursorIndexOfBirthdayIv)) {
                                _tmpBirthdayIv = null
                            } else {
                                _tmpBirthdayIv = _cursor.getString(_cursorIndexOfBirthdayIv)
                            }
                            val _tmpEmailVerified: String?
                            if (_cursor.isNull(_cursorIndexOfEmailVerified)) {
                                _tmpEmailVerified = null
                            } else {
                                _tmpEmailVerified = _cursor.getString(_cursorIndexOfEmailVerified)
                            }
                            val _tmpEmailVerifiedIv: String?
                            if (_cursor.isNull(_cursorIndexOfEmailVerifiedIv)) {
                                _tmpEmailVerifiedIv = null
                            } else {
                                _tmpEmailVerifiedIv = _cursor.getString(_cursorIndexOfEmailVerifiedIv)
                            }
                            val _tmpSocial: String?
                            if (_cursor.isNull(_cursorIndexOfSocial)) {
                                _tmpSocial = null
                            } else {
                                _tmpSocial = _cursor.getString(_cursorIndexOfSocial)
                            }
                            val _tmpSocialIv: String?
                            if (_cursor.isNull(_cursorIndexOfSocialIv)) {
                                _tmpSocialIv = null
                            } else {
                                _tmpSocialIv = _cursor.getString(_cursorIndexOfSocialIv)
                            }
                            val _tmpSocialOnly: String?
                            if (_cursor.isNull(_cursorIndexOfSocialOnly)) {
                                _tmpSocialOnly = null
                            } else {
                                _tmpSocialOnly = _cursor.getString(_cursorIndexOfSocialOnly)
                            }
                            val _tmpSocialOnlyIv: String?
                            if (_cursor.isNull(_cursorIndexOfSocialOnlyIv)) {
                                _tmpSocialOnlyIv = null
                            } else {
                                _tmpSocialOnlyIv = _cursor.getString(_cursorIndexOfSocialOnlyIv)
                            }
                            val _tmpAgreementsCollectingBirthday: String?
                            if (_cursor.isNull(_cursorIndexOfAgreementsCollectingBirthday)) {
                                _tmpAgreementsCollectingBirthday = null
                            } else {
                                _tmpAgreementsCollectingBirthday = _cursor.getString(_cursorIndexOfAgreementsCollectingBirthday)
                            }
                            val _tmpAgreementsCollectingBirthdayIv: String?
                            if (_cursor.isNull(_cursorIndexOfAgreementsCollectingBirthdayIv)) {
                                _tmpAgreementsCollectingBirthdayIv = null
                            } else {
                                _tmpAgreementsCollectingBirthdayIv = _cursor.getString(_cursorIndexOfAgreementsCollectingBirthdayIv)
                            }
                            val _tmpAgreementsMarketingEmail: String?
                            if (_cursor.isNull(_cursorIndexOfAgreementsMarketingEmail)) {
                                _tmpAgreementsMarketingEmail = null
                            } else {
                                _tmpAgreementsMarketingEmail = _cursor.getString(_cursorIndexOfAgreementsMarketingEmail)
                            }
                            val _tmpAgreementsMarketingEmailIv: String?
                            if (_cursor.isNull(_cursorIndexOfAgreementsMarketingEmailIv)) {
                                _tmpAgreementsMarketingEmailIv = null
                            } else {
                                _tmpAgreementsMarketingEmailIv = _cursor.getString(_cursorIndexOfAgreementsMarketingEmailIv)
                            }
                            val _tmpAgreementsTimer: String?
                            if (_cursor.isNull(_cursorIndexOfAgreementsTimer)) {
                                _tmpAgreementsTimer = null
                            } else {
                                _tmpAgreementsTimer = _cursor.getString(_cursorIndexOfAgreementsTimer)
                            }
                            val _tmpAgreementsTimerIv: String?
                            if (_cursor.isNull(_cursorIndexOfAgreementsTimerIv)) {
                                _tmpAgreementsTimerIv = null
                            } else {
                                _tmpAgreementsTimerIv = _cursor.getString(_cursorIndexOfAgreementsTimerIv)
                            }
                            val _tmpAgreementsSubscription: String?
                            if (_cursor.isNull(_cursorIndexOfAgreementsSubscription)) {
                                _tmpAgreementsSubscription = null
                            } else {
                                _tmpAgreementsSubscription = _cursor.getString(_cursorIndexOfAgreementsSubscription)
                            }
                            val _tmpAgreementsSubscriptionIv: String?
                            if (_cursor.isNull(_cursorIndexOfAgreementsSubscriptionIv)) {
                                _tmpAgreementsSubscriptionIv = null
                            } else {
                                _tmpAgreementsSubscriptionIv = _cursor.getString(_cursorIndexOfAgreementsSubscriptionIv)
                            }
                            // Arguments are positional and follow the INSERT's column order, each
                            // value before its _iv partner. Every temporary except the id is
                            // passed with !!, so this constructor is reached only when all 28 text
                            // columns hold values. A row with a NULL in any of them throws
                            // NullPointerException out of call, and the flow delivers that
                            // exception to its collector instead of a value.
                            _result =
                                UserEntity(
                                    _tmpId,
                                    _tmpKey!!,
                                    _tmpKeyIv!!,
                                    _tmpName!!,
                                    _tmpNameIv!!,
                                    _tmpDisplayName!!,
                                    _tmpDisplayNameIv!!,
                                    _tmpAdult!!,
                                    _tmpAdultIv!!,
                                    _tmpLocale!!,
                                    _tmpLocaleIv!!,
                                    _tmpGender!!,
                                    _tmpGenderIv!!,
                                    _tmpBirthday!!,
                                    _tmpBirthdayIv!!,
                                    _tmpEmailVerified!!,
                                    _tmpEmailVerifiedIv!!,
                                    _tmpSocial!!,
                                    _tmpSocialIv!!,
                                    _tmpSocialOnly!!,
                                    _tmpSocialOnlyIv!!,
                                    _tmpAgreementsCollectingBirthday!!,
                                    _tmpAgreementsCollectingBirthdayIv!!,
                                    _tmpAgreementsMarketingEmail!!,
                                    _tmpAgreementsMarketingEmailIv!!,
                                    _tmpAgreementsTimer!!,
                                    _tmpAgreementsTimerIv!!,
                                    _tmpAgreementsSubscription!!,
                                    _tmpAgreementsSubscriptionIv!!,
                                )
                        } else {
                            // No matching row, as before any insert or right after deleteAll,
                            // gives null rather than an exception.
                            _result = null
                        }
                        return _result
                    } finally {
                        // Closing in finally frees the cursor on every path, including when a
                        // column lookup or a !! throws.
                        _cursor.close()
                    }
                }

                // The query object must outlive each single run because every re-query reuses it.
                // It goes back to Room only when this callable is garbage-collected, not when a
                // collector stops collecting.
                protected fun finalize() {
                    _statement.release()
                }
            },
        )
    }
}
