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

internal class DefaultSearchRemoteDataSource(private val api: SearchRemoteApi) :
    SearchRemoteDataSource {

    /**
     * The query is encoded inside the flow, so the encoding runs on the IO dispatcher and the API
     * receives it already form-encoded: "a b" is sent as "a+b". The same pattern applies to every
     * query-taking method below.
     */
    override fun getSearchAllPaging(token: AuthToken, query: String, completed: Boolean, offset: Int, limit: Int): Flow<PagingResponse<Comic>> =
        flow { emit(URLEncoder.encode(query, "utf-8")) }
            .map { encodedQuery -> api.getSearchAllPaging(token.bearerToken, encodedQuery, completed.query, offset, limit) }
            .checkResponsePagingData(offset, limit)
            .map { response -> PagingResponse(response.data.map { it.toComic() }, false, response.offset, response.limit) }
            .flowOn(Dispatchers.IO)

    /**
     * flowOn moves the encoding, the request and the mapping onto IO, while the collector keeps
     * its own context.
     */
    override fun getSearchPreview(token: AuthToken, query: String): Flow<List<Section<Comic>>> =
        flow { emit(URLEncoder.encode(query, "utf-8")) }
            .map { encodedQuery -> api.getSearchPreview(token.bearerToken, encodedQuery) }
            .checkResponseData()
            .map { sections -> sections.map { it.toSection() } }
            .flowOn(Dispatchers.IO)

    /**
     * Tags take no query, so the request itself is the first step inside the flow.
     */
    override fun getSearchTags(token: AuthToken): Flow<List<Tag>> =
        flow { emit(api.getSearchTags(token.bearerToken)) }
            .checkResponseData()
            .map { tags -> tags.map { it.toTag() } }
            .flowOn(Dispatchers.IO)

    override fun getSearchTagSectionsPaging(token: AuthToken, query: String, completed: Boolean, offset: Int, limit: Int): Flow<PagingResponse<Section<Comic>>> =
        flow { emit(URLEncoder.encode(query, "utf-8")) }
            .map { encodedQuery -> api.getSearchTagSectionsPaging(token.bearerToken, encodedQuery, completed.query, offset, limit) }
            .checkResponsePagingData(offset, limit)
            .map { response -> PagingResponse(response.data.map { it.toSection() }, false, response.offset, response.limit) }
            .flowOn(Dispatchers.IO)

    override fun getSearchComicsPaging(token: AuthToken, query: String, completed: Boolean, offset: Int, limit: Int): Flow<PagingResponse<Comic>> =
        flow { emit(URLEncoder.encode(query, "utf-8")) }
            .map { encodedQuery -> api.getSearchComicsPaging(token.bearerToken, encodedQuery, completed.query, offset, limit) }
            .checkResponsePagingData(offset, limit)
            .map { response -> PagingResponse(response.data.map { it.toComic() }, false, response.offset, response.limit) }
            .flowOn(Dispatchers.IO)

    override fun getSearchPublisherSectionsPaging(token: AuthToken, query: String, completed: Boolean, offset: Int, limit: Int): Flow<PagingResponse<Section<Comic>>> =
        flow { emit(URLEncoder.encode(query, "utf-8")) }
            .map { encodedQuery -> api.getSearchPublisherSectionsPaging(token.bearerToken, encodedQuery, completed.query, offset, limit) }
            .checkResponsePagingData(offset, limit)
            .map { response -> PagingResponse(response.data.map { it.toSection() }, false, response.offset, response.limit) }
            .flowOn(Dispatchers.IO)

    override fun getSearchArtistSectionsPaging(token: AuthToken, query: String, completed: Boolean, offset: Int, limit: Int): Flow<PagingResponse<Section<Comic>>> =
        flow { emit(URLEncoder.encode(query, "utf-8")) }
            .map { encodedQuery -> api.getSearchArtistSectionsPaging(token.bearerToken, encodedQuery, completed.query, offset, limit) }
            .checkResponsePagingData(offset, limit)
            .map { response -> PagingResponse(response.data.map { it.toSection() }, false, response.offset, response.limit) }
            .flowOn(Dispatchers.IO)

    // Value of the "completed" filter sent to the API; no filter when false
    private val Boolean.query: String?
        get() = when (this) {
            true -> "completed"
            false -> null
        }

    /**
     * A missing contents list becomes an empty section rather than failing.
     */
    private fun SearchSectionResponse.toSection(): Section<Comic> =
        Section(key, name, count, contents?.map { it.toComic() } ?: emptyList())

    private fun SearchTagResponse.toTag(): Tag =
        Tag(tag, name, adult = adult, genre = genre)

    /**
     * An artist whose role counts as publisher or label goes into publishers, and every other
     * artist goes into artistsNotPublisherNotLabel. All names stay in artists. Badges already
     * ending in "a" or "A" are left unchanged, so the suffix is never doubled: adult "n" becomes
     * "na" and "na" stays "na". Only the first genre is kept, and it is null when genres is empty.
     */
    private fun SearchComicResponse.toComic(): Comic =
        Comic(
            id = id,
            alias = alias,
            title = title,
            artists = artists.map { it.name },
            artistsNotPublisherNotLabel = artists.filter { it.role.isNotPublisherOrLabel }.map { it.name },
            publishers = artists.filter { it.role.isPublisherOrLabel }.map { it.name },
            genre = genres.firstOrNull(),
            // Adult comics carry an "a" suffix on their badges
            badges = badges.run { if (adult && !endsWith("a", true)) "${this}a" else this },
            updatedDateDay = updatedAt,
            tags = tags
        )

    companion object

}
