/*
 * Resolves the lazy owner when invoked and returns its default creation extras, or
 * CreationExtras.Empty when it has no default factory.
 */
package app.home.order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider2(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return when (val oWner = owner.value) {
            is HasDefaultViewModelProviderFactory -> oWner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }

}
