/*
 * Removes the checked hidden items: when checkedContent has a value, sends it with the session's
 * auth token and user id to removeCollectionsForInvisible, hands PostStartRefresh to onStartWith
 * and PostErrorCollections to catchWith, and collects with CollectionsListCollector and the
 * callback.
 */
package app.collections

import recents.viewmodel.catchWith
import recents.viewmodel.onStartWith
import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class RemoveInvisibleCollectionsCollector(
    private val viewModel: CollectionsViewModel,
    private val callback: (List<Content>) -> Unit
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.checkedContent.value?.let {
            viewModel.removeCollectionsForInvisibleUseCase.removeCollectionsForInvisible(
                viewModel.session.getAuthToken(),
                viewModel.session.getUserId(),
                it
            ).onStartWith(PostStartRefresh(viewModel, null))
                .catchWith(PostErrorCollections(viewModel, callback, null))
                .collect(CollectionsListCollector(3, viewModel, callback))
        }
    }
}
