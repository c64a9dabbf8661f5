package fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A view model of [owner]'s store, created on first access with the factory from [stateful].
 */
inline fun <reified VM : ViewModel> Fragment.singleViewModel(
    noinline owner: () -> ViewModelStoreOwner,
    noinline stateful: () -> ViewModelProvider.Factory
): Lazy<VM> = createViewModelLazy(VM::class, { owner().viewModelStore }, factoryProducer = stateful)
