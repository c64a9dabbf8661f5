package episodelist

suspend fun indexEmitCoroutine(fragment: EpisodeListFragment, index: Int) {
    // Suspends while the channel cannot take another value. The channel carries only the signal.
    fragment.refreshChannel.send(Unit)
}
