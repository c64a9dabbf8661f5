package app.collections

import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Removes the checked items from the invisible list. Nothing runs when checkedContent has no
 * value, but an empty list is still sent.
 */
class RemoveInvisibleCollectionsCollector(
    private val viewModel: CollectionsViewModel,
    private val callback: (List<Content>) -> Unit
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.checkedContent.value?.let {
            viewModel.removeCollectionsForInvisibleUseCase(
                viewModel.session.getAuthToken(),
                viewModel.session.getUserId(),
                it
            ).onStart(ReloadCollectionsJob(viewModel))
                .catch(RemoveInvisibleCollectionsErrorHandler(viewModel, callback))
                .collect(CollectionsCollector(3, viewModel, callback))
        }
    }
}
