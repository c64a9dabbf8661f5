/*
 * Turns the home-screen responses of HomeRemoteApi into domain models for recents, curations,
 * inventory contents, storefarms and subscriptions. Each method builds a cold flow that makes one
 * api call on Dispatchers.IO, passes the result through checkResponseData, then maps the raw
 * models in a map step. Apart from the api, no state is shared between methods, and each
 * collection of a returned flow makes a new request. Recents and subscriptions emit a single empty
 * list and make no request when the token is not a user token.
 */
package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.CurationComic
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.core.comic.isPublisherOrLabel
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.home.HomeContentType
import com.lorvarix.library.data.core.home.HomeContents
import com.lorvarix.library.data.core.home.HomeCuration
import com.lorvarix.library.data.core.home.HomeCurationType
import com.lorvarix.library.data.core.home.HomeCurations
import com.lorvarix.library.data.core.home.HomeStorefarm
import com.lorvarix.library.data.core.home.HomeStorefarms
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultHomeRemoteDataSource(private val api: HomeRemoteApi) : HomeRemoteDataSource {

    /**
     * Only a user token reaches the api; any other token gets one empty list, so callers can
     * collect this flow without checking the token themselves.
     */
    override fun getHomeRecents(
        token: AuthToken,
        userId: Long
    ): Flow<List<Comic>> = if (token.isUser) {
        // flowOn moves only the upstream api call to IO; checkResponseData and the mapping below
        // run in the collector's context.
        flow { emit(api.getHomeRecents(token.bearerToken, userId)) }
            .flowOn(Dispatchers.IO)
            .checkResponseData()
            .map {
                // An adult comic gets "a" appended unless its badges already start with "a" in
                // either case, so an adult "up" becomes "upa" while "Abc" is kept as it is.
                it.map { model ->
                    val badges = if (model.isAdult && !model.badges.startsWith("a", true)) {
                        "${model.badges}a"
                    } else model.badges
                    // genres must hold at least one entry: first() throws on an empty list and the
                    // flow fails. isCompleted is true only for the exact string "completed".
                    Comic(
                        id = model.idLorvarixObject.toString(),
                        alias = model.alias,
                        title = model.title,
                        artists = model.identities.map { it.name },
                        artistsExcludedPublishers = model.identities.filter { it.type.isNotPublisherOrLabel() }
                            .map { it.name },
                        publishers = model.identities.filter { it.type.isPublisherOrLabel() }
                            .map { it.name },
                        genre = model.genres.first(),
                        badges = badges,
                        isCompleted = model.contentsState == "completed",
                        updatedAt = model.updatedAt
                    )
                }
            }
    } else flow { emit(emptyList<Comic>()) }.flowOn(Dispatchers.IO)

    override fun getHomeCurations(
        token: AuthToken,
        lastViewedComicId: Long?,
        excludedGenres: List<Genre>?
    ): Flow<HomeCurations> = flow {
        // Excluded genres are sent as a comma-joined id string, so ids 3 and 7 become "3,7"; a
        // null or empty list gives null.
        val genreIds = excludedGenres?.takeIf { it.isNotEmpty() }?.map { it.id }?.joinToString(",")
        emit(api.getHomeCurations(token.bearerToken, lastViewedComicId?.toString(), genreIds))
    }
        .flowOn(Dispatchers.IO)
        .checkResponseData()
        .map {
            // order keeps the set keys in response order and contents holds the matching
            // HomeCuration for each kept key.
            val order = mutableListOf<String>()
            val contents = mutableMapOf<String, HomeCuration>()
            it.forEach { curationset ->
                val homeCurationOrder = mutableListOf<String>()
                val homeCurationTitles = mutableMapOf<String, String>()
                val homeCurationTypes = mutableMapOf<String, HomeCurationType>()
                val homeCurationContents = mutableMapOf<String, List<CurationComic>>()
                // Within one set, the same id order, title, type and comics maps are filled
                // together, so they always share the same keys.
                curationset.sets?.forEach { card ->
                    val cards = mutableListOf<CurationComic>()
                    card.contents?.forEach { comic ->
                        val badges = if (comic.isAdult && !comic.badge.startsWith(
                                "a",
                                true
                            )
                        ) "${comic.badge}a" else comic.badge
                        cards.add(
                            CurationComic(
                                id = comic.id,
                                alias = comic.alias,
                                title = comic.title,
                                badges = badges,
                                updatedAt = comic.updatedAt
                            )
                        )
                    }
                    // A card whose type string matches no HomeCurationType value gets null here
                    // and is dropped below.
                    val type: HomeCurationType? =
                        HomeCurationType.values().firstOrNull { it.value == card.type }
                    // A card is kept only if it has at least one comic and a known type; a card
                    // with no contents or an unknown type is skipped.
                    if (cards.isNotEmpty() && type != null) {
                        val id = card.id.toString()
                        homeCurationOrder.add(id)
                        homeCurationTitles[id] = card.title
                        homeCurationTypes[id] = type
                        homeCurationContents[id] = cards
                    }
                }
                // A set whose cards were all dropped is left out of both order and contents, so
                // every key in order has an entry in contents.
                if (homeCurationContents.isNotEmpty()) {
                    val key = curationset.key
                    order.add(key)
                    contents[key] = HomeCuration(
                        ids = homeCurationOrder,
                        titles = homeCurationTitles,
                        types = homeCurationTypes,
                        comics = homeCurationContents
                    )
                }
            }

            HomeCurations(order, contents)
        }

    override fun getHomeContents(
        token: AuthToken,
        tablet: Boolean,
        store: String,
        allowAdult: Boolean,
        excludedGenres: List<Genre>?
    ): Flow<HomeContents> = flow {
        val genreIds = excludedGenres?.takeIf { it.isNotEmpty() }?.map { it.id }?.joinToString(",")
        // allowAdult picks which inventory endpoint is called; both receive the same store and
        // genre filter.
        emit(if (!allowAdult) api.getHomeInventoryGroup(token.bearerToken, store, genreIds) else api.getHomeInventoryGroupAdult(token.bearerToken, store, genreIds))
    }
        .flowOn(Dispatchers.IO)
        .checkResponseData()
        .map {
            val order = mutableListOf<String>()
            val titles = mutableMapOf<String, String>()
            val banners = mutableMapOf<String, List<Banner>>()
            val comics = mutableMapOf<String, List<Comic>>()
            val boardImages = mutableListOf<Banner>()
            // inventory mapping
            it.inventoryList?.forEach { inventory ->
                val type = inventory.id
                val title = inventory.title.orEmpty()
                val _banners = mutableListOf<Banner>()
                val _comics = mutableListOf<Comic>()

                inventory.items?.forEach { item ->
                    val id = item.idLorvarixObject ?: 0L
                    val comicTitle = item.title.orEmpty()
                    val alias = item.alias
                    val authors = item.authors?.map { v -> v.name }
                    val authorsAuthor = item.authors?.filter { v -> v.type.isNotPublisherOrLabel() }?.map { v -> v.name }
                    val authorsPublisher = item.authors?.filter { v -> v.type.isPublisherOrLabel() }?.map { v -> v.name }
                    val genre = item.genres?.firstOrNull()
                    val badges = item.badges ?: ""
                    val updatedAt = item.updatedAt
                    // An item missing an alias, authors, a genre or updatedAt is treated as a
                    // banner; only an item with all four becomes a Comic.
                    if (alias.isNullOrEmpty() || authors.isNullOrEmpty() || genre.isNullOrEmpty() || updatedAt == null) {
                        // On a tablet, the two sub-banner content types use bannerType itself as
                        // the media key; every other case yields null here.
                        val keyImage: String? = if (tablet) {
                            when (HomeContentType.fromValue(type)) {
                                HomeContentType.HomeSubBannerFirst, HomeContentType.HomeSubBannerDefault -> item.bannerType
                                else -> null
                            }
                        } else null
                        // Without a tablet key the key is bannerType plus "Mobile", so a
                        // bannerType "wide" on a phone looks for "wideMobile".
                        val targetBannerKey = keyImage ?: item.bannerType?.let { v -> "${v}Mobile" }
                        // If no media entry matches the key, the first media entry is used
                        // instead, and ".webp" is appended to its url.
                        val targetImage = (targetBannerKey?.let { v -> item.mediaList?.firstOrNull { m -> m.mediaKey == v } }
                            ?: item.mediaList?.firstOrNull())?.url?.let { v -> "$v.webp" }
                        val targetUrl = item.targetUrl
                        // A banner needs both an image and a target url; otherwise the item is
                        // dropped without a trace.
                        if (!targetImage.isNullOrEmpty() && !targetUrl.isNullOrEmpty()) {
                            _banners.add(
                                Banner(
                                    id = id.toString(),
                                    title = comicTitle,
                                    imageUrl = targetImage,
                                    targetUrl = targetUrl
                                )
                            )
                        }
                    } else {
                        // The author lists are split by type into artists without publishers and
                        // publishers, with empty lists when authors is null.
                        val _comic = Comic(
                            id = id.toString(),
                            alias = alias,
                            title = comicTitle,
                            artists = authors,
                            artistsExcludedPublishers = authorsAuthor ?: emptyList(),
                            publishers = authorsPublisher ?: emptyList(),
                            genre = genre,
                            badges = badges,
                            updatedAt = updatedAt,
                            freeEpisodeSize = item.freedEpisodeSize
                        )
                        _comics.add(_comic)
                    }
                }
                when {
                    // Banners take priority, so an inventory holding both banner and comic items
                    // keeps only its banners and its comics are discarded.
                    _banners.isNotEmpty() -> {
                        order.add(type)
                        titles[type] = title
                        banners[type] = _banners
                    }
                    _comics.isNotEmpty() -> {
                        order.add(type)
                        titles[type] = title
                        comics[type] = _comics
                    }
                    // An inventory with no usable items is still listed, with its title and no
                    // banners or comics, when its id is a known HomeContentType; unknown empty
                    // inventories are dropped.
                    HomeContentType.fromValue(type) != null -> {
                        order.add(type)
                        titles[type] = title
                    }
                }
            }
            // boardImage mapping
            it.extra?.personalized?.forEach { extra ->
                extra.items?.forEach { item ->
                    val id = item.idLorvarixObject ?: 0L
                    val title = item.title ?: ""
                    // Personalized top banners use a fixed media key per device and, unlike
                    // inventory banners, fall back to no other media entry, so an item without
                    // that key is skipped.
                    val targetBannerKey = if (tablet) "topBanner" else "topBannerMobile"
                    val targetImage = item.mediaList?.firstOrNull { m -> m.mediaKey == targetBannerKey }?.url?.let { v -> "$v.webp" }
                    val targetUrl = item.targetUrl
                    if (!targetImage.isNullOrEmpty() && !targetUrl.isNullOrEmpty()) {
                        boardImages.add(
                            Banner(
                                id = id.toString(),
                                title = title,
                                imageUrl = targetImage,
                                targetUrl = targetUrl
                            )
                        )
                    }
                }
            }

            // ids keeps inventory order, while each id appears in at most one of banners or
            // comics, or in neither for an empty known type.
            HomeContents(
                ids = order,
                titles = titles,
                banners = banners,
                comics = comics,
                topBanners = boardImages
            )
        }

    /**
     * Every item in the response becomes one HomeStorefarm, in response order, with no filtering.
     */
    override fun getHomeStorefarms(token: AuthToken): Flow<HomeStorefarms> = flow {
        emit(api.getHomeStorefarms(token.bearerToken))
    }
        .flowOn(Dispatchers.IO)
        .checkResponseData()
        .map {
            val title = it.title
            val contents = mutableListOf<HomeStorefarm>()
            // items must not be null, since it is iterated directly.
            it.items.forEach { item ->
                contents.add(
                    HomeStorefarm(
                        id = item.id.toString(),
                        title = item.name,
                        imageUrl = item.tallImageUrl,
                        targetUrl = item.targetUrl,
                        adult = item.adult == 1,
                        currency = item.currency,
                        discountedRate = item.discountRate,
                        discountedPrice = item.discountedPrice
                    )
                )
            }
            HomeStorefarms(
                title = title,
                items = contents
            )
        }

    /**
     * Uses the same user-token check and the same Comic mapping as getHomeRecents, including the
     * adult badge rule and the non-empty genres requirement.
     */
    override fun getHomeSubscriptions(
        token: AuthToken,
        userId: Long
    ): Flow<List<Comic>> = if (token.isUser) {
        flow { emit(api.getHomeSubscriptions(token.bearerToken, userId)) }
            .flowOn(Dispatchers.IO)
            .checkResponseData()
            .map {
                it.map { model ->
                    val badges = if (model.isAdult && !model.badges.startsWith("a", true)) {
                        "${model.badges}a"
                    } else model.badges
                    Comic(
                        id = model.idLorvarixObject.toString(),
                        alias = model.alias,
                        title = model.title,
                        artists = model.identities.map { it.name },
                        artistsExcludedPublishers = model.identities.filter { it.type.isNotPublisherOrLabel() }
                            .map { it.name },
                        publishers = model.identities.filter { it.type.isPublisherOrLabel() }
                            .map { it.name },
                        genre = model.genres.first(),
                        badges = badges,
                        isCompleted = model.contentsState == "completed",
                        updatedAt = model.updatedAt
                    )
                }
            }
    } else flow { emit(emptyList<Comic>()) }.flowOn(Dispatchers.IO)


    companion object {
    }
}
