/*
 * Builds one ComicEpisode from a cached episode row and the data gathered around it. The
 * constructor takes the row, the scroll and page image metadata, the banner rows and both
 * synopses. The comic's related lists come in later as the six arguments of invoke. Fields
 * prefixed with comic go into a Comic, fields prefixed with episode go into an Episode, and the
 * two are paired into the result.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntityType
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import kotlin.jvm.functions.Function6

/**
 * Implementing Function6 lets an instance be called as a plain six-argument function, with
 * arguments in the order of invoke's parameters.
 */
internal class ComicEpisodeCombiner(
    private val comicEpisodeEntity: ComicEpisodeEntity,
    private val imageMetaForScroll: List<Episode.ImageMeta>,
    private val imageMetaForPage: List<Episode.ImageMeta>,
    private val bannerEntities: List<ComicEpisodeBannerEntity>?,
    private val synopsisForNext: Episode.Synopsis,
    private val synopsisForPrevious: Episode.Synopsis,
    private val source: DefaultComicEpisodeCacheDataSource
) : Function6<List<Comic.Creator>?, List<String>?, List<Comic.Story>?, List<String>, List<Comic.Character>?, List<Comic.Creator>?, ComicEpisode?> {

    /**
     * Only artistsNames is non-null, and it becomes Comic.authors, while the separate artists list
     * fills Comic.artists. The nullable lists are passed through unchanged, so null stays null
     * rather than becoming empty.
     */
    override fun invoke(
        artists: List<Comic.Creator>?,
        tags: List<String>?,
        stories: List<Comic.Story>?,
        artistsNames: List<String>,
        characters: List<Comic.Character>?,
        creators: List<Comic.Creator>?
    ): ComicEpisode? {
        with(comicEpisodeEntity) {
            // The five flags of the comic row are grouped into Comic.Properties, and
            // commentEnabled is read from the entity through the receiver.
            val comic = Comic(
                id = comicId,
                alias = comicAlias,
                title = comicTitle,
                authors = artistsNames,
                genre = comicGenre,
                badges = comicBadges,
                updatedAt = comicUpdatedAt,
                artists = artists,
                tags = tags,
                stories = stories,
                characters = characters,
                creators = creators,
                properties = Comic.Properties(
                    shuffle = comicShuffle,
                    rating = comicRating,
                    crossview = comicCrossview,
                    expired = comicExpired,
                    notForSale = comicNotForSale
                ),
                isCommentEnabled = this.commentEnabled
            )
            // The stored episode type is resolved through Episode.Type.find. Banner rows are split
            // by comparing each row's type with the Scroll and Page values, so a row matching
            // neither is dropped. For example, rows typed Scroll, Page, Scroll give two scroll
            // banners and one page banner. If bannerEntities is null, both banner lists are null.
            val episode = Episode(
                id = episodeId,
                alias = episodeAlias,
                type = Episode.Type.find(episodeType),
                title = episodeTitle,
                description = episodeDescription,
                comment = episodeComment,
                coin = episodeCoin,
                updatedAt = episodeUpdatedAt,
                properties = Episode.Properties(
                    leftToRight = episodeLeftToRight,
                    bgm = episodeBgm,
                    expired = episodeExpired,
                    notForSale = episodeNotForSale,
                    freedAt = episodeFreedAt,
                    openedAt = episodeOpenedAt
                ),
                imagesForScroll = imageMetaForScroll,
                imagesForPage = imageMetaForPage,
                bannersForScroll = bannerEntities?.filter { it.type == ComicEpisodeBannerEntityType.Scroll.value }?.map { Banner(it.id, it.title, it.imageUrl, it.targetUrl) },
                bannersForPage = bannerEntities?.filter { it.type == ComicEpisodeBannerEntityType.Page.value }?.map { Banner(it.id, it.title, it.imageUrl, it.targetUrl) },
                synopsisForNext = synopsisForNext,
                synopsisForPrevious = synopsisForPrevious,
                lastViewedIndex = comicEpisodeEntity.lastViewedIndex
            )
            // The result pairs the comic and the episode built from the same entity.
            return ComicEpisode(comic, episode)
        }
    }
}
