/*
 * Builds the fragment's lazily created parts, chosen by kind: 0 the adapter, 1 the dependency
 * component, 2 the list view, 3 the screen route and any other kind the bottom pull-to-refresh
 * layout. Kinds 2 and 4 look the view up in the fragment's view, configure it on that first
 * access, and return null when the view is not yet created.
 */
package app.viewer.scroll

import app.comic.ComicHelper
import app.navigation.ViewerRoute
import app.binding3.ViewUtils
import com.pritenor.circlerefreshlayout.SwipeRefreshLayout
import com.lorvarix.comics.R
import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView
import kotlin.jvm.internal.Lambda

class ViewerLazyProvider(val owner:ScrollComicViewerFragment, val kind: Int): Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 ->
                with(owner) {
                    // Item width is 99% of the screen width, so 1080 px gives 1069, and an unknown
                    // width gives 0.
                    ComicViewerAdapter(this, pageViewModel, ((ViewUtils.screenWidthOf(requireContext()) ?: 0) * 0.99F).toInt())
                }
            1 ->
                owner.context?.let { kotlin.jvm.internal.k_2.appComponent(it) }?.let { ComicHelper.buildHomeComponent(owner, it) }
            2 ->
                with(owner) {
                    with (view?.findViewById<ScrollComicViewerView>(R.id.view_scroll_comic_viewer)) {
                        with(this ?: return null) {
                            setHasFixedSize(false)
                            // Viewer callbacks go to a ScrollViewerDelegate bound to this fragment
                            // and this view.
                            setScrollComicViewerListener(ScrollViewerDelegate(owner, this))
                            this
                        }
                    }
                }
            3 ->
                with(owner) {
                    ViewerRoute(
                        arguments?.getString("com.lorvarix.grimm.content_alias", "") ?: "",
                        arguments?.getString("com.lorvarix.grimm.episode_alias", "") ?: ""
                    )
                }
            else ->
                with(owner) {
                    with (view?.findViewById<SwipeRefreshLayout>(R.id.layout_bottom_swipe_refresh)) {
                        with(this ?: return null) {
                            setPullPosition(80)
                            setColorSchemeResources(R.color.background_500)
                            // The fragment becomes the refresh listener, so a pull calls its
                            // onRefresh.
                            setOnRefreshListener(owner)
                            this
                        }
                    }
                }
        }
}
