/*
 * Supplies the fragment's viewModelFactory2, reading the property each time invoke runs rather
 * than when this object is created.
 */
package app.collections3

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Supplies the parent presenter factory of [presenter].
 */
class ParentPresenterFactoryProvider2(@JvmField val presenter: CollectionsFragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return presenter.viewModelFactory2
    }
}
