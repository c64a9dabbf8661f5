/*
 * Forwards each paging response downstream after first posting its count to a counter LiveData
 * when the page is 0. The mode picks which view model receives that count. postValue delivers the
 * update to observers on the main thread, so emit may run on a background dispatcher.
 */
package recents.viewmodel

import androidx.lifecycle.ViewModel
import app.collections.CollectionsViewModel
import app.series3.SubscriptionsViewModel
import com.lorvarix.library.data.core.PagingResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 casts viewModel to RecentsViewModel, mode 2 to CollectionsViewModel and any other mode to
 * SubscriptionsViewModel; a mismatch throws ClassCastException.
 */
class PagingResponseMapper(
    private val downstream: FlowCollector<PagingResponse<*>>,
    private val page: Int,
    private val viewModel: ViewModel,
    private val mode: Int
) : FlowCollector<PagingResponse<*>> {
    override suspend fun emit(value: PagingResponse<*>) {
        val response: PagingResponse<*> = value
        // Only the first page reports the total count.
        when (mode) {
            // Example: with mode 0, page 0 and a count of 12, queryState receives 12, while the
            // same response on page 1 posts nothing.
            0 -> {
                if (page == 0) {
                    (viewModel as RecentsViewModel).queryState.postValue(response.count)
                }
            }
            2 -> {
                if (page == 0) {
                    (viewModel as CollectionsViewModel).collectionsCount.postValue(response.count)
                }
            }
            else -> {
                if (page == 0) {
                    (viewModel as SubscriptionsViewModel).subscriptionsChanged.postValue(response.count)
                }
            }
        }
        // A new PagingResponse is built from the four fields before emitting, so downstream never
        // receives the incoming instance itself.
        val mapped = PagingResponse(response.code, response.count, response.data, response.hasNext)
        downstream.emit(mapped)
    }
}
