/*
 * Builds a cold flow that, each time it is collected, first calls d0_2.checkGuest with the token
 * and HttpError and then emits true.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.applovin.exoplayer2.b.d0_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Suppress("FunctionName")
internal fun InvisibleCollectionsForNovelGuard(token: AuthToken): Flow<Boolean> = flow {
    // If this call throws, the flow ends with that exception and true is never emitted.
    d0_2.checkGuest(token, HttpError)
    emit(true)
}
