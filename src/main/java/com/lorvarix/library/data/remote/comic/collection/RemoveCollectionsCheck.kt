package com.lorvarix.library.data.remote.comic.collection

import com.applovin.exoplayer2.b.d0_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun removeCollectionsCheck(token: AuthToken): Flow<Boolean> = flow {
    // Validates the token against the HTTP error factory before continuing
    d0_2.checkGuest(token, HttpError.Companion)
    // Emits exactly once. If the call above throws, nothing is emitted and no removal runs.
    emit(true)
}
