package recents.viewmodel

import app.library.PreferenceCollector
import app.library.StateDispatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class LoadRecentJob(
    private val viewModel: RecentsViewModel,
    private val page: Int,
    private val keyword: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Emissions go to a shared PreferenceCollector instance; upstream failures go to
        // StateDispatch(20).
        viewModel.setRecentsSearch(page, keyword)
            .catch(StateDispatch(20))
            .collect(PreferenceCollector.case11Instance)
    }
}
