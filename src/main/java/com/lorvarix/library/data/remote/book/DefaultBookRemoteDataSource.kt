/*
 * Turns book API responses into domain models for a paged comic list and for the books home
 * screen. Each public method wraps one api call in a cold flow, passes it through a shared
 * response check, maps the DTOs to Comic or Banner models and runs the upstream work on
 * Dispatchers.IO. For the home screen, each inventory section is sorted into comics or banners,
 * and its title and content are stored in maps keyed by the section id. A separate list keeps the
 * section ids in response order.
 */
package com.lorvarix.library.data.remote.book

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.book.BooksHomeContents
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.core.comic.isPublisherOrLabel
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.home.HomeContentType
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultBookRemoteDataSource(
    private val api: BookRemoteApi
) : BookRemoteDataSource {

    override fun getBooksComicPaging(
        token: AuthToken,
        genre: String,
        isNew: Boolean,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> = flow {
        // When isNew is true the request type is "recents"; otherwise it is "new_episode".
        val type = if (isNew) "recents" else "new_episode"
        emit(api.getBooksComicPaging(token.bearerToken, genre, type, offset, limit))
    }.checkResponsePagingData(offset, limit).map { response ->
        response.data.map {
            // genre takes the first entry with first(), so a comic whose genres list is empty
            // makes the mapping throw NoSuchElementException. Artists are split by role:
            // publishers and labels go to one list and everyone else to the other.
            Comic(
                id = it.id,
                alias = it.alias,
                title = it.title,
                artists = it.artists.map { artist -> artist.name },
                artistsExcludedPublishers = it.artists.filter { artist -> artist.role.isNotPublisherOrLabel() }
                    .map { artist -> artist.name },
                publishers = it.artists.filter { artist -> artist.role.isPublisherOrLabel() }
                    .map { artist -> artist.name },
                genre = it.genres.first(),
                badges = it.badges,
                updatedAt = it.updatedAt,
                isCompleted = it.contentsState == "completed"
            )
        }.run {
            // Keeps the response's code, count and hasNext, and swaps only the data for the mapped
            // comics.
            PagingResponse(response.code, response.count, this, response.hasNext)
        }
    }.flowOn(Dispatchers.IO)

    override fun getBooksHomeContents(
        token: AuthToken,
        isTablet: Boolean,
        store: String,
        allowAdult: Boolean
    ): Flow<BooksHomeContents> {
        val excludedGenres = emptyList<Genre>()
        return flow {
            // An empty genre list yields null rather than an empty string; genres with ids a and b
            // would be sent as "a,b".
            val excludedIdsParam = excludedGenres.takeIf { it.isNotEmpty() }?.joinToString(",") { it.id }
            // allowAdult selects which of the two inventory endpoints is called.
            emit(
                if (allowAdult) api.getBooksHomeInventoryGroupAdult(token.bearerToken, store, excludedIdsParam)
                else api.getBooksHomeInventoryGroup(token.bearerToken, store, excludedIdsParam)
            )
        }.checkResponseData().map { group ->
            val types = mutableListOf<String>()
            val titles = mutableMapOf<String, String>()
            val banners = mutableMapOf<String, List<Banner>>()
            val comics = mutableMapOf<String, List<Comic>>()
            // A null inventoryList yields a BooksHomeContents with every list and map empty.
            group.inventoryList?.forEach { inventories ->
                val type = inventories.id
                val title = inventories.title ?: ""
                val homeBanners = mutableListOf<Banner>()
                val homeComics = mutableListOf<Comic>()
                inventories.items?.forEach { inventory ->
                    val id = inventory.idLorvarixObject ?: 0L
                    val itemTitle = inventory.title ?: ""
                    val alias = inventory.alias
                    val author = inventory.authors?.map { it.name }
                    val artistsExcludedPublishers = inventory.authors
                        ?.filter { it.role.isNotPublisherOrLabel() }
                        ?.map { it.name }
                    val publishers = inventory.authors
                        ?.filter { it.role.isPublisherOrLabel() }
                        ?.map { it.name }
                    val genre = inventory.genres?.firstOrNull()
                    val updatedAt = inventory.updatedAt
                    // An item becomes a comic only when alias, authors, genre and updatedAt are
                    // all present. Any other item is treated as a banner candidate.
                    if (!alias.isNullOrEmpty() && !author.isNullOrEmpty() && !genre.isNullOrEmpty() && updatedAt != null) {
                        homeComics.add(
                            Comic(
                                id = id.toString(),
                                alias = alias,
                                title = itemTitle,
                                artists = author,
                                artistsExcludedPublishers = artistsExcludedPublishers ?: emptyList(),
                                publishers = publishers ?: emptyList(),
                                genre = genre,
                                badges = inventory.badges ?: "",
                                updatedAt = updatedAt,
                                freeEpisodeSize = inventory.freedEpisodeSize
                            )
                        )
                    } else {
                        // For sub-banner sections on a tablet the key is the plain bannerType. In
                        // every other case it is bannerType plus "Mobile", so a bannerType of
                        // "wide" on a phone looks for "wideMobile". A null bannerType gives a null
                        // key.
                        val mediaKey = when (HomeContentType.fromValue(type)) {
                            HomeContentType.HomeSubBannerFirst,
                            HomeContentType.HomeSubBannerDefault ->
                                if (isTablet) inventory.bannerType else null
                            else -> null
                        } ?: inventory.bannerType?.plus("Mobile")
                        // If no media entry matches the key, or the key is null, the first media
                        // entry is used instead.
                        val media = mediaKey?.let { type ->
                            inventory.mediaList?.find { it.mediaKey == type }
                        } ?: inventory.mediaList?.firstOrNull()
                        val url = media?.url?.plus(".webp")
                        val targetUrl = inventory.targetUrl
                        // Banner candidates with no image url or no target url are dropped
                        // silently.
                        if (!url.isNullOrEmpty() && !targetUrl.isNullOrEmpty()) {
                            homeBanners.add(Banner(id.toString(), itemTitle, url, targetUrl))
                        }
                    }
                }
                when {
                    // The branches are checked in order. A section holding both banners and comics
                    // keeps only its banners.
                    homeBanners.isNotEmpty() -> {
                        types.add(type)
                        titles[type] = title
                        banners[type] = homeBanners
                    }

                    homeComics.isNotEmpty() -> {
                        types.add(type)
                        titles[type] = title
                        comics[type] = homeComics
                    }

                    // A section with no usable items is still listed, with its title only, when
                    // its id is a known HomeContentType; otherwise it is left out entirely.
                    HomeContentType.fromValue(type) != null -> {
                        types.add(type)
                        titles[type] = title
                    }
                }
            }
            // ids lists every kept section, while only sections with content appear in banners or
            // comics. Callers should therefore look sections up by id rather than assume an entry
            // exists in every map.
            BooksHomeContents(
                ids = types,
                titles = titles,
                banners = banners,
                comics = comics
            )
        }.flowOn(Dispatchers.IO)
    }

    companion object
}
