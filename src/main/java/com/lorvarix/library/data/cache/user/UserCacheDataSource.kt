package com.lorvarix.library.data.cache.user

import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.Flow

interface UserCacheDataSource {
    fun setUser(user: User): Flow<Unit>

    fun getStateUser(): Flow<User?>

    fun setUserBalance(balance: UserBalance): Flow<Unit>

    fun getStateUserBalance(): Flow<UserBalance?>

    fun setUserAdultPreference(allowAdult: Boolean): Flow<Unit>

    /**
     * Unlike the user and balance flows, the adult preference flow emits non-null Boolean values.
     */
    fun getStateUserAdultPreference(): Flow<Boolean>
}
