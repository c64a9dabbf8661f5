/*
 * Cold flow that emits, on each collection, the Boolean HttpError.throwHttpErrorForUser returns
 * for the token's isClient flag.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import kotlinx.coroutines.flow.flow

fun removeCollectionsCheck(token: AuthToken) = flow<Boolean> {
    emit(HttpError.throwHttpErrorForUser(token.isClient))
}
