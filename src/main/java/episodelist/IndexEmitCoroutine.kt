package episodelist

suspend fun indexEmitCoroutine(fragment: EpisodeListFragment, index: Int) {
    // Suspends while the channel cannot take another value.
    fragment.refreshChannel.send(index)
}
