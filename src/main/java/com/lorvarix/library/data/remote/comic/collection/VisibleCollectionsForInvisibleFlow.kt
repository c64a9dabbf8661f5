/*
 * Each collection runs checkGuest on the token, then emits true once; if checkGuest throws,
 * nothing is emitted.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.applovin.exoplayer2.b.d0_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun visibleCollectionsForInvisibleFlow(token: AuthToken): Flow<Boolean> = flow {
    d0_2.checkGuest(token, HttpError.Companion)
    emit(true)
}
