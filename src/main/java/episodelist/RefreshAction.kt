package episodelist

/**
 * A refresh signal of the episode list: loads the comic with its episodes and the bulk reward
 * scopes again.
 */
class RefreshAction(private val fragment: EpisodeListFragment) : suspend (Unit) -> Unit {
    override suspend fun invoke(signal: Unit) {
        fragment.comicViewModel.setEpisodeAccess(fragment.traceName("refresh.fetchComicAndEpisodes"), null)
        fragment.comicViewModel.loadComic(fragment.traceName("refresh.fetchBulkRewardScopes"))
    }
}
