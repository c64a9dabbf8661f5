/*
 * Function object that binds a genre, ranking type and concept id list to a RankingFragment by
 * building a new ConceptRankingAdapter with the fragment's server, locale and view lifecycle
 * owner.
 */
package app.home.order

import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.ranking.RankingType

class RankingListBindAction(
    private val presenter: RankingFragment
) : (Triple<Genre?, RankingType?, List<String>>) -> Unit {

    override fun invoke(triple: Triple<Genre?, RankingType?, List<String>>) {
        val (genre, rankingType, conceptIds) = triple
        val g = presenter

        // Skipped when the binding is null, so no adapter is built.
        g.binding?.recyclerView?.let { view ->
            val server = g.server
            val locale = g.locale
            val lifecycleOwner = g.viewLifecycleOwner
            val adapter = ConceptRankingAdapter(server, locale, lifecycleOwner, genre, rankingType, conceptIds)
            view.adapter = adapter
        }
    }
}
