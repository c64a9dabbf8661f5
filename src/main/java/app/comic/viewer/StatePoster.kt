package app.comic.viewer

/**
 * Tells the viewer, through episodeChangeEvent, what a swipe past the edge of an episode's pages
 * means: kind 0 no next episode, 1 the next episode follows on another swipe, 2 no previous
 * episode, 3 the previous episode follows on another swipe. ComicViewModelImpl.throttleAction runs it
 * at most once per click interval.
 */
class StatePoster(private val viewModel: ComicViewModelImpl, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.episodeChangeEvent.postValue(
            when (kind) {
                0 -> PurchaseState.PageNoMoreNext
                1 -> PurchaseState.PageProceedNext
                2 -> PurchaseState.PageNoMorePrevious
                else -> PurchaseState.PageProceedPrevious
            }
        )
    }
}
