/*
 * Reacts to the fragment's boolean LiveData states, with kind choosing the reaction. Kind 0 stops
 * the bottom refresh spinner on false, kind 1 adds or removes banner items, and any other kind
 * scrolls the list back to the top. Instances are invoked through their function type by the
 * observers that onViewCreated registers.
 */
package app.viewer.scroll

import com.pritenor.circlerefreshlayout.SwipeRefreshLayout
import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView
import kotlin.jvm.internal.Lambda

class StateObserver(val owner: ScrollComicViewerFragment, val kind:Int): Lambda<Unit>(1), (Boolean?) -> Unit {
    fun handleState(b:Boolean?) {
        when(kind) {
            0 ->
                if (!b!!) {
                    with(owner) {
                        (bottomSwipeRefresh.value as SwipeRefreshLayout?)?.setRefreshing(b)
                    }
                }
            1 ->
                with(owner) {
                    val bannerItems = banners
                    // Nothing happens when the fragment got no banners.
                    if (bannerItems != null && bannerItems.isNotEmpty()) {
                        if (viewModel.currentEpisode == null) {
                            // Banners are added only once while there is no next episode
                            if (!getAdapter().items.any { it.type == 1 }) {
                                getAdapter().insertItems(bannerItems)
                                getAdapter().notifyDataSetChanged()
                            }
                        } else {
                            // With a next episode, true removes items of types 1 and 2 and false
                            // inserts the banners again, while null only rebinds.
                            when (b) {
                                true -> {
                                    val removeItems = getAdapter().items.filter {
                                        when (it.type) {
                                            1 -> true
                                            2 -> true
                                            else -> false
                                        }
                                    }
                                    getAdapter().items.removeAll(removeItems)
                                }
                                false ->
                                    getAdapter().insertItems(bannerItems)
                                null -> {}
                            }
                            getAdapter().notifyDataSetChanged()
                        }
                    }
                }
            else ->
                with(owner) {
                    (viewerView.value as ScrollComicViewerView?)?.smoothScrollToPosition(0)
                }
        }
    }

    override operator fun invoke(state: Boolean?) = handleState(state)
}
