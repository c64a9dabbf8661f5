/*
 * Reacts to fragment observers by kind. Kind 0 refetches artists for the parent state whenever a
 * non-null Boolean arrives, and kind 1 drives the refresh spinner. Kind 2 refetches on a non-empty
 * query, and other kinds store a non-empty query on the view model.
 */
package search.artists.lambdas

import com.lorvarix.comics.view.search.result.artists.SearchResultArtistsFragment

// kinds 0 and 1 observe Boolean values, kinds 2 and above observe query strings
class ArtistsFragmentCallback(
	private val searchResultArtistsFragment : SearchResultArtistsFragment,
	private val kind : Int
) : Function1<Any?, Unit> {
	override fun invoke(p1 : Any?) {
		when(kind) {
			// Kinds 0 and 1 cast to Boolean and all others to String, so each instance must
			// observe the matching type.
			0, 1 -> onChanged(p1 as Boolean?)
			else -> onQuery(p1 as String?)
		}
	}
	
	private fun onChanged(value : Boolean?) {
		with(searchResultArtistsFragment) {
			when(kind) {
				0 -> if(value != null) {
					artistsViewModel.fetch(parentViewModel.state.value, false)
				}
				else -> binding?.swipeRefreshLayout?.isRefreshing = value!!
			}
		}
	}
	
	private fun onQuery(query : String?) {
		with(searchResultArtistsFragment) {
			when(kind) {
				2 -> if(!query.isNullOrEmpty()) {
					artistsViewModel.fetch(parentViewModel.state.value, false)
				}
				else -> if(!query.isNullOrEmpty()) {
					artistsViewModel.query = query
				}
			}
		}
	}
}
