package app.comic.purchase

import kotlinx.coroutines.flow.FlowCollector

/**
 * The start of ComicLoader's load: the purchase result goes to Start (StartStateFlow).
 */
class ComicLoadStartHandler(private val viewModel: ComicEpisodesViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<*>) {
        StartStateFlow(viewModel).invoke(collector as FlowCollector<Any?>)
    }
}
