/*
 * Contract for saving bookmark settings, offering both a named method and a function-call form.
 */
package com.lorvarix.library.domain.comic.bookmark

import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings
import kotlinx.coroutines.flow.Flow

interface SetBookmarkSettings {
    fun setBookmarkSettings(settings: BookmarkSettings): Flow<Any>

    /**
     * This forwards to setBookmarkSettings, so implementations need to override only that method.
     */
    operator fun invoke(settings: BookmarkSettings): Flow<Any> =
        setBookmarkSettings(settings)
}
