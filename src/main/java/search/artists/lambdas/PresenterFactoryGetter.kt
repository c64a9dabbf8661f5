/*
 * Supplies the fragment's tertiaryFactory, read each time invoke runs rather than captured when
 * this object is built.
 */
package search.artists.lambdas

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.search.result.artists.SearchResultArtistsFragment

class PresenterFactoryGetter(
	private val searchResultArtistsFragment : SearchResultArtistsFragment
) : Function0<ViewModelProvider.Factory> {
	override fun invoke() : ViewModelProvider.Factory {
		return searchResultArtistsFragment.tertiaryFactory
	}
}
