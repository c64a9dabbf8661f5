/*
 * Fetches one episode response from the data source's API and emits it to the given collector. The
 * adult flag chooses between two endpoints that take the same locale, store value, comic alias and
 * episode alias.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.FlowCollector

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeResponse

class GetEpisodeFlowBlock(
    private val allowAdult: Boolean,
    private val dataSource: DefaultComicEpisodeRemoteDataSource,
    private val locale: String,
    private val store: Store,
    private val comicAlias: String,
    private val episodeAlias: String
) {
    /**
     * Emits the episode from the adult endpoint when adult content is allowed, otherwise from the regular one.
     */
    suspend operator fun invoke(collector: FlowCollector<ComicEpisodeResponse>) {
        // The API call runs before emit, so a failed request propagates to the caller and nothing
        // is emitted. A successful invocation emits exactly one response.
        collector.emit(
            if (allowAdult) {
                dataSource.getApi().getForAdult(
                    locale = locale,
                    store = store.value,
                    comicAlias = comicAlias,
                    episodeAlias = episodeAlias
                )
            } else {
                dataSource.getApi().get(
                    locale = locale,
                    store = store.value,
                    comicAlias = comicAlias,
                    episodeAlias = episodeAlias
                )
            }
        )
    }
}
