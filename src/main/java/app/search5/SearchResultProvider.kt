/*
 * Builds a value for the search result fragment according to kind: a SearchResultComponent
 * provider, a back press or a new tab listener.
 */
package app.search5

import app.search7.AppContextProvider
import com.lorvarix.comics.view.search.result.SearchResultFragment

// kind selects which value this provider builds for the fragment
class SearchResultProvider(private val fragment: SearchResultFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // Null when the fragment has no context or no app component is found.
            0 -> fragment.context?.findToonAppComponent()?.let {
                SearchResultComponent.Provider(
                    AppContextProvider(),
                    it)
            }
            1 -> {
                // Dispatches back as a side effect and returns Unit.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                Unit
            }
            else -> SearchResultTabListener(fragment)
        }
}
