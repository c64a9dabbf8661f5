/*
 * Turns each combined genres-and-contents pair into display items and emits them to
 * dayFilterSelection with the stored index of the selected day. Comics become Comic2 items with a
 * built image request and a genre label. Only the first banner becomes a Banner2. It also marks
 * the load as successful and posts whether the comic list is empty.
 */
package app.series

import androidx.lifecycle.MutableLiveData

import app.content.model.Banner2
import app.content.model.Comic2
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.series.SeriesContents

import image.ImageRequestBuilder
import image.ImageScaleType
import kotlinx.coroutines.flow.FlowCollector

class SeriesContentsCollector(
    private val loadingState: MutableLiveData<CoroutineState>,
    private val viewModel: WeeklyViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(result: Any?) {
        // The loader pairs genres first and contents second.
        val pair = result as Pair<*, *>
        loadingState.postValue(CoroutineState.Success)
        val loadedGenres = pair.first as List<Genre>
        val seriesContents = pair.second as SeriesContents
        // This is true only when there are no comics; banners are not counted.
        viewModel.refreshingState.postValue(seriesContents.comics.isEmpty())
        // Any banners after the first are dropped.
        val comicBanner = seriesContents.banners.firstOrNull()
        val repository = viewModel.server
        val allBanners = if (comicBanner != null) {
            // The banner image path is joined to the CDN base with a slash, and a null target
            // becomes an empty string.
            listOf(
                Banner2(
                    comicBanner.id,
                    comicBanner.title,
                    "${repository.getCcdnUrl()}/${comicBanner.imageUrl}",
                    comicBanner.targetUrl ?: ""
                )
            )
        } else emptyList()

        val comicEntities = seriesContents.comics
        val transformedComics = ArrayList<Comic2>(comicEntities.size)
        for (comicEntity in comicEntities) {
            transformedComics.add(
                Comic2(
                    comicEntity.id,
                    comicEntity.alias,
                    ImageRequestBuilder(2).apply {
                        setBase(repository.getCcdnUrl())
                        appendPath(
                            ContentType.COMIC,
                            comicEntity.id,
                            null,
                            comicEntity.updatedAt,
                            ImageScaleType.TALL
                        )
                    }.build(),
                    comicEntity.title,
                    comicEntity.badges,
                    comicEntity.artists.joinToString(),
                    run {
                        val genreId = comicEntity.genre
                        // A comic whose genre id matches no loaded genre gets an empty label.
                        val loadedGenreEntity = loadedGenres.firstOrNull { it.id == genreId }
                        loadedGenreEntity?.label.orEmpty()
                    },
                    comicEntity.schedule.orEmpty(),
                    comicEntity.updatedAt
                )
            )
        }
        // Banners follow the comics in the list, and the index falls back to 0 when the selected
        // day has no stored entry.
        viewModel.dayFilterSelection.emit(
            Pair(
                transformedComics + allBanners,
                viewModel.indexByDay[viewModel.selectedDay] ?: 0
            )
        )
    }
}
