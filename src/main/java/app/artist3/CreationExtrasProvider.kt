/*
 * Resolves the lazily held owner when invoked and returns its default creation extras, or
 * CreationExtras.Empty when it has no default factory.
 */
package app.artist3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class CreationExtrasProvider(
    @JvmSynthetic internal val ownerLazy: Lazy<*>,
) : Function0<CreationExtras> {
    override public fun invoke(): CreationExtras {
        // The Lazy is initialized here, not at construction.
        val value = ownerLazy.value as ViewModelStoreOwner
        return (if (value is HasDefaultViewModelProviderFactory) {
            value
        } else {
            null
        })?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
