/*
 * Builds one page of genre-plus comics by passing the token, refresh flag, a Japanese-locale flag,
 * the genre's queryId, the preference, offset and limit to GenrePlusRepository, then handing the
 * resulting stream to StreamOperators.runOn with ExecutionContexts.worker.
 */
package com.lorvarix.library.domain.genre.detail

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.genre.GenrePlusPreference
import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import dispatch.ExecutionContexts
import locale.LocaleSource
import operators.StreamOperators
import reactive.DataStream

class DefaultGetGenrePlusComicsPaging(
    private val repository: GenrePlusRepository
) : GetGenrePlusComicsPaging {

    companion object {}

    /**
     * The repository call runs as soon as this method is called, and runOn only wraps the stream
     * it returns. The locale flag is read on each call, so pages fetched before and after a locale
     * change can differ.
     */
    override fun getComicsPaging(
        token: AuthToken,
        refresh: Boolean,
        locale: LocaleSource,
        genre: Genre,
        preference: GenrePlusPreference,
        offset: Int,
        limit: Int
    ): DataStream<*> =
        StreamOperators.runOn(
            repository.getGenrePlusComics(
                token,
                refresh,
                // true when the current locale is Japanese
                locale.currentLocaleType() == LorvarixLocaleType.JAPAN,
                genre.queryId,
                preference,
                offset,
                limit
            ),
            ExecutionContexts.worker
        )
}
