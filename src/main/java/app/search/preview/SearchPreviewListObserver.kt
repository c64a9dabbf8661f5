/*
 * Replaces the preview list's adapter with a new one for each non-null comic list, passing the
 * view lifecycle so that click collection ends with the view.
 */
package app.search.preview

import com.lorvarix.library.data.core.comic.Comic

internal class SearchPreviewListObserver(private val owner: SearchPreviewFragment) :
    (Any?) -> Unit {

    override fun invoke(data: Any?) {
        val comics = data as List<Comic>?
        comics?.let {
            owner.binding?.recyclerView?.adapter = SearchPreviewAdapter(
                server = owner.server,
                lifecycleOwner = owner.viewLifecycleOwner,
                queryPresenter = owner.queryViewModel,
                comics = comics
            )
        }
    }
}
