/*
 * Syncs main navigation for the session's auth token and user id over the optional startPage to
 * endPage range, passing nulls through unchanged. The flow is drained and errors are ignored.
 */
package app.main2

import kotlinx.coroutines.flow.catch

class PagedContentLoader(private val viewModel: MainViewModel2, private val startPage: Int?, private val endPage: Int?) {
    suspend operator fun invoke() {
        viewModel.syncMainNavigation.sync(
            viewModel.userSessionRepository.getAuthToken(),
            viewModel.userSessionRepository.getUserId(),
            startPage,
            endPage
        ).catch { }
            .collect { }
    }
}
