/*
 * Loads a scheduled-series inventory group from SeriesRemoteApi, keeps its inventories in memory
 * keyed by inventory id, and turns them into SeriesContents with at most one banner and the comics
 * of one chosen position. getSeriesContents first picks a source flow: the cached map when it is
 * still valid for the same request settings, or a network flow that runs on Dispatchers.IO, passes
 * through checkResponseData and refills the cache. Both sources then feed the same mapping step.
 * The fields locale, userType, allowAdult, cachedAt and the map are state shared by every call on
 * one instance.
 */
package com.lorvarix.library.data.remote.series

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.core.comic.isPublisherOrLabel
import com.lorvarix.library.data.core.series.SeriesContents
import com.lorvarix.library.data.remote.series.model.SeriesInventory
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.random.Random

/**
 * Every call on one instance shares this cache, so a call with a different locale, token type or
 * adult setting replaces what an earlier call cached.
 */
class DefaultSeriesRemoteDataSource(private val api: SeriesRemoteApi) : SeriesRemoteDataSource {

    /**
     * Together with userType and allowAdult, this records the settings the cached inventories were
     * fetched with; the cache check compares all three against each call.
     */
    private var locale: LorvarixLocaleType = LorvarixLocaleType.US
    private var userType: AuthToken.Type = AuthToken.Type.CLIENT
    private var allowAdult: Boolean = false

    /**
     * Each emission hands out this same map object rather than a copy, so a later fetch that
     * clears and refills it changes what earlier collectors hold.
     */
    private val cacheSeriesInventories: MutableMap<String, SeriesInventory> = mutableMapOf()
    /**
     * Zero marks the cache as invalid: 0 + 86,400,000 ms is far below the current epoch time, so a
     * fresh instance always goes to the network.
     */
    private var cachedAt: Long = 0

    override fun getSeriesContents(
        forceUpdate: Boolean,
        store: String,
        locale: LorvarixLocaleType,
        token: AuthToken?,
        allowAdult: Boolean,
        inventoryPosition: Int
    ): Flow<SeriesContents> {
        // The cache is valid for one day and only for the same locale, user type and adult setting
        val seriesInventoryGroupFlow =
            if (!forceUpdate && cachedAt + 86400000L > System.currentTimeMillis()
                && this.locale == locale && this.userType == (token?.type ?: AuthToken.Type.CLIENT)
                && this.allowAdult == allowAdult
            ) {
                // Emits the cached map once and makes no request.
                flow {
                    emit(cacheSeriesInventories)
                }
            } else {
                // The cache key and clearing are applied only when this flow is collected, before
                // the request is made, so the map stays empty until the response is mapped below.
                // The timestamp is reset then and set again only once the response is mapped.
                val seriesInventories = flow {
                    this@DefaultSeriesRemoteDataSource.locale = locale
                    this@DefaultSeriesRemoteDataSource.userType = token?.type ?: AuthToken.Type.CLIENT
                    this@DefaultSeriesRemoteDataSource.allowAdult = allowAdult
                    cachedAt = 0
                    cacheSeriesInventories.clear()
                    emit(
                        api.getSeriesInventoryGroup(
                            token?.bearerToken,
                            if (allowAdult) {
                                // Adult content switches the whole group requested,
                                // "comic_scheduled_x" instead of "comic_scheduled", rather than
                                // filtering items locally.
                                INVENTORY_GROUP_ID_FOR_SERIES_ALL
                            } else {
                                INVENTORY_GROUP_ID_FOR_SERIES
                            },
                            store
                        )
                    )
                }.flowOn(Dispatchers.IO)
                // A null inventoryList leaves the map empty, and when two inventories share an id
                // the later one wins.
                seriesInventories.checkResponseData()
                    .map { group ->
                        cacheSeriesInventories.putAll(
                            group.inventoryList.orEmpty().map { inventory -> inventory.id to inventory }
                        )
                        // The timestamp is set only after a response has been mapped, so a failed
                        // request leaves cachedAt at 0 and the next call fetches again.
                        cachedAt = System.currentTimeMillis()
                        cacheSeriesInventories
                    }
            }

        // Banner ids fall back to "0" when the item has no object id, and a leading slash is
        // removed from the first media URL, so "/img/a.png" becomes "img/a.png".
        return seriesInventoryGroupFlow
            .map { inventories ->
                val banners =
                    inventories[INVENTORY_ID_SERIES_BANNER]
                        ?.items
                        ?.takeIf { it.isNotEmpty() }
                        // Only one randomly chosen banner is shown
                        ?.let { items -> listOf(items[Random.nextInt(items.size)]) }
                        ?.map { item ->
                            Banner(
                                id = (item.idLorvarixObject ?: 0L).toString(),
                                title = item.title.orEmpty(),
                                imageUrl = item.mediaList?.firstOrNull()?.url
                                    ?.let { url -> if (url.startsWith('/')) url.substring(1) else url }
                                    ?: "",
                                targetUrl = item.targetUrl
                            )
                        } ?: emptyList()

                // A missing or empty inventory yields no comics, but any listed item without an
                // id, alias, title, authors, update time or genre throws IllegalArgumentException,
                // which fails the whole flow. Authors are split by role into publishers and all
                // the others.
                val comics =
                    inventories[getInventoryId(inventoryPosition)]
                        ?.items
                        ?.takeIf { it.isNotEmpty() }
                        ?.map { item ->
                            Comic(
                                id = item.idLorvarixObject?.toString()
                                    ?: throw IllegalArgumentException("Comic.id is null"),
                                alias = item.alias
                                    ?: throw IllegalArgumentException("Comic.alias is null"),
                                title = item.title
                                    ?: throw IllegalArgumentException("Comic.title is null"),
                                artists = item.authors
                                    ?.map { singleAuthor -> singleAuthor.name }
                                    ?: throw IllegalArgumentException("Comic.authors is null"),
                                artistsExcludedPublishers = item.authors
                                    ?.filter { it.role.isNotPublisherOrLabel() }
                                    ?.map { singleAuthor -> singleAuthor.name }
                                    ?: throw IllegalArgumentException("Comic.authors is null"),
                                publishers = item.authors
                                    ?.filter { it.role.isPublisherOrLabel() }
                                    ?.map { singleAuthor -> singleAuthor.name }
                                    ?: throw IllegalArgumentException("Comic.authors is null"),

                                badges = item.badges.orEmpty(),

                                updatedAt = item.itemUpdatedAt
                                    ?: throw IllegalArgumentException("Comic.updatedAt is null"),

                                genre =
                                    item.genres?.firstOrNull()
                                        ?: throw IllegalArgumentException("Comic.genre is null"),

                                schedule = if (getInventoryId(inventoryPosition) == INVENTORY_ID_FOR_DISPLAYING_SCHEDULE) {
                                    // Only position 7 ("comic_scheduled_n") gets a schedule,
                                    // formatted for the requested locale; a null schedule and
                                    // every other position end up as an empty string.
                                    item.schedule?.formatDay(locale)
                                } else {
                                    ""
                                }.orEmpty()
                            )
                        } ?: emptyList()

                SeriesContents(
                    banners = banners,
                    comics = comics
                )
            }
    }

    /**
     * Maps positions 0 to 7 to inventory ids: 0 to 5 give "comic_scheduled_1" to "_6", 6 gives
     * "_0" and 7 gives "_n". Because it is called inside the mapping lambda, an out-of-range
     * position throws only when the flow is collected.
     */
    private fun getInventoryId(position: Int): String {
        return when (position) {
            0 -> "comic_scheduled_1"

            1 -> "comic_scheduled_2"

            2 -> "comic_scheduled_3"

            3 -> "comic_scheduled_4"

            4 -> "comic_scheduled_5"

            5 -> "comic_scheduled_6"

            6 -> "comic_scheduled_0"

            7 -> INVENTORY_ID_FOR_DISPLAYING_SCHEDULE

            else -> throw IllegalStateException()
        }
    }

    /**
     * These group and inventory ids must match the ids the server returns.
     */
    companion object {
        private const val INVENTORY_GROUP_ID_FOR_SERIES_ALL = "comic_scheduled_x"
        private const val INVENTORY_ID_SERIES_BANNER = "comic_scheduled_banner"
        private const val INVENTORY_GROUP_ID_FOR_SERIES = "comic_scheduled"
        private const val INVENTORY_ID_FOR_DISPLAYING_SCHEDULE = "comic_scheduled_n"
    }
}
