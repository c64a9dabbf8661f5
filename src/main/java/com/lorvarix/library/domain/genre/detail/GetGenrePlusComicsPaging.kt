/*
 * Declares the contract for fetching one page of genre-plus comics. The element type is left open
 * as DataStream<*>, so callers must know what it carries.
 */
package com.lorvarix.library.domain.genre.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.genre.GenrePlusPreference
import locale.LocaleSource
import reactive.DataStream

interface GetGenrePlusComicsPaging {

    /**
     * The shown implementation passes offset and limit through unchanged and does not check their
     * range.
     */
    fun getComicsPaging(token: AuthToken,
                        refresh: Boolean,
                        locale: LocaleSource,
                        genre: Genre,
                        preference: GenrePlusPreference,
                        offset: Int,
                        limit: Int): DataStream<*>
}
