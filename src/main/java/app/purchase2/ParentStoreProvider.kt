/*
 * Maps an integer type code to what a scoped view model should use: either the fragment itself as
 * owner, or a view model store taken from the activity or from a particular ancestor fragment.
 */
package app.purchase2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import app.free.ui.FreeContainerFragment
import app.home3.HomeFragment
import fragment.findParentFragment
import comic.viewer.ComicViewerFragment
import explore.detail.ContainerFragment

public class ParentStoreProvider(
    private val fragment: Fragment,
    private val type: Int
) : Function0<Any> {
    /**
     * Any code not listed, for example 27, resolves against the ComicViewerFragment ancestor.
     */
    public fun viewModelStore(): ViewModelStore = when (type) {
        1 -> fragment.requireActivity().viewModelStore
        3, 5, 7 -> fragment.findParentFragment(HomeFragment::class).viewModelStore
        10, 13, 15, 17 -> fragment.findParentFragment(FreeContainerFragment::class).viewModelStore
        19, 21, 23, 25 -> fragment.findParentFragment(ContainerFragment::class).viewModelStore
        else -> fragment.findParentFragment(ComicViewerFragment::class).viewModelStore
    }

    // Owner types return the fragment itself, store types return a view model store
    public override operator fun invoke(): Any = when (type) {
        // Example: code 4 returns the fragment. Code 5 is not listed here, so it goes to
        // viewModelStore, which picks the HomeFragment ancestor's store.
        0, 2, 4, 6, 8, 9, 11, 12, 14, 16, 18, 20, 22, 24, 26 -> fragment
        else -> viewModelStore()
    }
}
