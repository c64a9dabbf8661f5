/*
 * Sends the checked items with the session's auth token and user id to
 * visibleCollectionsForInvisible, hands PostErrorInvisible to catchWith, and passes each emission
 * to CollectionsListCollector with the callback. The list is read once, when invoke begins, so
 * later changes to checkedContent do not alter the request.
 */
package app.collections

import recents.viewmodel.catchWith
import recents.viewmodel.onStartWith
import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Makes the checked items visible again. Nothing runs when checkedContent has no value.
 * PostStartInvisible runs before the request starts.
 */
class VisibleCollectionsCollector(
    private val viewModel: CollectionsViewModel,
    private val callback: (List<Content>) -> Unit
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.checkedContent.value?.let {
            viewModel.visibleCollectionsForInvisibleUseCase.visibleCollectionsForInvisible(
                viewModel.session.getAuthToken(),
                viewModel.session.getUserId(),
                it
            ).onStartWith(PostStartInvisible(viewModel, null))
                .catchWith(PostErrorInvisible(viewModel, callback, null))
                .collect(CollectionsListCollector(2, viewModel, callback))
        }
    }
}
