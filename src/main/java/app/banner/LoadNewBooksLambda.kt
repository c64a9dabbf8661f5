package app.banner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Loads the "new_books_top" banners for the user's locale and store. Because catch comes after
 * onStart, failures in the start step are caught as well, but errors thrown by ListCollector are
 * not.
 */
class LoadNewBooksLambda(final val viewModel: BannerViewModel) :
    suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getBanners(viewModel.userViewModel.locale(), viewModel.store, "new_books_top")
            .onStart(StartStateLambda(viewModel))
            .catch(SuccessOnErrorLambda(viewModel))
            .collect(ListCollector(viewModel))
    }
}
