package app.billing3

import androidx.lifecycle.Observer
import app.recyclerview.BindingViewHolder
import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * The paging-state observer of a list's loading or footer row: kind picks the holder class, whose
 * error field takes the new state when it is an error (and is cleared otherwise); the row's
 * binding is then rebound so it shows either the progress or the error with its retry.
 */
class ChangeDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val error = value as? CoroutineState.Error
        when (kind) {
            1 -> (target as app.artists.ArtistViewHolder).error = error
            2 -> (target as app.artist3.ArtistComicsPresenterHolder).lastError = error
            3 -> (target as app.books.LoadingViewHolder).error = error
            4 -> (target as app.recentbooks.LoadingViewHolder).error = error
            5 -> (target as explore.detail.LoadingViewHolder).state = error
            8 -> (target as recents.ui.RecentsErrorViewHolder).error = error
            9 -> (target as subscriptions.SubscriptionsViewHolder).error = error
            10 -> (target as app.notifications.ErrorStateHolder).error = error
            11 -> (target as presents.PresentErrorObserver).rewardingError = error
            12 -> (target as app.ranking.detail.LoadingViewHolder).error = error
            13 -> (target as app.search5.SearchHeaderViewHolder).readingError = error
            14 -> (target as app.zaldaro.ui.ZaldaRoLoadingViewHolder).error = error
            15 -> (target as app.cache.CoinChargeLoadingViewHolder).error = error
            16 -> (target as app.balance2.PresenterLiveDataObserver).error = error
            17 -> (target as app.progress.LoadingViewHolder).error = error
            18 -> (target as app.membership.purchase.MembershipStateHolder).error = error
            19 -> (target as app.ranking.detail2.RankingDetailHolder).error = error
            else -> return
        }
        (target as? BindingViewHolder)?.binding?.let {
            it.invalidateAll()
            it.executePendingBindings()
        }
    }
}
