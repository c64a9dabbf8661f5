/*
 * Use-case contract for reading a user's coin balance as a Flow, given an auth token and a user
 * id.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.Balance
import kotlinx.coroutines.flow.Flow

interface GetBalance {

    fun getBalance(token: AuthToken, userId: Long): Flow<Balance>
}
