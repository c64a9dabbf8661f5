/*
 * Contract for removing the pick banner given by bannerId, for the given id.
 */
package com.lorvarix.library.domain.comic.viewer.pickbanner

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface RemovePickBanner {
    fun removePickBanner(token: AuthToken?, id : Long, bannerId: Long): Flow<*>
}
