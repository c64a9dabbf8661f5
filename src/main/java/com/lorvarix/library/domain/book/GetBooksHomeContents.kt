/*
 * Contract for loading a store's books with adult and free flags and an optional token.
 */
package com.lorvarix.library.domain.book

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetBooksHomeContents {
    fun getBooksHomeContents(token: AuthToken?, adult: Boolean, store: Store, isFree: Boolean): Flow<*>
}
