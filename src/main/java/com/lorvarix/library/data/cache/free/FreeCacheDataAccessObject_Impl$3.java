/*
 * Inserts one preference entity inside a database transaction when called. It writes through the
 * DAO's insertion adapter, so an existing row with the same id is replaced.
 */
package com.lorvarix.library.data.cache.free;

import androidx.room.RoomDatabase;

import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity;

import kotlin.Unit;

import java.util.concurrent.Callable;

class FreeCacheDataAccessObject_Impl$3 implements Callable<Unit> {
    FreePreferenceEntity entity;
    /**
     * Both fields must be set before call(). With dao still null, call() throws
     * NullPointerException.
     */
    FreeCacheDataAccessObject_Impl dao;

    @Override
    public Unit call() throws Exception{
        RoomDatabase r = FreeCacheDataAccessObject_Impl.getDatabase(dao);
        r.beginTransaction();
        try {
            FreeCacheDataAccessObject_Impl.getInsertionAdapter(dao).insert(entity);
            FreeCacheDataAccessObject_Impl.getDatabase(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction runs even if the insert throws, and without setTransactionSuccessful
            // the insert is rolled back.
            FreeCacheDataAccessObject_Impl.getDatabase(dao).endTransaction();
        }
    }
}
