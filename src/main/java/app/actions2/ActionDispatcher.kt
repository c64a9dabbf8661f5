/*
 * Runs one of thirteen fixed calls on a target object with a single argument, chosen by an integer
 * mode and wrapped as a no-argument function so it can be passed around and run later. Each mode
 * casts the target and argument to the types its call needs. Modes 17 to 28 each have their own
 * case, and every other value falls through to unregistering a Facebook login callback.
 */
package app.actions2

import app.callanor.CollectionListContainerFragment
import app.comic.purchase.ComicEpisodesViewModel
import episodelist.EpisodeListFragment
import app.free.comics.GenreListViewModel
import app.genre.GenreViewModel
import app.ranking.RankingViewModel
import app.ranking2.GenreWithAllViewModel
import app.search8.SearchViewModel
import app.series3.SubscriptionsViewModel
import app.viewer.ComicViewerViewModel
import app.viewmodel.RankingViewModelImpl as GenreRankingViewModel
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.lorvarix.comics.view.comic.collectionlist.CollectionListActivity
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity
import recents.viewmodel.RecentsViewModel

/**
 * A single dispatcher whose casts of target and argument depend on mode. A mismatched type throws
 * ClassCastException.
 */
class ActionDispatcher(private val mode: Int, private val target: Any?, private val argument: Any?) :
    () -> Any? {
    /**
     * Always yields Unit, because performAction returns nothing; the Any? return type only
     * satisfies the function type.
     */
    override fun invoke(): Any? = performAction()

    @Suppress("UNCHECKED_CAST")
    private fun performAction() {
        when (mode) {
            17 -> (target as GenreViewModel).setKeyword(argument as String)
            18 -> (target as ComicEpisodesViewModel).loadComicWithResponse(argument as String, null)
            19 -> (target as ComicViewerViewModel).setEpisodeAccess(argument as String, null)
            20 -> (target as GenreListViewModel).setTab(argument as String)
            21 -> (target as GenreRankingViewModel).setQuery(argument as String)
            // This cast and the one in the next mode check only the function interface at run
            // time, so a wrong parameter type shows up later, when the function is called.
            22 -> (target as RecentsViewModel).setRetryAction(argument as Function1<Any?, Any?>)
            23 -> (target as SubscriptionsViewModel).runWithRetry(argument as (List<*>) -> Unit)
            24 -> (target as GenreWithAllViewModel).load(argument as String)
            25 -> (target as SearchViewModel).search(argument as String)
            26 -> (target as RankingViewModel).loadRanking(argument as String)
            // The activity is cast with as?, so a detached fragment or a different host activity
            // makes this a no-op. The argument is cast to String? before concatenation, so a null
            // argument becomes the suffix null.
            27 -> ((target as CollectionListContainerFragment).activity as? CollectionListActivity)
                ?.logAndGoBack("CollectionListContainerFragment." + argument as String?)
            28 -> ((target as EpisodeListFragment).activity as? EpisodeListActivity)
                ?.logAndGoBack("EpisodeListContainerFragment." + argument as String?)
            else -> (target as LoginManager).unregisterCallback(argument as CallbackManager)
        }
    }
}
