package app.collections

import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.Flow

/**
 * Page source for the Invisibles filter. The preference and searchQuery are read on every page
 * call, so each page uses the current values.
 */
class CollectionsPagingFunction(private val viewModel: CollectionsViewModel) :
    (Int, Int) -> Flow<List<Content>> {
    override fun invoke(page: Int, limit: Int): Flow<List<Content>> {
        val preference = viewModel.preferenceLiveData.value ?: viewModel.preferenceDefault
        return viewModel.getCollectionsForInvisibleUseCase(
            viewModel.session.getAuthToken(),
            viewModel.session.getUserId(),
            viewModel.searchQuery.value ?: "",
            preference.order.value,
            page,
            limit
        ).filteredCollectionsFlow(viewModel, page)
    }
}
