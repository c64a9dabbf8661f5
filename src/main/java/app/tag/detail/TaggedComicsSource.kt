package app.tag.detail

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
        val comicPreference = presenter.preferenceInput.value
        // Emits once both flows have emitted, then again whenever either one emits.
        return combine(
            presenter.getTaggedComics.getTaggedComics(
                authToken = presenter.userViewModel.token,
                filter = comicPreference?.filter?.value ?: presenter.preference.filter.value,
                order = comicPreference?.order?.value ?: presenter.preference.order.value,
                cursor = cursor,
                skip = skip,
                limit = limit
            ),
            presenter.getGenres.invoke()
        ) { comics, genres ->
            presenter.comicPageMapper(comics, genres)
        }
    }
}
