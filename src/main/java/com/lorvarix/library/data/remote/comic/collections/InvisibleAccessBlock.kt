/*
 * Emits the result of HttpError.throwHttpErrorForUser, called with the token's isClient flag, into
 * the given Boolean collector once per invoke call.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

class InvisibleAccessBlock(
    private val token: AuthToken
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(HttpError.throwHttpErrorForUser(token.isClient))
    }
}
