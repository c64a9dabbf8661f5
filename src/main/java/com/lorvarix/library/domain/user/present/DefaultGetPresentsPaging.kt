/*
 * Exposes paged presents for a user by returning the repository's flow unchanged, except that its
 * upstream work runs on Dispatchers.IO while collectors keep their own context.
 */
package com.lorvarix.library.domain.user.present

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.present.PresentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetPresentsPaging(
    private val repository: PresentRepository
) : GetPresentsPaging {

    override fun getPresents(token: AuthToken, userId: Long, page: Int, size: Int): Flow<*> {
        return repository.getPresents(token, userId, page, size).flowOn(Dispatchers.IO)
    }

    companion object

}
