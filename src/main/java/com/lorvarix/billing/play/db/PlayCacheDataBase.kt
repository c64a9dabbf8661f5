package com.lorvarix.billing.play.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.receipt.CacheDao
import playbilling.CachePlayReceipt

/**
 * Room database holding the single CachePlayReceipt table. The generated PlayCacheDataBase_Impl
 * supplies the DAO.
 */
@Database(entities = [CachePlayReceipt::class], version = 1, exportSchema = false)
abstract class PlayCacheDataBase : RoomDatabase() {

    abstract val cacheDao: CacheDao
}
