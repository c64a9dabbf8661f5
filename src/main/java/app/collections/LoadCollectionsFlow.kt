package app.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import recents.viewmodel.catchWith

/**
 * Every stored preference is adjusted by fallbackFilter with the enabled flag before it is
 * collected. Errors go to InitialCollectionsLambda.
 */
class LoadCollectionsFlow(
    private val viewModel: DefaultCollectionsPreferenceViewModel,
    private val enabled: Boolean?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getPreference.invoke().map { (it as CollectionsPreference).fallbackFilter(enabled) }
            .catchWith(InitialCollectionsLambda(viewModel, null))
            .collect(CollectionsEmitter(viewModel, 0))
    }
}
