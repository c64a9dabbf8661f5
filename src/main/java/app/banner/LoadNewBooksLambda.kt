package app.banner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Loads the "new_books_top" banners for the user's token and store. Because catch comes after
 * onStart, failures in the start step are caught as well, but errors thrown by ListCollector are
 * not.
 */
class LoadNewBooksLambda(final val viewModel: BannerViewModel) :
    suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        (viewModel.getBanners.getBanners(viewModel.userViewModel.getAuthToken(), viewModel.store, "new_books_top") as Flow<List<Any?>>)
            .onStart(StartStateLambda(viewModel))
            .catch(SuccessOnErrorLambda(viewModel))
            .collect(ListCollector(viewModel))
    }
}
