/*
 * Gives the creation extras for building a ViewModel from a lazily obtained owner. It uses the
 * owner's default extras when the owner supplies a default factory, and CreationExtras.Empty
 * otherwise.
 */
package comic.viewer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasGetter(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras {

        // Reading ownerLazy.value creates the owner on the first call if it does not exist yet.
        return ownerLazy.value.run {

            (this as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }

    }
}
