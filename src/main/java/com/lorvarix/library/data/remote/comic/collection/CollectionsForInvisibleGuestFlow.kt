package com.lorvarix.library.data.remote.comic.collection

import com.applovin.exoplayer2.b.d0_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runs the token check on [token], then emits a single `true`.
 */
fun collectionsForInvisibleGuestFlow(token: AuthToken): Flow<Boolean> = flow {
    // If this call throws, the flow fails and `true` is never emitted.
    d0_2.checkGuest(token, HttpError.Companion)
    emit(true)
}
