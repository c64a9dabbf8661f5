/*
 * Looks up the search-result graph's back stack entry through the fragment's NavController on each
 * call. The lookup throws if that graph is not on the back stack.
 */
package app.search.result

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.lorvarix.comics.R
import kotlin.jvm.internal.Lambda

internal class BackStackEntryLambda(
    private val fragment: Fragment,
    private val mode: Int
) : Lambda<NavBackStackEntry>(0),
    () -> NavBackStackEntry {
    override fun invoke() = fragment.findNavController().getBackStackEntry(R.id.nav_graph_search_result)
}
