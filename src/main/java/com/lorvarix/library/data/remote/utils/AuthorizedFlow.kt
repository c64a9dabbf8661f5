package com.lorvarix.library.data.remote.utils

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runs a remote call that needs a token. Without one, the returned flow fails with
 * HttpError.Unauthorized when collected, as a guest's request would.
 */
fun <T> authorized(token: AuthToken?, call: (AuthToken) -> Flow<T>): Flow<T> =
    if (token == null) {
        flow { throw HttpError.Unauthorized("401 Unauthorized: Authentication is required to guest.") }
    } else {
        call(token)
    }
