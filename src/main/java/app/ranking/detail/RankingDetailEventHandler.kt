/*
 * Invoked with a payload whose type depends on kind. For kind 0 a String becomes the support
 * action bar title. For any other kind a Boolean drives the swipe-refresh spinner of the
 * fragment's binding.
 */
package app.ranking.detail

import fragment.supportActionBarOf

class RankingDetailEventHandler(private val fragment: RankingDetailFragment,
                                private val kind: Int
): (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val title = p1 as String
                supportActionBarOf(fragment)?.title = title
            }
            else -> {
                val it = p1 as Boolean
                fragment.binding?.swipeRefresh?.isRefreshing = it
            }
        }
    }
}
