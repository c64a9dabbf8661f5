/*
 * Emits, once per collect call, the Boolean that HttpError.throwHttpErrorForUser returns for the
 * token's isClient flag.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleCollectionsForInvisibleErrorFlow(private val token: AuthToken) {

    suspend fun collect(collector: FlowCollector<Boolean>) {
        collector.emit(HttpError.throwHttpErrorForUser(token.isClient))
    }

}
