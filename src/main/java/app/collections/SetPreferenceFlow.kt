package app.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.catch

/**
 * Saves the given filter while keeping the current order. Nothing happens while the preference has
 * no value.
 */
class SetPreferenceFlow(
    private val viewModel: DefaultCollectionsPreferenceViewModel,
    private val filter: CollectionsPreference.Filter,
    private val enabled: Boolean?
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.preference.value?.first?.let {
            viewModel.setPreferenceUseCase(
                CollectionsPreference(
                    filter, it.order
                ).fallbackFilter(enabled)
            ).catch(SetPreferenceFlowInner(viewModel, it, 0)).collect(
                ErrorRetryCollector(viewModel, 1)
            )
        }
    }
}
