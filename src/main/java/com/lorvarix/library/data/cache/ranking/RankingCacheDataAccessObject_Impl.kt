/*
 * Implements RankingCacheDataAccessObject over a RoomDatabase, running every read, insert and
 * delete of the ranking preference through Room's performSuspending inside a suspend call. Reads
 * and deletes hand it a ComicSubscriptionsSqlBlock built from a number. Inserts go through an
 * insert adapter that returns the new row id.
 */
package com.lorvarix.library.data.cache.ranking

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

import com.lorvarix.library.data.cache.comic.subscriptions.ComicSubscriptionsSqlBlock
import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity

class RankingCacheDataAccessObject_Impl(__db: RoomDatabase) : RankingCacheDataAccessObject {
    private val __db: RoomDatabase
    private val __insertAdapterOfRankingPreferenceEntity: EntityInsertAdapter<RankingPreferenceEntity>

    init {
        this.__db = __db
        // One adapter is created here and reused by every insertPreference call.
        this.__insertAdapterOfRankingPreferenceEntity = RankingPreferenceEntityInsertAdapter()
    }

    /**
     * The flags mark this as a read-only call that runs outside a transaction.
     */
    override suspend fun getPreference(): RankingPreferenceEntity? =
        performSuspending(__db, true, false, ComicSubscriptionsSqlBlock(18))

    /**
     * Runs as a writable call inside a transaction, returning the row id that insertAndReturnId
     * reports for the inserted entity.
     */
    override suspend fun insertPreference(entity: RankingPreferenceEntity): Long {
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfRankingPreferenceEntity.insertAndReturnId(_connection, entity)
        }
    }

    /**
     * Also a writable call inside a transaction; the Int returned is whatever the block yields.
     */
    override suspend fun deletePreference(): Int {
        return performSuspending(__db, false, true, ComicSubscriptionsSqlBlock(19))
    }

    companion object
}
