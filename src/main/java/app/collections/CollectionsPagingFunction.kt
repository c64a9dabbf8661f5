/*
 * Loads one page of hidden items: each call asks getCollectionsForInvisible with the session's
 * token and user id, the current search text (empty when unset) and the preference order, then
 * wraps that flow in ViewModelFlow.
 */
package app.collections

import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.Flow
import recents.viewmodel.ViewModelFlow

class CollectionsPagingFunction(private val viewModel: CollectionsViewModel) :
    (Int, Int) -> Flow<*> {
    override fun invoke(page: Int, limit: Int): Flow<*> {
        val preference = viewModel.preferenceLiveData.value ?: viewModel.preferenceDefault
        return ViewModelFlow(viewModel.getCollectionsForInvisibleUseCase.getCollectionsForInvisible(
            viewModel.session.getAuthToken(),
            viewModel.session.getUserId(),
            viewModel.searchQuery.value ?: "",
            preference.order.getValue(),
            page,
            limit
        ), page, viewModel, 2)
    }
}
