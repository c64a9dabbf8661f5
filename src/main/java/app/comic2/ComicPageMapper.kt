/*
 * Turns a page of comics into a page of view items, or passes a combined flow value to a captured
 * suspend lambda and emits what it returns. mapPage picks one of two private page mappers by
 * caseIndex, and each mapper casts captured to the view model it needs. emitTransformed instead
 * casts captured to a suspend function whose number of parameters depends on caseIndex. Both page
 * mappers build a new PagingResponse from the mapped list.
 */
package app.comic2

import image.ImageScaleType
import image.ImageRequestBuilder as ImageUrlBuilder
import app.tagdetail.TagDetailItemUiModel
import app.tag.detail.TagDetailViewModelImpl
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

// caseIndex selects the work: 0 and 1 map a comic page, 2 to 5 emit a transformed flow value.
class ComicPageMapper(private val caseIndex: Int, private val captured: Any) {

    /**
     * Only caseIndex 0 takes the comic path, and every other value, including 1, takes the
     * tag-detail path. captured must then be the matching view model, or the cast throws
     * ClassCastException.
     */
    fun mapPage(page: PagingResponse<Comic>, genres: List<Genre>): PagingResponse<*> =
        when {
            this.caseIndex == 0 -> mapComicPage(captured as DefaultComicViewModel, page, genres)
            else -> mapItemPage(captured as TagDetailViewModelImpl, page, genres)
        }

    private fun mapComicPage(repository: DefaultComicViewModel, page: PagingResponse<Comic>, genres: List<Genre>): PagingResponse<*> {
        // Runs only when the page has at least one comic whose artists list is non-null and
        // non-empty. Only the first artist of that first comic is passed on with pendingSource.
        page.data.firstOrNull()?.artists?.firstOrNull()?.let { artist ->
            k_2.setValueOnAnyThread(repository.pendingSource, artist)
        }

        // The stored genre list is replaced on every call, before any comic is mapped.
        repository.genres = genres
        // hasNext is always false in the result, while code and count are copied from the incoming
        // page.
        return PagingResponse(
            data = page.data.map { comic ->
                DefaultComicViewModel.mapComic(repository, comic)
            },
            hasNext = false,
            code = page.code,
            count = page.count
        )
    }

    private fun mapItemPage(repository: TagDetailViewModelImpl, page: PagingResponse<Comic>, genres: List<Genre>): PagingResponse<*> {
        // For each comic, the genre label is the first entry in genres whose id equals
        // comic.genre, or an empty string when none matches. A null isCompleted becomes false.
        val mapped = page.data.map { comic ->
            TagDetailItemUiModel(
                comic.id,
                comic.alias,
                ImageUrlBuilder(2).apply {
                    // The image URL starts from the base returned by getCcdnUrl, then gets a comic
                    // path built from the id and updatedAt at TALL scale.
                    setBase(repository.repository.getCcdnUrl())
                    appendPath(ContentType.COMIC, comic.id, null, comic.updatedAt, ImageScaleType.TALL)
                }.build(),
                comic.badges,
                comic.title,
                comic.artists,
                comic.artistsExcludedPublishers,
                comic.publishers,
                genres.find { it.id == comic.genre }?.label ?: "",
                comic.isCompleted ?: false,
                comic.updatedAt,
            )
        }

        return PagingResponse<TagDetailItemUiModel>(
            data = mapped,
            hasNext = false,
            code = page.code,
            count = page.count
        )
    }

    // Case 2 receives a single value; the other cases receive the combined values as an array.
    suspend fun emitTransformed(collector: FlowCollector<Any?>, args: Any?) {
        when (caseIndex) {
            2 -> collector.emit((captured as suspend (Any?) -> Any?).invoke(args))
            // With args [a, b, c], captured is called as f(a, b, c). An array shorter than three
            // throws ArrayIndexOutOfBoundsException before anything is emitted.
            3 -> collector.emit((captured as suspend (Any?, Any?, Any?) -> Any?).invoke((args as Array<Any?>)[0], args[1], args[2]))
            // Case 4 needs at least five combined values and passes the first five in order.
            4 -> collector.emit((captured as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?).invoke((args as Array<Any?>)[0], args[1], args[2], args[3], args[4]))
            else -> collector.emit((captured as suspend (Any?, Any?) -> Any?).invoke((args as Array<Any?>)[0], args[1]))
        }
    }
}
