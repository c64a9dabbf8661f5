package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the result of the user check for the given token.
 * @see [AuthToken.isClient]
 */
suspend fun FlowCollector<Boolean>.checkUserForNovelCollections(token: AuthToken) = emit(HttpError.throwHttpErrorForUser(token.isClient))
