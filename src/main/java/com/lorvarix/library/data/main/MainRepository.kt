/*
 * Declares main-navigation operations: a cached read, a remote fetch by store, and two writes in
 * which a null notification or present keeps the existing value.
 */
package com.lorvarix.library.data.main

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface MainRepository {
    fun getMainNavigation(): Flow<*>
    fun fetchMainNavigation(token: AuthToken, store: Store): Flow<*>
    fun syncMainNavigation(token: AuthToken, policy:Long, notification: Int?, present: Int?): Flow<*>
    fun setCacheMainNavigation(notification: Int?, present: Int?): Flow<*>
}
