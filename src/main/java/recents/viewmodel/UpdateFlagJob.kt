package recents.viewmodel

import app.collections.CollectionsPreferenceUpdater
import app.comic.purchase.PreferenceCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class UpdateFlagJob(
    private val viewModel: RecentsViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The start action fires before the preference is read; enabled goes to both the error
        // handler and the collector.
        viewModel.getRecentsPreference()
            .onStart(PostSuccessStateAction(viewModel))
            .catch(CollectionsPreferenceUpdater(viewModel, enabled, 1))
            .collect(PreferenceCollector(1, viewModel, enabled))
    }
}
