/*
 * Supplies view model creation extras by resolving the lazy owner on each call. It uses the
 * owner's default extras, or CreationExtras.Empty when the owner has no default factory.
 */
package search.artists.lambdas

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasGetter(
	private val ownerLazy : Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
	override fun invoke() : CreationExtras {
		val owner = ownerLazy.value
		return (owner as? HasDefaultViewModelProviderFactory)
			?.defaultViewModelCreationExtras ?: CreationExtras.Empty
	}
}
