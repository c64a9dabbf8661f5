/*
 * Reads and writes a cached main-navigation entity through the DAO and converts it to
 * MainNavigation. Both read paths insert a default MainNavigationEntity when the DAO returns null
 * and use it instead. One read keeps observing changes; the other reads once. Writes insert a new
 * entity on Dispatchers.IO.
 */
package com.lorvarix.library.data.cache.main

import com.lorvarix.library.data.cache.main.model.MainNavigationEntity
import com.lorvarix.library.data.core.main.MainNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class DefaultMainCacheDataSource(private val navigationDao: MainNavigationCacheDataAccessObject) :
    MainCacheDataSource {

    override fun getStateMainNavigation(): Flow<MainNavigation> {
        // flowOn covers only the DAO observation; the default insert inside transform runs in the
        // collector's context. Later null emissions insert another default.
        return navigationDao.observeEntity().flowOn(Dispatchers.IO)
            .transform { nav ->
                // No cached entity yet: store a default one and use it
                if (nav == null) {
                    val entity = MainNavigationEntity()
                    navigationDao.insertEntity(entity)
                    emit(flow { emit(entity) })
                } else {
                    emit(flow { emit(nav) })
                }
            }.flattenConcat()
            .map { entity ->
                MainNavigation(entity.notification, entity.present)
            }
    }

    override fun setMainNavigation(navigation: MainNavigation): Flow<MainNavigation> {
        return flow {
            val entity = MainNavigationEntity(notification = navigation.notification, present = navigation.present)
            navigationDao.insertEntity(entity)
            // The Unit only signals that the insert finished; the following map emits the caller's
            // navigation, not a value read back from the DAO.
            emit(Unit)
        }.flowOn(Dispatchers.IO)
            .map { navigation }
    }

    override fun getMainNavigation(): Flow<MainNavigation> {
        return flow {
                // This is a single read, so the flow emits one value and completes.
                emit(navigationDao.getEntity())
            }.flowOn(Dispatchers.IO)
            .transform { nav ->
                // No cached entity yet: store a default one and use it
                if (nav == null) {
                    val entity = MainNavigationEntity()
                    navigationDao.insertEntity(entity)
                    emit(flow { emit(entity) })
                } else {
                    emit(flow { emit(nav) })
                }
            }.flattenConcat()
            .map { MainNavigation(it.notification, it.present) }
    }

    companion object
}
