package app.home.banner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import app.collections3.CollectionsFragment
import recents.ui.RecentsFragment

/**
 * Store and owner producers of the library screens, told apart by kind: 21 and 27 give the
 * activity's store (the shared library view model), 22 the store of the enclosing
 * CollectionsFragment, 25 that of the enclosing RecentsFragment, and the other kinds the fragment
 * itself as the owner.
 */
class ParentViewModelStoreProvider(private val fragment: Fragment, private val kind: Int) : () -> Any {

    private fun parentStore(type: Class<out Fragment>): ViewModelStore {
        var parent = fragment.parentFragment
        while (parent != null && !type.isInstance(parent)) {
            parent = parent.parentFragment
        }
        return (parent ?: throw IllegalStateException("No parent fragment of type ${type.simpleName}")).viewModelStore
    }

    /** The store kinds, typed as the store producer that createViewModelLazy takes. */
    fun storeProducer(): () -> ViewModelStore = { invoke() as ViewModelStore }

    override fun invoke(): Any = when (kind) {
        21, 27 -> fragment.requireActivity().viewModelStore
        22 -> parentStore(CollectionsFragment::class.java)
        25 -> parentStore(RecentsFragment::class.java)
        else -> fragment
    }
}
