/*
 * Maps the remote episode API into the app's comic and episode models, with each public method
 * wrapping one or two API calls in a cold Flow that runs on Dispatchers.IO. The episode path is:
 * fetch the response, pass it through the shared response checks, then build a ComicEpisode
 * through the overloaded toData mappers. These mappers split the response into comic data, episode
 * data, image lists, banners and neighbouring episode synopses. Required fields that are missing
 * raise IllegalStateException via error(), which surfaces to the collector as a flow failure. The
 * permission path differs: it merges two calls, and the mapper turns any failure into null before
 * a final not-null check.
 */
package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageSignature
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeImageSignatureResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodePermissionExtraResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodePermissionResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeRentalRequest
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeResponse
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.comic.parseBadges
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultComicEpisodeRemoteDataSource(private val api: ComicEpisodeRemoteApi) : ComicEpisodeRemoteDataSource {
    fun getApi(): ComicEpisodeRemoteApi = api

    /**
     * Nothing runs until the flow is collected. The emitted response goes through
     * checkResponseData before mapping, and flowOn moves both the API call and the mapping onto
     * the IO dispatcher.
     */
    override fun get(locale: String, store: Store, allowAdult: Boolean, comicAlias: String, episodeAlias: String, artistRoles: List<Pair<Artist.Role, String>>): Flow<ComicEpisode> {
        return flow { emit(api.get(locale, store, allowAdult, comicAlias, episodeAlias)) }
            .checkResponseData()
            .map { toData(it, allowAdult, artistRoles) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * The signature call is mapped by the ComicEpisodeImageSignatureResponse overload, so a
     * missing key, policy, signature or expiry fails the flow.
     */
    override fun getImageSignature(comicId: String, episodeId: Long, purchased: Boolean, imageQuality: Int, imageSignatureType: String): Flow<ComicEpisodeImageSignature> {
        return flow { emit(api.getImageSignature(comicId, episodeId, purchased, imageQuality, imageSignatureType)) }
            .checkResponseData()
            .map { toData(it) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * A null referer maps to "DIRECT", Collections to "COLLECTION", and every other ComicReferer
     * value to "NORMAL".
     */
    override fun getPermission(userId: Long?, comicAlias: String, episodeAlias: String, comicReferer: ComicReferer?): Flow<ComicEpisodePermission> {
        val referer = when (comicReferer) {
            null -> "DIRECT"
            ComicReferer.Collections -> "COLLECTION"
            else -> "NORMAL"
        }
        val permissionFlow = flow { emit(api.getPermission(comicAlias, episodeAlias, referer)) }
        // When userId is null, no extra request is made and the flow emits null, so subscribed,
        // notification and preferred all end up null.
        val permissionExtraFlow = flow { emit(userId?.let { api.getPermissionExtra(it, comicAlias) }) }
        // Each input flow emits exactly once, so combine produces a single pair. The mapper
        // returns null on any missing field, and checkNotNull then turns that null into an
        // IllegalStateException for the collector.
        return combine(permissionFlow, permissionExtraFlow) { permissionResponse, permissionExtraResponse ->
            permissionResponse to permissionExtraResponse
        }.map { (permissionResponse, permissionExtraResponse) ->
            toData(permissionResponse, permissionExtraResponse)
        }.map { permission ->
            checkNotNull(permission)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The response is not passed through checkResponse here; any value returned by the API is
     * mapped to Unit.
     */
    override fun setFreeTimer(comicId: String, episodeId: Long): Flow<Unit> {
        return flow { emit(api.setFreeTimer(comicId, episodeId)) }
            .map { /* no op */ }
            .flowOn(Dispatchers.IO)
    }

    override fun setRental(comicId: String, episodeId: Long): Flow<Unit> {
        // comicId must be numeric. A value such as "abc" throws NumberFormatException when the
        // flow is collected, not when this method is called.
        return flow { emit(api.setRental(ComicEpisodeRentalRequest(comicId = comicId.toLong(), episodeId = episodeId))) }
            .checkResponseData()
            .map { /* no op */ }
            .flowOn(Dispatchers.IO)
    }

    override fun setViewed(locale: String, comicId: String, episodeId: Long, purchased: Boolean): Flow<Unit> {
        // Only checkResponse is applied here, unlike checkResponseData in the rental call, and the
        // result is then discarded as Unit.
        return flow { emit(api.setViewed(locale, comicId, episodeId, purchased)) }
            .checkResponse()
            .map { /* no op */ }
            .flowOn(Dispatchers.IO)
    }

    /**
     * extra, extra.comic and extra.episode are all required; if any is null, the whole mapping
     * fails with the message shown.
     */
    fun toData(response: ComicEpisodeResponse, allowAdult: Boolean, artistRoles: List<Pair<Artist.Role, String>>): ComicEpisode {
        val extra = response.extra ?: error("Extra was not found.")
        val comic = extra.comic ?: error("Extra comic was not found.")
        val episode = extra.episode ?: error("Extra episode was not found.")
        // Crossview is true only when both lists are non-null and non-empty. For example, 10
        // scrolls with 12 pages gives true, while 10 scrolls with null pages gives 0 > 0, which is
        // false.
        val crossview = episode.scrollsInfo?.size.let { it ?: 0 } > 0 && episode.pagesInfo?.size.let { it ?: 0 } > 0
        val comicData = toData(comic, artistRoles, crossview)
        // The first genre's id is passed through, and banner mapping later returns null when it is
        // missing.
        val episodeData = toData(episode, allowAdult, comic.alias, comic.genres?.firstOrNull()?.id, response.inventoryList)
        return ComicEpisode(comic = comicData, episode = episodeData)
    }

    /**
     * Each artist's role string is matched against the second item of artistRoles, and the first
     * matching pair's Role value replaces it. For example, with pairs (Painter, "art") and an
     * artist whose role is "art", the artist becomes Painter; with no match, the artist becomes
     * Writer.
     */
    private fun toData(response: ComicEpisodeResponse.Extra.Comic, artistRoles: List<Pair<Artist.Role, String>>, crossview: Boolean?): Comic {
        val artists = response.artists ?: error("Extra comic artists was not found.")
        return ArrayList(artists).map { artist ->
            val role = artistRoles.firstOrNull {
                it.second == artist.role
            }
            artist.copy(role = (role?.first ?: Artist.Role.Writer).value)
        }.map {
            it.toArtist()
        }.parse { writers, painters, original, artistsNames, genres, publishStatus ->
            val id = response.id ?: error("Extra comic id was not found.")
            val alias = response.alias ?: error("Extra comic alias was not found.")
            val title = response.display?.title ?: error("Extra comic title was not found.")
            // The first genre must have a name, but genreId on the next line may still be null.
            val genre = response.genres?.firstOrNull()?.name ?: error("Extra comic genre was not found.")
            val genreId = response.genres?.firstOrNull()?.id
            val revised = response.properties?.isRevised
            // A missing badge is passed as an empty string together with the isAdult flag.
            val badges = parseBadges(response.badge ?: "", response.isAdult)
            val updatedAt = response.updatedAt ?: error("Extra comic updated at was not found.")
            val imageShuffle = response.metadata?.imageShuffle ?: false
            // "r" rating is treated as 18+, otherwise the rating is numeric
            val adultRating = try {
                // The "r" test trims and lowercases, but the numeric path does not. So " R " gives
                // 18 and "15" gives 15, while " 15" or "abc" throw NumberFormatException, which
                // the catch turns into null.
                if ((response.rating?.trim()?.lowercase() ?: "") == "r") 18 else response.rating?.toInt()
            } catch (e: Throwable) {
                null
            }
            val expired = response.properties?.expired ?: false
            val notForSale = response.properties?.notForSale ?: false
            val cuttoon = response.metadata?.isCuttoon
            val properties = Comic.Properties(imageShuffle = imageShuffle, adultRating = adultRating, cuttoon = cuttoon, crossview = crossview, expired = expired, notForSale = notForSale)
            // Genres without a name are dropped from tags, unlike the genre field above, which
            // requires the first genre to have one.
            val tags = response.genres?.mapNotNull { it.name } ?: emptyList()
            val commentAllowed = response.properties?.commentAllowed ?: false
            Comic(id, alias, title, artistsNames, genre, genreId, revised, badges, updatedAt, writers, painters, original, genres, publishStatus, properties = properties, tags = tags, commentAllowed = commentAllowed)
        }
    }

    private fun toData(response: ComicEpisodeResponse.Extra.Episode, allowAdult: Boolean, comicAlias: String?, genreId: String?, inventories: List<ComicEpisodeResponse.Inventories>?): Episode {
        val id = response.id ?: error("Extra episode id could not be null.")
        val alias = response.name ?: error("Extra episode name could not be null.")
        // type is looked up from a possibly null display type; how find handles null or unknown
        // values is decided by Episode.Type.
        val type = Episode.Type.find(response.display?.type)
        val title = response.display?.title ?: error("Extra episode title could not be null.")
        val description = response.display?.displayName ?: error("Extra episode display name could not be null.")
        val artistComment = response.display?.artistComment ?: ""
        // A missing, zero or negative coin count becomes 0.
        val coin = response.coin?.toInt()?.takeIf { it > 0 } ?: 0
        val updatedAt = response.updatedAt ?: error("Extra episode update at could not be null.")
        // Any direction other than exactly "rtl", including null or "RTL", is treated as
        // left-to-right.
        val ltr = response.properties?.direction != "rtl"
        val bgm = response.bgm
        val expired = response.properties?.expired
        val notForSale = response.properties?.notForSale
        val freedAt = response.freedAt
        val openedAt = response.openedAt
        val properties = Episode.Properties(ltr = ltr, bgm = bgm, expired = expired, notForSale = notForSale, freedAt = freedAt, openedAt = openedAt)

        // Scrolls and pages are built the same way: each image meta is mapped, then the optional
        // top, bottom and soltaBex notices are wrapped around them. A null list stays null even
        // when notices exist.
        val scrolls = response.scrollsInfo?.let {
            toData(it.map { meta -> toData(meta) }, response.topInfo?.let { notice -> toData(notice, Episode.ImageMeta.Type.NoticeForTop) }, response.bottomInfo?.let { notice -> toData(notice, Episode.ImageMeta.Type.NoticeForBottom) }, response.soltaBexInfo?.let { notice -> toData(notice, Episode.ImageMeta.Type.NoticeForSoltaBex) })
        }
        val pages = response.pagesInfo?.let {
            toData(it.map { meta -> toData(meta) }, response.topInfo?.let { notice -> toData(notice, Episode.ImageMeta.Type.NoticeForTop) }, response.bottomInfo?.let { notice -> toData(notice, Episode.ImageMeta.Type.NoticeForBottom) }, response.soltaBexInfo?.let { notice -> toData(notice, Episode.ImageMeta.Type.NoticeForSoltaBex) })
        }
        val banners = inventories?.let {
            // The inventory id filter depends on allowAdult, choosing between the plain id and the
            // "_k" variant.
            toData(it, if (allowAdult) "comic_viewer_banner" else "comic_viewer_banner_k", comicAlias, genreId)
        }
        val rollingBanners = inventories?.let {
            toData(it, if (allowAdult) "comic_viewer_banner_rolling" else "comic_viewer_banner_rolling_k", comicAlias, genreId)
        }
        // next and prev are mapped through the synopsis overload, which fails the whole episode if
        // a present neighbour lacks a required field.
        val next = response.next?.let {
            toData(it)
        }
        val prev = response.prev?.let {
            toData(it)
        }
        val lastView = response.lastView?.seq
        val scrollEnabled = response.lastView?.scrollEnabled

        return Episode(id, alias, type, title, description, artistComment, coin, updatedAt, properties, scrolls, pages, banners, rollingBanners, next, prev, lastView = lastView, scrollEnabled = scrollEnabled)
    }

    /**
     * Content images never carry a preview path. Width and height must parse to positive ints, so
     * 0 or a negative value fails just like null.
     */
    private fun toData(response: ComicEpisodeResponse.Extra.Episode.Meta): Episode.ImageMeta {
        val type = Episode.ImageMeta.Type.Image
        val imageType = Episode.ImageMeta.ImageType.find(response.mediaType) ?: error("Extra episode image type could not be null.")
        val width = response.width?.toInt()?.takeIf { it > 0 } ?: error("Extra episode image width could not be null.")
        val height = response.height?.toInt()?.takeIf { it > 0 } ?: error("Extra episode image height could not be null.")
        return Episode.ImageMeta(type = type, imageType = imageType, width = width, height = height, preview = null)
    }

    private fun toData(response: ComicEpisodeResponse.Extra.Episode.Notice, type: Episode.ImageMeta.Type): Episode.ImageMeta {
        val imageType = Episode.ImageMeta.ImageType.find(response.mediaType) ?: error("Extra episode notice type could not be null.")
        val width = response.width?.toInt()?.takeIf { it > 0 } ?: error("Extra episode notice width could not be null.")
        val height = response.height?.toInt()?.takeIf { it > 0 } ?: error("Extra episode notice height could not be null.")
        // The notice path is trimmed and must not be empty; its leading slash is removed in the
        // result, so "/a/b.jpg" becomes "a/b.jpg".
        val preview = response.path?.trim()?.takeIf { it.isNotEmpty() } ?: error("Extra episode notice path could not be null.")
        return Episode.ImageMeta(type = type, imageType = imageType, width = width, height = height, preview = preview.removePrefix("/"))
    }

    /**
     * The resulting order is [soltaBex, top, images..., bottom, soltaBex]. For
     * example, 3 images with all three notices give 7 entries.
     */
    private fun toData(images: List<Episode.ImageMeta>, top: Episode.ImageMeta?, bottom: Episode.ImageMeta?, soltaBex: Episode.ImageMeta?): List<Episode.ImageMeta> {
        val result = ArrayList<Episode.ImageMeta>(images)
        if (top != null) {
            // The top notice is inserted before the soltaBex step, so a later soltaBex insert at
            // index 0 places it ahead of top.
            result.add(0, top)
        }
        if (bottom != null) {
            result.add(bottom)
        }
        // The pre-subscription notice is shown at both ends of the episode
        if (soltaBex != null) {
            result.add(0, soltaBex)
            result.add(soltaBex)
        }
        return result
    }

    private fun toData(inventories: List<ComicEpisodeResponse.Inventories>, idFilter: String, comicAlias: String?, genreId: String?): List<Banner>? {
        // Without both a comic alias and a genre id, no banner filtering is possible, and the
        // result is null rather than an empty list.
        if (comicAlias == null || genreId == null) return null
        val banners = ArrayList<Banner>()
        // Only inventories whose id equals idFilter are used. Items pass through two filters
        // before conversion, and items that fail either filter are silently skipped.
        inventories.filter { it.id == idFilter }.forEach { inventory ->
            inventory.items?.filter { item ->
                val targetUrl = item.targetUrl ?: return@filter false
                // Items with no target URL are dropped, as are items whose URL starts, ignoring
                // case, with this comic's own deep link.
                !targetUrl.startsWith("lorvarix://comic/${comicAlias}", ignoreCase = true)
            }?.filter { item ->
                item.option?.normal?.let { normal ->
                    if (normal.comics?.none { it == comicAlias } == true) return@filter false
                    if (normal.genres?.none { it == genreId } == true) return@filter false
                }
                return@filter true
            }?.forEach { item ->
                val id = item.idLorvarixObject
                val name = item.title
                // The media entry keyed "promotionBanner" is preferred, with the first entry as a
                // fallback. ".webp" is appended and a leading slash is removed, so "/img/x"
                // becomes "img/x.webp".
                val banner = (item.mediaList?.firstOrNull { it.mediaKey == "promotionBanner" } ?: item.mediaList?.firstOrNull())?.url?.plus(".webp")?.removePrefix("/")
                val targetUrl = item.targetUrl
                // Items missing an id, title, image URL or target URL are skipped rather than
                // failing the episode.
                if (id != null && name != null && !banner.isNullOrEmpty() && !targetUrl.isNullOrEmpty()) {
                    banners.add(Banner(id = id.toString(), name = name, banner = banner, link = targetUrl))
                }
            }
        }
        // An empty result is reported as null, the same as the missing alias or genre case.
        if (banners.isEmpty()) return null
        return banners
    }

    private fun toData(response: ComicEpisodeResponse.Extra.Episode.Synopsis): Episode.Synopsis {
        val id = response.id ?: error("Extra episode synopsis id could not be null.")
        val alias = response.name ?: error("Extra episode synopsis alias was not found.")
        val type = response.display?.type.let { Episode.Type.find(it) }
        val title = response.display?.title ?: error("Extra episode synopsis title could not be null.")
        val description = response.display?.displayName ?: error("Extra episode synopsis display name could not be null.")
        val artistComment = response.display?.artistComment ?: ""
        val coin = response.coin?.toInt()?.takeIf { it > 0 } ?: 0
        // Missing free and open times default to 0L here, whereas the permission mapper turns
        // non-positive times into null.
        val freeAt = response.freedAt ?: 0L
        val openAt = response.openedAt ?: 0L
        val updatedAt = response.updatedAt ?: error("Extra episode synopsis updated at could not be null.")
        return Episode.Synopsis(id = id, alias = alias, type = type, title = title, description = description, artistComment = artistComment, coin = coin, freedAt = freeAt, openedAt = openAt, updatedAt = updatedAt)
    }

    private fun toData(response: ComicEpisodeImageSignatureResponse): ComicEpisodeImageSignature {
        val key = response.key ?: error("Episode image signature key could not be null.")
        val policy = response.policy ?: error("Episode image signature policy could not be null.")
        val signature = response.signature ?: error("Episode image signature could not be null.")
        val expiredAt = response.expiredAt ?: error("Episode image expired at could not be null.")
        return ComicEpisodeImageSignature(key = key, policy = policy, signature = signature, expiredAt = expiredAt)
    }

    /**
     * Every exception inside this block, including the error() calls for missing ids, alias or
     * update time, is caught and reported as null. The caller then rejects that null.
     */
    private fun toData(permission: ComicEpisodePermissionResponse, extra: ComicEpisodePermissionExtraResponse?): ComicEpisodePermission? {
        return try {
            val comicId = permission.id ?: error("Comic id was not found in permission.")
            val comicAlias = permission.alias ?: error("Comic alias was not found in permission.")
            val comicUpdatedAt = permission.updateAt ?: error("Comic update at was not found in permission.")
            val subscribed = extra?.subscribed
            val notification = extra?.notification
            // Matching is case-insensitive: "LIKE" gives true, "Dislike" gives false, and any
            // other value or a missing extra gives null.
            val preferred = when (extra?.preferred?.lowercase()) {
                "like" -> true
                "dislike" -> false
                else -> null
            }
            val comicPermission = ComicEpisodePermission.ComicPermission(comicId, comicAlias, comicUpdatedAt, subscribed, notification, preferred)

            val episodeId = permission.episode?.id ?: error("Episode id was not found in permission.")
            val episodeAlias = permission.episode?.name ?: error("Episode alias was not found in permission.")
            // A missing, zero or negative episode coin becomes 0.
            val episodeCoin = permission.episode?.coin?.takeIf { it > 0 } ?: 0
            val episodeType = Episode.Type.find(permission.episode?.type)
            val episodeDescription = permission.episode?.displayName ?: error("Episode description was not found in permission.")
            // Free, open and remaining times that are zero or negative become null, so 0 means the
            // same as absent.
            val episodeFreeAt = permission.episode?.freedAt?.takeIf { it > 0 }
            val episodeOpenAt = permission.episode?.openedAt?.takeIf { it > 0 }
            val episodeCollected = permission.episode?.isCollected
            val episodeTicketTime = permission.episode?.remainingTime?.takeIf { it > 0 }
            // A first check type that is blank or only whitespace becomes null; any other value is
            // kept trimmed.
            val episodeFirstCheckType = permission.episode?.firstCheckType?.trim()?.takeIf { it.isNotEmpty() }
            val episodePermission = ComicEpisodePermission.EpisodePermission(episodeId, episodeAlias, episodeCoin, episodeType, episodeDescription, episodeFreeAt, episodeOpenAt, episodeCollected, episodeTicketTime, episodeFirstCheckType)
            ComicEpisodePermission(comic = comicPermission, episode = episodePermission)
        } catch (e: Throwable) {
            null
        }
    }
}
