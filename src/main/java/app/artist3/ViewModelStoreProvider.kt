package app.artist3

import androidx.fragment.app.Fragment
import app.books.home.BooksHomeFragment
import app.callanor.CollectionListContainerFragment
import episodelist.EpisodeListFragment
import app.recent3.RecentBooksFragment
import app.support.AppUtils

public class ViewModelStoreProvider(
    @JvmSynthetic internal val fragment: Fragment,
    @JvmSynthetic internal val kind: Int,
) : Function0<Any> {
    // Depending on the kind, supplies the fragment itself, the activity's store or a parent fragment's store.
    override public fun invoke(): Any = when (kind) {
        // These kinds return the fragment as the owner rather than a store, which is why the
        // result type is Any.
        0, 1, 2, 3, 4, 14, 19, 22, 24, 26, 27 -> fragment
        5, 6, 7, 8, 9, 18, 25 -> fragment.requireActivity().viewModelStore
        // Uses the store of an enclosing fragment of the given class, so view models are shared
        // with that parent.
        10 -> AppUtils.getFragmentViewModelStore(
            BooksHomeFragment::class.java,
            fragment,
            "findParentFragment(PF::class).viewModelStore",
        )

        // Kinds 11-13 took the store of a books-home tab fragment that the tree does not hold and
        // that no caller asks for.

        15, 16 -> AppUtils.getFragmentViewModelStore(
            RecentBooksFragment::class.java,
            fragment,
            "findParentFragment(PF::class).viewModelStore",
        )

        // Any kind not listed, such as 23, falls through to the EpisodeListFragment store.
        17, 20, 21 -> AppUtils.getFragmentViewModelStore(
            CollectionListContainerFragment::class.java,
            fragment,
            "findParentFragment(PF::class).viewModelStore",
        )

        else -> AppUtils.getFragmentViewModelStore(
            EpisodeListFragment::class.java,
            fragment,
            "findParentFragment(PF::class).viewModelStore",
        )
    }
}
