/*
 * Runs one main-screen action on MainViewModel, chosen by mode. Modes 1, 3 and 5 forward to
 * presenter callbacks. Mode 2 fetches banners on the io scheduler and observes them on the main
 * thread. Modes 0 and 4 collect bookmark events in coroutines through BookmarkCollector. Unknown
 * modes post a CallbackEvent that wraps mode 5.
 */
package ui.main

import app.main2.CatchSuspendLambda
import app.support.AppUtils
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import kotlin.jvm.internal.Lambda
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BannerActionLambda(
    private val presenter: MainViewModel,
    private val mode: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (mode) {
            1 -> presenter.onPageChanged()
            2 -> {
                AppUtils
                    .mapWithRetryCode(
                        1,
                        presenter.bannerApi.service.getBanners(presenter.store.value, "app_front"),
                        "service.getBanners(store\u2026gleOperatorListMapData())"
                    )
                    .subscribeOn(Schedulers.io())
                    .let {
                        // With subscribeBy's positional order, errors reach handler mode 1, which
                        // calls onPageChanged, and the banner list reaches mode 2.
                        presenter.addDisposable(
                            li.d_2.observeOnMainThread(it).subscribeBy(
                                BannerResultHandler(presenter, 1),
                                BannerResultHandler(presenter, 2)
                            )
                        )
                    }
            }
            3 -> presenter.onTabSelected()
            // Each event becomes a Boolean, true when it is non-null, and is collected on the io
            // dispatcher.
            4 -> presenter.launch(presenter.dispatchers.io) { presenter.analytics.bookmarkEvents().map { it != null }.collect(BookmarkCollector(presenter, 1)) }
            5 -> presenter.onMenuAction()
            // This collection runs on the main dispatcher because BookmarkCollector mode 0 calls
            // setValue. The catch step keeps stream errors from reaching the collector.
            0 -> presenter.launch(presenter.dispatchers.main) {
                @Suppress("UNCHECKED_CAST")
                presenter.analytics.bookmarkEvents()
                    .catch(CatchSuspendLambda(25, null) as suspend FlowCollector<Bookmark?>.(Throwable) -> Unit)
                    .collect(BookmarkCollector(presenter, 0))
            }
            else -> presenter.mainUiActionState.postValue(CallbackEvent(BannerActionLambda(presenter, 5)))
        }
    }
}
