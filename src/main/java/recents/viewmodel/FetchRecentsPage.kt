/*
 * Produces one page of recents for a page index and size: it calls getRecents with the session
 * token and user id, the keyword, and the preference's current filter and order, then wraps that
 * flow with the page and view model.
 */
package recents.viewmodel

import com.lorvarix.library.data.core.comic.recents.RecentsPreference

class FetchRecentsPage(
    private val viewModel: RecentsViewModel,
    private val keyword: String,
    private val preference: RecentsPreference
) : Function2<Int, Int, Any?> {
    override operator fun invoke(page: Int, pageSize: Int): Any? {
        val flow = viewModel.getRecents.getRecents(
            viewModel.authSession.getAuthToken(),
            viewModel.authSession.getUserId(),
            keyword,
            preference.filter.getValue(),
            preference.order.getValue(),
            page,
            pageSize
        )
        return ViewModelFlow(flow, page, viewModel, 0)
    }
}
