/*
 * Loads one page of comics for a tag cursor, given skip and limit. It requests tagged comics with
 * the current filter and order and combines that flow with the genre flow. Each pair is mapped
 * into a page through ComicPageMapper. A new page is emitted whenever either flow emits.
 */
package app.tag.detail

import app.comic2.ComicPageMapper
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class TaggedComicsSource(
    private val presenter: TagDetailViewModelImpl,
    private val cursor: String
) : (Int, Int) -> Flow<*> {

    override fun invoke(skip: Int, limit: Int): Flow<*> {
        // May be null, and then the filter and order each fall back to presenter.preference. The
        // value is read once per call, so a later preference change does not alter a flow already
        // returned.
        val comicPreference = presenter.preferenceInput.value as TagDetailPreference?
        return combine(
            presenter.getTaggedComics.getTaggedComics(
                presenter.userViewModel.getAuthToken(),
                comicPreference?.filter?.value ?: presenter.preference.filter.value,
                comicPreference?.order?.value ?: presenter.preference.order.value,
                cursor,
                skip,
                limit
            ),
            presenter.getGenres.invoke()
        ) { comics, genres ->
            // Maps each comic to the tag detail row, its genre label looked up in the genre list.
            @Suppress("UNCHECKED_CAST")
            ComicPageMapper(1, presenter).mapPage(comics as PagingResponse<Comic>, genres as List<Genre>)
        }
    }
}
