/*
 * Ignores null or empty tag lists and keeps the current adapter. Otherwise it sets a new
 * TagAdapter while the binding exists.
 */
package app.search3

import com.lorvarix.library.data.core.tag.Tag

class TagListObserver(private val fragment: SearchReadyTagsFragment) : (List<Tag>?) -> Unit {

    override fun invoke(items: List<Tag>?) {
        if (items.isNullOrEmpty()) {
            return
        }

        fragment.binding?.list?.let {
            it.adapter = TagAdapter(fragment.viewLifecycleOwner, items)
        }
    }
}
