/*
 * Renders each emitted comic list into the owner fragment's binding: an empty list hides the root
 * view. Otherwise the recycler view gets a one-time edge decoration and a new RecentComicsAdapter
 * built from the list, owner.server and the owner's view lifecycle.
 */
package app.home.order

import android.view.View
import com.lorvarix.comics.R
import app.recyclerview.TopBottomEdgeDecoration
import com.lorvarix.library.data.core.comic.Comic

class ComicListCallback(private val owner: RecentOrderFragment)
    : (List<Comic>) -> Unit {

    override fun invoke(list: List<Comic>) {
        owner.binding?.root?.run {
            visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
        owner.binding?.recyclerView?.let {
            // This runs on every emission; the edge decoration is added only once.
            if ((0 until it.itemDecorationCount).none { i -> it.getItemDecorationAt(i) is TopBottomEdgeDecoration })
            it.addItemDecoration(TopBottomEdgeDecoration(it.resources, null, null,
                    R.dimen.margin_12,
                    R.dimen.margin_12,
                    R.dimen.margin_4,
                    R.dimen.margin_4))
            // Every emission replaces the previous adapter, so the whole list is rebound each
            // time.
            it.adapter = RecentComicsAdapter(owner.server, owner.viewLifecycleOwner, list)
        }
    }

}
