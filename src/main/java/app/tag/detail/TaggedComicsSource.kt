package app.tag.detail

import app.billing4.ComicMappingLambda
import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Page loader called with skip and limit; the cursor stays fixed for the loader's lifetime.
 */
internal class TaggedComicsSource(
    private val presenter: TagDetailViewModelImpl,
    private val cursor: String
) : (Int, Int) -> Flow<*> {

    override fun invoke(skip: Int, limit: Int): Flow<*> {
        // Filter and order each fall back to presenter.preference when the input or that field is
        // null.
        val comicPreference = presenter.preferenceInput.value as TagDetailPreference?
        // Emits once both flows have emitted, then again whenever either one emits.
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
            // Fills each comic's genre label from the genre list.
            ComicMappingLambda(7, null).invoke(comics, genres, null)
        }
    }
}
