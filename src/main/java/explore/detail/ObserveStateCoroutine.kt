/*
 * Suspends while collecting the parent ViewModel's tag flow, wrapped in MappedFlow, into
 * YahooLoginFallbackCoroutine for the tags fragment.
 */
package explore.detail

import app.error2.MappedFlow

internal class ObserveStateCoroutine(private val tagsFragment: ExploreDetailTagsFragment) {

    suspend fun observeState() {
        MappedFlow(tagsFragment.parentViewModel.tagFlow, 20)
            .collect(YahooLoginFallbackCoroutine(tagsFragment))
    }
}
