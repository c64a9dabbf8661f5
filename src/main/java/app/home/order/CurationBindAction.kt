/*
 * Function object that pushes a HomeCuration into a CurationComicsFragment's views: it takes the
 * first id as the key, reads that key's comics, title and type, shows or hides the fragment's
 * root, and installs a fresh list adapter. Each step reaches the binding through a safe call, so
 * nothing is touched once the binding is null.
 */
package app.home.order

import android.view.View
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.home.HomeCuration
import app.recyclerview.TopBottomEdgeDecoration

/**
 * Binds the first card of this fragment's curation into the fragment's views: the home places one
 * page per curation section, under the section's identifier.
 */
class CurationBindAction(
    private val presenter: CurationComicsFragment
) : (HomeCuration?) -> Unit {

    override fun invoke(value: HomeCuration?) {
        val g = presenter
        val key = value?.ids?.firstOrNull().orEmpty()
        val curationIndex = value?.ids?.indexOf(key) ?: -1
        val comicIds = value?.comics?.get(key) ?: emptyList()
        val caption = value?.titles?.get(key).orEmpty()
        val type = value?.types?.get(key)

        g.binding?.root?.also { v ->
            val visibility = if (curationIndex >= 0 && comicIds.isNotEmpty() && caption.isBlank().not() && type != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (visibility == View.VISIBLE) {
                g.itemViewModel.setKeyword(caption)
            }

            v.visibility = visibility
        }

        g.binding?.recyclerList?.also { v ->
            val resources = v.resources

            // The decoration is added only when none is present, so repeated binds don't stack the
            // spacing.
            if ((0 until v.itemDecorationCount).none { v.getItemDecorationAt(it) is TopBottomEdgeDecoration }) v.addItemDecoration(
                TopBottomEdgeDecoration(
                    resources,
                    null,
                    null,
                    R.dimen.margin_12,
                    R.dimen.margin_12,
                    R.dimen.margin_4,
                    R.dimen.margin_4
                )
            )

            // A new adapter is built on every bind, so the list shows this curation's caption and
            // comic ids.
            val adapter = CurationComicAdapter(
                eventHandler = g.presenter,
                lifecycleOwner = g.viewLifecycleOwner,
                title = caption,
                comics = comicIds
            )

            v.adapter = adapter
        }
    }
}
