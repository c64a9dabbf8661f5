/*
 * Reads the recents preference and runs a success-state action when collection starts. The enabled
 * flag is passed both to the error updater and to the collector, which cover the failure and value
 * paths.
 */
package recents.viewmodel

import app.collections.CollectionsPreferenceUpdater
import app.comic.purchase.PreferenceCollector
import kotlinx.coroutines.CoroutineScope

class UpdateFlagJob(
    private val viewModel: RecentsViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getRecentsPreference()
            .onStartWith(PostSuccessStateAction(viewModel, null))
            .catchWith(CollectionsPreferenceUpdater(viewModel, enabled, null, 1))
            .collect(PreferenceCollector(1, viewModel, enabled))
    }
}
