/*
 * Supplies creation extras for a lazily resolved store owner: the owner's default extras when it
 * has a default factory, otherwise CreationExtras.Empty.
 */
package settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Reading owner.value resolves the lazy owner at this point.
        val defaultViewModelCreationExtras = owner.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                null
            }
        }
        return defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
