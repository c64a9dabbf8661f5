/*
 * Function object that binds a HomeStorefarms to a StorefarmFragment: it shows or hides the root,
 * reports the title to the view model when shown, then gives the list its edge spacing and a fresh
 * adapter, all through safe calls on the binding.
 */
package app.home.order

import android.view.View
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.home.HomeStorefarms
import app.recyclerview.TopBottomEdgeDecoration

class StorefarmsBindAction(
    private val presenter: StorefarmFragment
) : (HomeStorefarms) -> Unit {

    override fun invoke(value: HomeStorefarms) {
        val g = presenter
        g.binding?.root?.also { v ->
            val visibility = if (value.items.isEmpty() || value.title.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            if (visibility == View.VISIBLE) {
                g.viewModel.openStorefarm(value.title)
            }

            v.visibility = visibility
        }

        g.binding?.recyclerView?.also { v ->

            if ((0 until v.itemDecorationCount).none { v.getItemDecorationAt(it) is TopBottomEdgeDecoration }) v.addItemDecoration(
                TopBottomEdgeDecoration(
                    v.resources,
                    null,
                    null,
                    R.dimen.margin_12,
                    R.dimen.margin_12,
                    R.dimen.margin_4,
                    R.dimen.margin_4
                )
            )
            // Replaced on every bind with an adapter over the latest items.
            v.adapter = StorefarmAdapter(g.viewLifecycleOwner, value.items)
        }
    }
}
