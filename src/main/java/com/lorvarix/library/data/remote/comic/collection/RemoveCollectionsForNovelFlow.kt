/*
 * Builds a cold flow that runs checkGuest with the token, then emits true once.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.applovin.exoplayer2.b.d0_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.flow

internal fun removeCollectionsForNovelFlow(token: AuthToken) =
    flow {
        d0_2.checkGuest(token, HttpError.Companion)
        // Reached only if the check returns normally, so a thrown error ends the flow without a
        // value.
        emit(true)
    }
