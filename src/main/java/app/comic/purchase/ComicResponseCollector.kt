package app.comic.purchase

import com.lorvarix.api.common.enums.RoleType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.isAgent
import com.lorvarix.library.data.core.comic.isPublisher
import images.ImageType
import items.ComicUserPreferences
import items.EpisodeInfo
import items.EpisodeListItem
import items.ProgressUiData
import kotlinx.coroutines.flow.FlowCollector
import loading.ComicLoadResult
import reading.ContinueEpisodeMode
import reading.FirstEpisodeMode
import reading.NextEpisodeMode
import kotlin.math.floor

/**
 * Turns one combined load result into the screen state: user preferences, a read-progress header,
 * the episode rows and the read button.
 */
class ComicResponseCollector(
    private val viewModel: app.comic.purchase.ComicEpisodesViewModel
) : FlowCollector<ComicLoadResult> {
    override suspend fun emit(value: ComicLoadResult) {
        kotlin.jvm.internal.k_2.R(viewModel.purchaseResultLive, CoroutineState.Success)

        val comicAndEpisodeResponse = value.comicAndEpisodes

        // Stored on the view model before anything is built, so later steps read these values
        // rather than the local ones.
        viewModel.comicResponse = comicAndEpisodeResponse
        viewModel.comicPreferences = value.preferences

        comicAndEpisodeResponse.comic.let { comic ->
            val episodeList = comicAndEpisodeResponse.episodes.toList()
            val formatter = viewModel.comicFormatter

            // role key -> role type, used to label the publisher
            val roleTypes = RoleType.values().map { it.key to it }.toMap()
            val writer = formatter.getArtistsString(comic.artists)
            // Labels the first artist whose role is "publisher"; an unknown role key is labelled
            // as WRITER, and the label is empty when no artist matches.
            val artistRole = comic.artists
                .find { it.role == "publisher" }
                ?.let {
                    "${
                        RoleType.getStringByLocale(
                            roleTypes[it.role] ?: RoleType.WRITER,
                            formatter.localeProvider.locale
                        )
                    } : ${it.name}"
                } ?: ""

            val viewMode = formatter.getComicViewMode(episodeList, viewModel.comicPreferences)
            ComicUserPreferences(
                comicId = comic.id.toString(),
                title = comic.title,
                description = comic.display?.description ?: "",
                coverImgUri = fq.c0_2.f(viewModel, comic.id.toString(), comic.updatedAt),
                rating = comic.meta?.rating ?: "",
                updateTypeUrl = comic.display?.updateTypeUrl ?: "",
                genre = formatter.getUiGenres(value.genres, comic.genres),
                synopsis = if (comic.isAdult && comic.displayTitle.indexOf(
                        "a",
                        ignoreCase = true
                    ) < 0
                ) "a${comic.displayTitle}" else comic.displayTitle,
                rate = formatter.getRateText(viewModel.localeProvider.locale, comic.rating, comic.isAdult),
                isDownloadable = comic.properties?.isDownloadable ?: false,
                isMono  = comic.properties?.isMono ?: false,
                isAdult = comic.properties?.isAdult ?: false,
                writer = writer,
                authorNames = comic.artists.map { it.name },
                publishers = comic.artists.filter { it.role.isPublisher }
                    .map { it.name },
                distributors = comic.artists.filter { it.role.isAgent }
                    .map { it.name },
                artistRole = artistRole,
                viewMode = viewMode,
                isOutrageous = comic.properties?.isOutrageous ?: false,
                updatedAt = comic.updatedAt
            ).let { data ->
                kotlin.jvm.internal.k_2.R(viewModel.userPreference, data)
            }

            // share of episodes already read, in whole percent
            val pt = viewModel.comicPreferences?.readEpisodeIds?.toSet() ?: emptySet()
            // Share of episodes whose id is in the read set. A small nonzero share is never shown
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
                    // Fields are copied one to one from the episode; missing display texts and
                    // status become empty strings.
                    EpisodeInfo(
                        episodeId = it.id.toString(),
                        updateTime = it.title,
                        update = it.number,
                        coverImageUri = viewModel.getImageUri(
                            comicId = comic.id.toString(),
                            episodeId = it.id.toString(),
                            featured = it.updatedAt,
                            imageType = ImageType.COVER
                        ),
                        title = it.coin,
                        isLocked = it.point,
                        originalVersionTitle = it.display?.originalVersionTitle ?: "",
                        languageName = it.display?.languageName ?: "",
                        flagImageUri = it.display?.flagImageUri ?: "",
                        languageAbbr = it.display?.languageAbbr ?: "",
                        status = it.status ?: "",
                        hasNoStartPurchase = !(comic.properties?.isOutrageous == false && it.properties?.isOutrageous == false),
                        hasNoAllPurchase = if (comic.properties?.isAllPurchasable == false) it.properties?.isAllPurchasable ?: true else true,
                        isFreePreferred = it.display?.languageAbbr == "p" || it.display?.languageAbbr == "n",
                        progress = pt.contains(it.id.toString()),
                        rentalEndTime = it.publishedAt,
                        isClosed = it.freedAt,
                        effectiveEndTime = it.expiredAt,
                        originId = it.updatedAt
                    )
                }

            // The progress header is always the first item, so episode rows start at position 1.
            val newItemList = mutableListOf<EpisodeListItem>(
                ProgressUiData(percentage)
            )
            newItemList.addAll(episodes)
            viewModel.episodeItems.postValue(newItemList)

            // Other view modes leave the read button unchanged.
            when (viewMode) {
                is FirstEpisodeMode -> viewModel.updateReadButton(comic.title, viewMode.episode.title)
                is ContinueEpisodeMode -> viewModel.updateReadButton(comic.title, viewMode.episode.title)
                is NextEpisodeMode -> viewModel.updateReadButton(comic.title, viewMode.episode.title)
            }
        }
    }
}
