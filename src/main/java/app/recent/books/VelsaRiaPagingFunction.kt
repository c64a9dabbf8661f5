package app.recent.books

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

/**
 * Page source of the recent books list. The authority and order are read on every page call, so
 * each page uses the current values.
 */
class VelsaRiaPagingFunction(private val viewModel: RecentBooksComicViewModelImpl) : (Int, Int) -> Flow<*> {
    override fun invoke(position: Int, loadSize: Int): Flow<*> =
        viewModel.getRecentBooksComicPaging.getRecentBooksComicPaging(
            viewModel.appPreferences.authToken,
            false,
            viewModel.authority.value as RecentBooksPreference.Authority?,
            viewModel.order.value as RecentBooksComicOrder?,
            position,
            loadSize,
        )
}
