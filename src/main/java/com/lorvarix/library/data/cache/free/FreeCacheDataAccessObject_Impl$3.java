package com.lorvarix.library.data.cache.free;

import androidx.room.RoomDatabase;

import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity;

import fn.q;

import java.util.concurrent.Callable;

/**
 * Runs the same insert as $4. If the insert throws, setTransactionSuccessful is skipped and
 * endTransaction rolls the write back.
 */
class FreeCacheDataAccessObject_Impl$3 implements Callable<q> {
    FreePreferenceEntity entity;
    FreeCacheDataAccessObject_Impl dao;

    @Override
    public q call() throws Exception{
        RoomDatabase r = FreeCacheDataAccessObject_Impl.getDatabase(dao);
        r.beginTransaction();
        try {
            FreeCacheDataAccessObject_Impl.getInsertionAdapter(dao).insert(entity);
            FreeCacheDataAccessObject_Impl.getDatabase(dao).setTransactionSuccessful();
            return q.a;
        } finally {
            FreeCacheDataAccessObject_Impl.getDatabase(dao).endTransaction();
        }
    }
}
