/*
 * Implements the search interface by passing every call, with its arguments unchanged and in
 * order, to the injected spec and returning the spec's result as is. Nothing is checked, cached or
 * mapped here, so null queries or cursors reach the spec untouched, and each return type comes
 * from the matching spec method.
 */
package com.lorvarix.library.data.remote.search

internal class DefaultSearchRemoteApi(private val spec: SearchRemoteApiSpec) : SearchRemoteApi {
    companion object;
    /**
     * Cursor, offset and limit pass through unchecked, as in the other paging calls.
     */
    override suspend fun getSearchAllPaging(query: String?, locale: String, cursor: String?, offset: Int, limit: Int) = spec.getSearchAllPaging(query, locale, cursor, offset, limit)

    override suspend fun getSearchArtistSectionsPaging(query: String?, locale: String, cursor: String?, offset: Int, limit: Int) = spec.getSearchArtistSectionsPaging(query, locale, cursor, offset, limit)

    override suspend fun getSearchComicsPaging(query: String?, locale: String, cursor: String?, offset: Int, limit: Int) = spec.getSearchComicsPaging(query, locale, cursor, offset, limit)

    override suspend fun getSearchPreview(query: String?, locale: String) = spec.getSearchPreview(query, locale)

    override suspend fun getSearchPublisherSectionsPaging(query: String?, locale: String, cursor: String?, offset: Int, limit: Int) = spec.getSearchPublisherSectionsPaging(query, locale, cursor, offset, limit)

    override suspend fun getSearchTagSectionsPaging(query: String?, locale: String, cursor: String?, offset: Int, limit: Int) = spec.getSearchTagSectionsPaging(query, locale, cursor, offset, limit)

    /**
     * Takes only the query, with no locale or paging.
     */
    override suspend fun getSearchTags(query: String?) = spec.getSearchTags(query)
}
