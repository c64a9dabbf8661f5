/*
 * Chooses by an integer kind what a fragment uses as its view model owner. Depending on the kind,
 * that is either the fragment itself or the view model store of a specific ancestor fragment type
 * found through findParentFragment. invoke returns Any, so each caller must cast to what its kind
 * yields.
 */
package app.mainmenu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import app.ranking6.RankingFragment
import app.search.SearchReadyFragment
import fragment.findParentFragment
import app.comic.purchase2.PurchaseFragment
import explore.ExploreFragment
import presents.PresentsFragment
import search.preview.SearchPreviewFragment

class ParentViewModelOwnerProvider(private val fragment: Fragment, private val kind: Int) :
    () -> Any {
    /**
     * Kinds 7 and 10 share RankingFragment, 16 and 17 share SearchPreviewFragment, and 19 and 21
     * share SearchReadyFragment. Every other kind, including 9, resolves to ExploreFragment.
     */
    fun findParentViewModelStore(): ViewModelStore = when (kind) {
        3 -> fragment.findParentFragment(PresentsFragment::class).viewModelStore
        5 -> fragment.findParentFragment(PurchaseFragment::class).viewModelStore
        7 -> fragment.findParentFragment(RankingFragment::class).viewModelStore
        9 -> fragment.findParentFragment(ExploreFragment::class).viewModelStore
        10 -> fragment.findParentFragment(RankingFragment::class).viewModelStore
        16 -> fragment.findParentFragment(SearchPreviewFragment::class).viewModelStore
        17 -> fragment.findParentFragment(SearchPreviewFragment::class).viewModelStore
        19 -> fragment.findParentFragment(SearchReadyFragment::class).viewModelStore
        21 -> fragment.findParentFragment(SearchReadyFragment::class).viewModelStore
        else -> fragment.findParentFragment(ExploreFragment::class).viewModelStore
    }

    // Some kinds hand out the fragment itself, the others a parent fragment's view model store.
    override fun invoke(): Any = when (kind) {
        // Kind 0 is the one MainNavigationFragment uses, so its view model lives in the fragment's
        // own store.
        0, 1, 2 -> fragment
        3 -> findParentViewModelStore()
        4 -> fragment
        5 -> findParentViewModelStore()
        6 -> fragment
        7 -> findParentViewModelStore()
        8 -> fragment
        9 -> findParentViewModelStore()
        10 -> findParentViewModelStore()
        11, 12, 13, 14, 15 -> fragment
        16 -> findParentViewModelStore()
        17 -> findParentViewModelStore()
        18 -> fragment
        19 -> findParentViewModelStore()
        20 -> fragment
        21 -> findParentViewModelStore()
        // Any kind above 28 or below 0 falls to else and so to ExploreFragment's store.
        22, 23, 24, 25, 26, 27, 28 -> fragment
        else -> findParentViewModelStore()
    }
}
