/*
 * Marks which order button is selected from a Pair whose second element is the order value: New
 * selects the title view, Popular selects the count view, and any other value or null changes
 * nothing.
 */
package app.free.ui

import com.lorvarix.library.data.core.free.FreePreference

class FreeOrderSelectionHandler(private val owner: FreeGenresFragment) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val type = (result as Pair<*, *>).second as String?
        type?.let { order ->
            val binding = owner.binding

            when (order) {
                FreePreference.Order.New.value -> {
                    binding?.titleView?.isSelected = true
                    binding?.countView?.isSelected = false
                }
                FreePreference.Order.Popular.value -> {
                    binding?.titleView?.isSelected = false
                    binding?.countView?.isSelected = true
                }
            }
        }
    }
}
