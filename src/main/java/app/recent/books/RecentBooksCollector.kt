/*
 * Runs as a coroutine body. It writes the order for the authority held in the view model, waits
 * for that write to finish, and only then posts the order.
 */
package app.recent.books

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Stores the chosen order of the recent books list for the current authority, then shows it.
 */
class RecentBooksCollector(
    private val viewModel: RecentBooksComicViewModelImpl,
    private val order: RecentBooksComicOrder,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect() with no action drains the flow, so the post below happens only after the write
        // completes; if the flow throws, nothing is posted.
        viewModel.setRecentBooksComicOrder
            .setRecentBooksComicOrder(viewModel.authority.value as RecentBooksPreference.Authority?, order)
            .collect()
        // postValue works from any thread and delivers to observers on the main thread.
        viewModel.orderInput.postValue(order)
    }
}
