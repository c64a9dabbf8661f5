/*
 * Declares the contract for loading home contents filtered by adult flag, store, refresh and genre
 * list.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow

interface GetHomeContents {

    /**
     * With Flow<*> as the return type, this contract fixes no element type.
     */
    fun getHomeContents(
        authToken : AuthToken,
        adult     : Boolean,
        store     : Store,
        refresh   : Boolean,
        ratings   : List<Genre>?
    ): Flow<*>

}
