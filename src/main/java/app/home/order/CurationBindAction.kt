package app.home.order

import android.view.View
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.home.HomeCuration
import app.recyclerview.TopBottomEdgeDecoration

/**
 * Binds the curation entry stored under this fragment's curation key into the fragment's views.
 */
class CurationBindAction(
    private val presenter: CurationComicsFragment
) : (HomeCuration?) -> Unit {

    override fun invoke(value: HomeCuration?) {
        val g = presenter
        val curationIndex = value?.order?.indexOf(CurationComicsFragment.curationKey(g)) ?: -1
        // A null value gives index -1 and an empty list, which hides the section.
        val comicIds = value?.comics?.get(CurationComicsFragment.curationKey(g)) ?: emptyList()
        val caption = value?.titles?.get(CurationComicsFragment.curationKey(g)).orEmpty()
        val type = value?.types?.get(CurationComicsFragment.curationKey(g))

        // The section is shown only when the key appears in order, has at least one comic, a
        // non-blank title and a type. An empty comic list, for example, hides it.
        g.binding?.root?.also { v ->
            val visibility = if (curationIndex >= 0 && comicIds.isNotEmpty() && caption.isBlank().not() && type != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (visibility == View.VISIBLE) {
                g.curationViewModel.value.updateTitle(caption)
            }

            v.visibility = visibility
        }

        // The list is decorated and given an adapter even when the section is hidden.
        g.binding?.recyclerList?.also { v ->
            val resources = v.resources

            v.addItemDecoration(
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

            val server = g.server
            val adapter = CurationComicAdapter(
                server = server,
                lifecycleOwner = g.viewLifecycleOwner,
                gender = CurationComicsFragment.gender(g),
                comicIds = comicIds
            )

            v.adapter = adapter
        }
    }
}
