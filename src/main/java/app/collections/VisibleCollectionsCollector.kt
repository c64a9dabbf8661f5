package app.collections

import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Makes the checked items visible again. Nothing runs when checkedContent has no value.
 * VisibleCollectionsCollectorInner runs before the request starts.
 */
class VisibleCollectionsCollector(
    private val viewModel: CollectionsViewModel,
    private val callback: (List<Content>) -> Unit
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.checkedContent.value?.let {
            viewModel.visibleCollectionsForInvisibleUseCase(
                viewModel.session.getAuthToken(),
                viewModel.session.getUserId(),
                it
            ).onStart(VisibleCollectionsCollectorInner(viewModel))
                .catch(VisibleCollectionsErrorHandler(viewModel, callback))
                .collect(CollectionsCollector(2, viewModel, callback))
        }
    }
}
