/*
 * Turns search requests into flows of domain models. Each query method URL-encodes its query,
 * calls the matching SearchRemoteApi endpoint with the token's bearer value, and checks the result
 * with checkResponseData or checkResponsePagingData. It then maps the response models into Comic,
 * Tag or Section values. Each pipeline starts from a single emission inside a flow builder, so
 * nothing runs until the flow is collected. The mapping helpers are shared, so toSection and the
 * direct comic listings build comics the same way through toSearchComic.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.Section
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.core.comic.isPublisherOrLabel
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.remote.search.model.SearchComicResponse
import com.lorvarix.library.data.remote.search.model.SearchSectionResponse
import com.lorvarix.library.data.remote.search.model.SearchTagResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Keeps no state apart from api, which every request goes through; a null token sends a null
 * bearer value instead of failing.
 */
class DefaultSearchRemoteDataSource(internal val api: SearchRemoteApi) :
    SearchRemoteDataSource {
    /**
     * Returns the same instance held in api.
     */
    fun getApi(): SearchRemoteApi = api

    /**
     * Encoding happens inside the flow, so it runs on IO at collection time rather than when this
     * method is called. The offset and limit are passed both to the request and to
     * checkResponsePagingData, and the paging fields code, count and hasNext are copied unchanged
     * into the new PagingResponse.
     */
    override fun getSearchAll(token: AuthToken?, query: String?, completed: Boolean, offset: Int, limit: Int): Flow<PagingResponse<Comic>> =
        flow { emit(encode(query)) }
            .map { encodedQuery -> api.getSearchAllPaging(token?.bearerToken, encodedQuery, getCompletedParam(completed), offset, limit) }
            .checkResponsePagingData(offset, limit)
            .map { response -> PagingResponse(response.code, response.count, response.data.map { toSearchComic(it) }, response.hasNext) }
            .flowOn(Dispatchers.IO)

    /**
     * flowOn moves the encoding, the request and the mapping onto IO, while the collector keeps
     * its own context. Missing tag or content lists become empty.
     */
    override fun getSearchPreview(token: AuthToken?, query: String): Flow<Pair<List<Tag>, List<Comic>>> =
        flow { emit(encode(query)) }
            .map { encodedQuery -> api.getSearchPreview(token?.bearerToken, encodedQuery) }
            .checkResponseData()
            .map { preview -> Pair(preview.tags.orEmpty().map { toSearchTag(it) }, preview.contents.orEmpty().map { toSearchComic(it) }) }
            .flowOn(Dispatchers.IO)

    /**
     * There is no query here, so the API call itself is the first emission and no encoding step is
     * needed.
     */
    override fun getSearchTags(token: AuthToken?): Flow<List<Tag>> =
        flow { emit(api.getSearchTags(token?.bearerToken)) }
            .checkResponseData()
            .map { tags -> tags.map { toSearchTag(it) } }
            .flowOn(Dispatchers.IO)

    /**
     * Each section is converted through toSection, so its comics follow the same mapping as the
     * plain comic search.
     */
    override fun getSearchTagSections(token: AuthToken?, query: String?, completed: Boolean, offset: Int, limit: Int): Flow<PagingResponse<Section<Comic>>> =
        flow { emit(encode(query)) }
            .map { encodedQuery -> api.getSearchTagSectionsPaging(token?.bearerToken, encodedQuery, getCompletedParam(completed), offset, limit) }
            .checkResponsePagingData(offset, limit)
            .map { response -> PagingResponse(response.code, response.count, response.data.map { it.toSection() }, response.hasNext) }
            .flowOn(Dispatchers.IO)

    /**
     * Follows the same pipeline as getSearchAll but targets the comics-only endpoint.
     */
    override fun getSearchComics(token: AuthToken?, query: String?, completed: Boolean, offset: Int, limit: Int): Flow<PagingResponse<Comic>> =
        flow { emit(encode(query)) }
            .map { encodedQuery -> api.getSearchComicsPaging(token?.bearerToken, encodedQuery, getCompletedParam(completed), offset, limit) }
            .checkResponsePagingData(offset, limit)
            .map { response -> PagingResponse(response.code, response.count, response.data.map { toSearchComic(it) }, response.hasNext) }
            .flowOn(Dispatchers.IO)

    /**
     * Matches getSearchTagSections except for the endpoint; sections are grouped per publisher by
     * the server response.
     */
    override fun getSearchPublisherSections(token: AuthToken?, query: String?, completed: Boolean, offset: Int, limit: Int): Flow<PagingResponse<Section<Comic>>> =
        flow { emit(encode(query)) }
            .map { encodedQuery -> api.getSearchPublisherSectionsPaging(token?.bearerToken, encodedQuery, getCompletedParam(completed), offset, limit) }
            .checkResponsePagingData(offset, limit)
            .map { response -> PagingResponse(response.code, response.count, response.data.map { it.toSection() }, response.hasNext) }
            .flowOn(Dispatchers.IO)

    /**
     * Same as the publisher variant, calling the artist sections endpoint instead.
     */
    override fun getSearchArtistSections(token: AuthToken?, query: String?, completed: Boolean, offset: Int, limit: Int): Flow<PagingResponse<Section<Comic>>> =
        flow { emit(encode(query)) }
            .map { encodedQuery -> api.getSearchArtistSectionsPaging(token?.bearerToken, encodedQuery, getCompletedParam(completed), offset, limit) }
            .checkResponsePagingData(offset, limit)
            .map { response -> PagingResponse(response.code, response.count, response.data.map { it.toSection() }, response.hasNext) }
            .flowOn(Dispatchers.IO)

    /**
     * A null query becomes an empty string before encoding. URLEncoder uses form encoding, so "one
     * piece" becomes "one+piece" and a non-ASCII character becomes its UTF-8 bytes as %XX escapes.
     */
    private fun encode(query: String?): String = URLEncoder.encode(query.orEmpty(), "utf-8")

    // Value of the "completed" filter sent to the API; no filter when false
    fun getCompletedParam(completed: Boolean): String? =
        when (completed) {
            true -> "completed"
            false -> null
        }

    /**
     * This is a member extension, so it can only be called inside this class. The count comes from
     * the response, not from the size of contents, so the two can differ when contents is null and
     * mapped to an empty list.
     */
    internal fun SearchSectionResponse.toSection(): Section<Comic> =
        Section(key, name, count, contents?.map { toSearchComic(it) } ?: emptyList())

    /**
     * The response's genre field is carried over as genreLabel, and adult is copied as is.
     */
    fun toSearchTag(response: SearchTagResponse): Tag =
        Tag(response.tag, response.name, adult = response.adult, genreLabel = response.genre)

    /**
     * Keeping toSearchComic in the companion lets it be called without an instance, while the
     * instance methods and toSection use it directly.
     */
    companion object {
        /**
         * An artist whose role counts as publisher or label goes into publishers, and every other
         * artist goes into artistsExcludedPublishers. All names stay in artists. Badges already
         * ending in "a" or "A" are left unchanged, so the suffix is never doubled: adult "n"
         * becomes "na" and "na" stays "na". Only the first genre is kept, and it is empty when
         * genres is empty.
         */
        fun toSearchComic(response: SearchComicResponse): Comic = with(response) {
            Comic(
                id = id,
                alias = alias,
                title = title,
                artists = artists.map { it.name },
                artistsExcludedPublishers = artists.filter { it.role.isNotPublisherOrLabel() }.map { it.name },
                publishers = artists.filter { it.role.isPublisherOrLabel() }.map { it.name },
                genre = genres.firstOrNull().orEmpty(),
                // Adult comics carry an "a" suffix on their badges
                badges = badges.run { if (adult && !endsWith("a", true)) "${this}a" else this },
                updatedAt = updatedAt,
                tags = tags
            )
        }
    }
}
