/*
 * Declares setters and observers for a user, a user balance and an adult preference. Each setter
 * takes a value and returns a Flow of that same type.
 */
package com.lorvarix.library.data.cache.user

import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.Flow

interface UserCacheDataSource {
    fun setUser(user: User?): Flow<User?>

    fun getStateUser(): Flow<User?>

    fun setUserBalance(balance: UserBalance): Flow<UserBalance>

    fun getStateUserBalance(): Flow<UserBalance>

    fun setUserAdultPreference(adult: Boolean): Flow<Boolean>

    fun getStateUserAdultPreference(): Flow<Boolean>
}
