/*
 * Supplies CreationExtras for ViewModel creation: the owner's default extras when it implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package settings.account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading owner.value resolves the shared lazy owner if nothing has yet.
        val viewModelStoreOwner: ViewModelStoreOwner = owner.value
        val hasDefaultViewModelProviderFactory =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
        return if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else CreationExtras.Empty
    }

}
