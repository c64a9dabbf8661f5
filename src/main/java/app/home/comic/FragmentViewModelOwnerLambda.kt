/*
 * Supplies CreationExtras for a ViewModel lazy. It gives the owner's default extras when the owner
 * has a default factory, and CreationExtras.Empty otherwise. It reads the lazy owner only when
 * called.
 */
package app.home.comic

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelOwnerLambda(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val storeOwner = owner.value
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
