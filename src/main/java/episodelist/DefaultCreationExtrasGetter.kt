/*
 * Supplies ViewModel creation extras from a lazily resolved owner: its default extras when it
 * implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package episodelist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasGetter(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<Any> {
    override fun invoke(): Any {
        val owner = ownerLazy.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
