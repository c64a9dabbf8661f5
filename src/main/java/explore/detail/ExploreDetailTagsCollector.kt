package explore.detail

/** The tag row's first collector: it follows the parent's tag flow (see ObserveStateCoroutine). */
internal class ExploreDetailTagsCollector(private val fragment: ExploreDetailTagsFragment) {

    /** Suspends until the parent's tag flow completes or the calling coroutine is cancelled. */
    suspend operator fun invoke() = ObserveStateCoroutine(fragment).observeState()
}
