/*
 * Base for search result tab screens that the tab listener refreshes on reselect.
 */
package app.search5

import androidx.fragment.app.Fragment

abstract class SearchResultChildFragment : Fragment() {
    abstract fun refresh()
}
