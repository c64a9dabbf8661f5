package app.comic.viewer

import com.lorvarix.api.common.enums.ContentType
import kotlinx.coroutines.flow.catch

/**
 * Loads up to 10 comic entries for the user, prints the cause of any failure,
 * then collects them via [ComicViewerCollector].
 */
class ComicListLoader(private val viewModel: ComicViewModelImpl) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(viewModel: ComicViewModelImpl, continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        // At most 10 entries are requested. catch prints the cause, or the error itself when it
        // has none.
        viewModel.pickBanners.loadPickBanners(
            viewModel.userViewModel.getAuthToken(),
            viewModel.userViewModel.getUserId(),
            ContentType.COMIC.value,
            10,
        )
        .catch { (it.cause ?: it).printStackTrace() }
        .collect(ComicViewerCollector(viewModel, 2))
    }
}
