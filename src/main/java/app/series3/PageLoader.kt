package app.series3

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.flow.Flow
import recents.viewmodel.ViewModelFlow

/**
 * Page source of the subscriptions list: the keyword and the filter and order preference are the
 * ones setSearching read when it built the paged source.
 */
class PageLoader(
    private val viewModel: SubscriptionsViewModel,
    private val query: String,
    private val preference: SubscriptionsPreference
) : (Int, Int) -> Flow<*> {
    // The first page's count goes to the header through PagingResponseMapper's mode 1.
    override fun invoke(offset: Int, limit: Int): Flow<*> = ViewModelFlow(
        viewModel.getSubscriptionsUseCase.getSubscriptions(
            viewModel.stateStore.getAuthToken(),
            viewModel.stateStore.getUserId(),
            query,
            preference.filter.getValue(),
            preference.order.getValue(),
            offset,
            limit
        ), offset, viewModel, 1)
}
