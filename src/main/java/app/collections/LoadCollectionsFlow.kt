package app.collections

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Every preference emitted by loadingFlow is adjusted by fallbackFilter with the enabled flag
 * before it is collected. Errors go to ErrorRetryTransform.
 */
class LoadCollectionsFlow(
    private val viewModel: DefaultCollectionsPreferenceViewModel,
    private val enabled: Boolean?
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.loadingFlow().map { it.fallbackFilter(enabled) }.catch(ErrorRetryTransform(viewModel)).collect(
            ErrorRetryCollector(viewModel, 0)
        )
    }
}
