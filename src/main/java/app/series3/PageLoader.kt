package app.series3

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.flow.Flow

/**
 * Page source of the subscriptions list: the keyword and the filter and order preference are the
 * ones setSearching read when it built the paged source.
 */
class PageLoader(
    private val viewModel: SubscriptionsViewModel,
    private val query: String,
    private val preference: SubscriptionsPreference
) : (Int, Int) -> Flow<*> {
    override fun invoke(offset: Int, limit: Int): Flow<*> =
        viewModel.getSubscriptionsUseCase.getSubscriptions(
            viewModel.stateStore.getAuthToken(),
            viewModel.stateStore.getUserId(),
            query,
            preference.filter.getValue(),
            preference.order.getValue(),
            offset,
            limit
        )
}
