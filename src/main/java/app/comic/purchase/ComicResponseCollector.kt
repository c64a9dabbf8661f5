/*
 * Applies each combined load result to the view model. It marks the purchase result as success,
 * stores the response and preferences, and builds the comic header model for loadStateLive. It
 * then posts a progress header plus one row per episode to dialogLive and sets the read button
 * from the purchase target. The stored preferences feed both findPurchaseTarget and the
 * collected-episode set, so they are assigned before either is read.
 */
package app.comic.purchase

import com.lorvarix.api.common.enums.RoleType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.isAgent
import com.lorvarix.library.data.core.comic.isPublisher
import image.ImageScaleType as ImageType
import app.episode.CollectionListComicUIModel as ComicUserPreferences
import app.episode.Episode as EpisodeInfo
import app.episode.EpisodeListItem
import app.episode.Header as ProgressUiData
import kotlinx.coroutines.flow.FlowCollector
import loading.ComicLoadResult
import app.episode.state.ResumeEpisode as ContinueEpisodeMode
import app.episode.state.FirstEpisode as FirstEpisodeMode
import app.episode.state.NextEpisode as NextEpisodeMode
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import kotlin.math.floor

class ComicResponseCollector(
    private val viewModel: app.comic.purchase.ComicEpisodesViewModel
) : FlowCollector<ComicLoadResult> {
    override suspend fun emit(value: ComicLoadResult) {
        // Success is set before any of the response is read, so it is already reported even if
        // building the models below throws.
        kotlin.jvm.internal.k_2.setValueOnAnyThread(viewModel.purchaseResultLive, CoroutineState.Success)

        val comicAndEpisodeResponse = value.comicAndEpisodes

        // Both fields are set before the header is built because later steps read
        // viewModel.comicPreferences rather than value.preferences.
        viewModel.comicResponse = comicAndEpisodeResponse
        viewModel.comicPreferences = value.preferences

        comicAndEpisodeResponse.comic.let { comic ->
            val episodeList = comicAndEpisodeResponse.episodes.toList()
            val formatter = viewModel.imageUrlBuilder

            // role key -> role type, used to label the publisher
            val roleTypes = RoleType.values().map { it.key to it }.toMap()
            val writer = formatter.getArtistsString(comic.artists)
            // Only the first artist whose role is exactly "publisher" is used. The text is the
            // locale label of its RoleType (WRITER when the key is unknown), then " : " and the
            // name, for example "<label> : Name"; with no such artist it is empty.
            val artistRole = comic.artists
                .find { it.role == "publisher" }
                ?.let {
                    "${
                        RoleType.getStringByLocale(
                            roleTypes[it.role] ?: RoleType.WRITER,
                            formatter.locale.locale
                        )
                    } : ${it.name}"
                } ?: ""

            // The same target mode fills comicContinuousState and later picks the read button's
            // episode.
            val viewMode = formatter.findPurchaseTarget(episodeList, viewModel.comicPreferences)
            // For badges, an adult comic whose badge has no "a" in any case gets "a" prepended, so
            // "n" becomes "an" while "An" stays as it is.
            ComicUserPreferences(
                id = comic.id.toString(),
                alias = comic.alias,
                title = comic.display?.title ?: "",
                thumbnailUrl = app.common.CommonUtils.buildTallUrl(viewModel, comic.id.toString(), comic.updatedAt),
                copyright = comic.metadata?.copyright ?: "",
                schedule = comic.display?.schedule ?: "",
                genre = formatter.joinGenreNames(value.genres, comic.genres),
                badges = if (comic.isAdult && comic.badge.indexOf(
                        "a",
                        ignoreCase = true
                    ) < 0
                ) "a${comic.badge}" else comic.badge,
                rating = formatter.getRatingLabel(viewModel.locale.locale, comic.rating, comic.isAdult),
                hasBgm = comic.properties?.hasBgm ?: false,
                isCrossView  = comic.properties?.isCrossView ?: false,
                hasSide = comic.properties?.hasSide ?: false,
                artistsDescription = writer,
                artists = comic.artists.map { it.name },
                publishers = comic.artists.filter { it.role.isPublisher }
                    .map { it.name },
                artistsExcludedPublishers = comic.artists.filter { it.role.isNotPublisherOrLabel() }
                    .map { it.name },
                publishersDescription = artistRole,
                comicContinuousState = viewMode,
                isExpired = comic.properties?.expired ?: false,
                updatedAt = comic.updatedAt
            ).let { data ->
                kotlin.jvm.internal.k_2.setValueOnAnyThread(viewModel.loadStateLive, data)
            }

            // share of episodes already collected (purchased), in whole percent
            val pt = viewModel.comicPreferences?.purchased?.toSet() ?: emptySet()
            // Share of episodes whose id is in the collected set. A small nonzero share is never shown
            // as zero: 1 read of 200 gives 0.5, shown as 1. 199 of 200 gives 99.5, floored to 99.
            // An empty list gives 0, which avoids dividing by zero.
            val percentage = if (episodeList.isNotEmpty()) {
                val ratio = episodeList.filter { pt.contains(it.id.toString()) }.size * 100.0 / episodeList.size
                when {
                    ratio <= 0.0 -> 0
                    ratio < 1.0 -> 1
                    ratio > 100.0 -> 100
                    else -> floor(ratio).toInt()
                }
            } else {
                0
            }
            val episodes = episodeList
                .map {
                    // Expired is true unless both the comic and the episode properties say false,
                    // so missing properties count as expired. Not-for-sale is true unless the
                    // comic is explicitly on sale, in which case it follows the episode's flag,
                    // defaulting to true when that is absent. The next flag is true for display
                    // type "p" or "n", and the one after marks ids in the collected set.
                    EpisodeInfo(
                        it.id.toString(),
                        it.name,
                        it.seq,
                        formatter.buildEpisodeImageUrl(
                            comicId = comic.id.toString(),
                            episodeId = it.id.toString(),
                            episodeWidth = it.updatedAt,
                            imageType = ImageType.COVER
                        ),
                        it.coin,
                        it.point,
                        it.display?.artistComment ?: "",
                        it.display?.displayName ?: "",
                        it.display?.title ?: "",
                        it.display?.type ?: "",
                        it.badge ?: "",
                        !(comic.properties?.expired == false && it.properties?.isExpired == false),
                        if (comic.properties?.notForSale == false) it.properties?.isNotForSale ?: true else true,
                        it.display?.type == "p" || it.display?.type == "n",
                        pt.contains(it.id.toString()),
                        it.openedAt,
                        it.freedAt,
                        it.publishedAt,
                        it.updatedAt
                    )
                }

            // The progress header is always the first item, even when there are no episodes and
            // the share is 0.
            val newItemList = mutableListOf<EpisodeListItem>(
                ProgressUiData(percentage)
            )
            newItemList.addAll(episodes)
            // postValue hands the list to the main thread later; if several lists are posted
            // before it runs, only the last is delivered.
            viewModel.dialogLive.postValue(newItemList)

            // Each handled mode passes the comic alias and its episode name; a mode of any other
            // type leaves the button as it is.
            when (viewMode) {
                is FirstEpisodeMode -> viewModel.updateReadButton(comic.alias, viewMode.episode.name)
                is ContinueEpisodeMode -> viewModel.updateReadButton(comic.alias, viewMode.episode.name)
                is NextEpisodeMode -> viewModel.updateReadButton(comic.alias, viewMode.episode.name)
            }
        }
    }
}
