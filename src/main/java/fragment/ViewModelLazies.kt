package fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * A lazy view model of the given class from the produced store and factory; nothing is created
 * until the first read.
 */
fun <VM : ViewModel> Fragment.viewModelLazy(
    clazz: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory,
): Lazy<VM> = createViewModelLazy(clazz, storeProducer, factoryProducer = factoryProducer)
