package search.artists.lambdas

import androidx.lifecycle.ViewModelStoreOwner

// kinds 0 to 23 return a view model store owner, 25 copies to a list, the rest only run the producer
// (kind 24, an R8-merged unwrap of a library element that no caller uses, stays out)
class OwnerProvider(
	private val `$viewModelStoreOwner` : () -> Any?,
	private val kind : Int
) : Function0<Any?> {
	/**
	 * Each call runs the producer again. Kinds 0 to 23 throw unless it yields a
	 * ViewModelStoreOwner.
	 */
	override fun invoke() : Any? = when(kind) {
		in 0..23 -> `$viewModelStoreOwner`() as ViewModelStoreOwner
		25 -> (`$viewModelStoreOwner`() as Iterable<*>).toList()
		else -> {
			`$viewModelStoreOwner`()
			// The producer's result is discarded.
			Unit
		}
	}
}
