package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun visibleCollectionsForInvisibleFlow(token: AuthToken): Flow<Boolean> = flow {
    // Runs on collection; if this throws, true is never emitted.
    token.checkToken(HttpError.Companion)
    emit(true)
}
