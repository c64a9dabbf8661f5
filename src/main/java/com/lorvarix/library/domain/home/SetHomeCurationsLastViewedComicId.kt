package com.lorvarix.library.domain.home

import kotlinx.coroutines.flow.Flow

interface SetHomeCurationsLastViewedComicId {
    /**
     * The result is a star-projected Flow, not Unit, so callers get a value back.
     */
    fun setHomeCurationsLastViewedComicId(
        comicId: Long
    ): Flow<*>
}
