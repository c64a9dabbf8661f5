/*
 * Emits one Boolean into the given collector, computed by HttpError.throwHttpErrorForUser from the
 * token's isClient flag.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForInvisibleEmitter(
    private val token: AuthToken
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(HttpError.throwHttpErrorForUser(token.isClient))
    }
}
