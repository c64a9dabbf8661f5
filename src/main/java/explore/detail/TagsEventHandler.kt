/*
 * Dispatches on kind. Kind 0 sets the refresh spinner from a Boolean. Any other kind unpacks a Tag
 * and preference pair and opens that tag's detail.
 */
package explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.tag.Tag

class TagsEventHandler(
        private val fragment: ExploreDetailFragment,
        private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val it = p1 as Boolean
                val binding = fragment.binding
                binding?.refreshLayout?.isRefreshing = it
            }
            else -> {
                // The generic cast is unchecked, so a Pair holding the wrong types fails only when
                // its parts are used.
                val (tag, pref) = p1 as Pair<Tag, ExploreDetailPreference>
                // False is passed through unchanged to showTagDetail.
                fragment.showTagDetail(tag, pref, false)
            }
        }
    }
}
