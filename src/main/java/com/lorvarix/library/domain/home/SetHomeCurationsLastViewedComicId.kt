package com.lorvarix.library.domain.home

import kotlinx.coroutines.flow.Flow as g_2

interface SetHomeCurationsLastViewedComicId {
    /**
     * The result is a star-projected g_2, not Unit, so callers get a value back.
     */
    fun setHomeCurationsLastViewedComicId(
        comicId: Long
    ): g_2<*>
}
