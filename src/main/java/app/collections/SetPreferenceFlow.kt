/*
 * Both jobs save a changed collections preference built from the current one, which they take from
 * the first element of the Pair held in preferenceLiveData; with no value there, they do nothing.
 * SetPreferenceFlow swaps the filter, keeps the order and runs fallbackFilter with enabled, while
 * PreferenceCollectionJob swaps only the order. catchWith gets an ErrorRetryLambda holding the old
 * preference.
 */
package app.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import recents.viewmodel.catchWith

class SetPreferenceFlow(
    private val viewModel: DefaultCollectionsPreferenceViewModel,
    private val filter: CollectionsPreference.Filter,
    private val enabled: Boolean?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        ((viewModel.preferenceLiveData.value as Pair<*, *>?)?.first as CollectionsPreference?)?.let {
            val newPreference = CollectionsPreference(filter, it.order).fallbackFilter(enabled)
            // The save's own emissions are replaced by newPreference, so CollectionsEmitter
            // receives the preference that was saved.
            viewModel.setPreference.setCollectionsPreference(newPreference)
                .map { newPreference }
                .catchWith(ErrorRetryLambda(viewModel, it, null, 0))
                .collect(CollectionsEmitter(viewModel, 1))
        }
    }
}

/**
 * Saves the given order while keeping the current filter. Nothing happens while the preference has
 * no value.
 */
class PreferenceCollectionJob(
    private val viewModel: DefaultCollectionsPreferenceViewModel,
    private val order: CollectionsPreference.Order
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        ((viewModel.preferenceLiveData.value as Pair<*, *>?)?.first as CollectionsPreference?)?.let {
            val newPreference = CollectionsPreference(it.filter, order)
            viewModel.setPreference.setCollectionsPreference(newPreference)
                .map { newPreference }
                .catchWith(ErrorRetryLambda(viewModel, it, null, 1))
                .collect(CollectionsEmitter(viewModel, 2))
        }
    }
}
