/*
 * Runs the DAO's insertPreference as a Callable. It inserts the entity fixed at construction
 * through the shared insertion adapter, inside a transaction that commits only when the insert
 * completes.
 */
package com.lorvarix.library.data.cache.free;

import androidx.room.RoomDatabase;

import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity;

import kotlin.Unit;

import java.util.concurrent.Callable;

class FreeCacheDataAccessObject_Impl$4 implements Callable<Unit> {
    final FreePreferenceEntity entity;
    final FreeCacheDataAccessObject_Impl dao;

    public FreeCacheDataAccessObject_Impl$4(FreeCacheDataAccessObject_Impl dao, FreePreferenceEntity entity) {
        this.entity = entity;
        this.dao = dao;
    }

    @Override
    public Unit call() throws Exception {
        RoomDatabase r = FreeCacheDataAccessObject_Impl.getDatabase(dao);
        // Opening the transaction here wraps the adapter's write, so a failed insert leaves the
        // table as it was.
        r.beginTransaction();
        try {
            FreeCacheDataAccessObject_Impl.getInsertionAdapter(dao).insert(entity);
            // The transaction is marked successful only after insert returns, so an exception
            // skips this step.
            FreeCacheDataAccessObject_Impl.getDatabase(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction then commits or rolls back.
            FreeCacheDataAccessObject_Impl.getDatabase(dao).endTransaction();
        }
    }
}
