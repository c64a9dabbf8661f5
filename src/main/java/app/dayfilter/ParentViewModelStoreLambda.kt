/*
 * Picks the ViewModel owner a fragment should use, chosen by a numeric id. Some ids resolve to the
 * view-model store of a particular enclosing fragment class; every other id resolves to the
 * fragment itself. As a no-argument function, it can be handed straight to lazy view-model
 * delegates. invoke decides between the two cases, and parentViewModelStore chooses the enclosing
 * class.
 */
package app.dayfilter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import app.ranking.detail2.TagDetailFragment
import app.recent2.ZaldaRoFragment
import settings.account.AccountSettingsFragment
import app.membership.purchase.MembershipSettingsFragment2
import app.support.AppUtils

class ParentViewModelStoreLambda(private val fragment: Fragment, private val id: Int) :
    Function0<Any> {

    /**
     * Each branch passes an enclosing fragment class, this fragment and a fixed description string
     * to AppUtils. Id 25 has no branch of its own, so it reaches the else case and resolves
     * against TagDetailFragment.
     */
    private fun parentViewModelStore(): ViewModelStore {
        return when (id) {
            1 -> AppUtils.getFragmentViewModelStore(ZaldaRoFragment::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            2 -> AppUtils.getFragmentViewModelStore(ZaldaRoFragment::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            5 -> AppUtils.getFragmentViewModelStore(AccountSettingsFragment::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            8 -> AppUtils.getFragmentViewModelStore(AccountSettingsFragment::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            10 -> AppUtils.getFragmentViewModelStore(AccountSettingsFragment::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            19 -> AppUtils.getFragmentViewModelStore(MembershipSettingsFragment2::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            20 -> AppUtils.getFragmentViewModelStore(MembershipSettingsFragment2::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            21 -> AppUtils.getFragmentViewModelStore(MembershipSettingsFragment2::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            else -> AppUtils.getFragmentViewModelStore(TagDetailFragment::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
        }
    }

    // Ids without a parent store hand back the fragment itself as the owner.
    override fun invoke(): Any {
        return when (id) {
            // Only these ids reach parentViewModelStore. For example, ids 5 and 8 use
            // AccountSettingsFragment's store, while id 0 (as SeriesFragment passes) returns the
            // fragment.
            1, 2, 5, 8, 10, 19, 20, 21, 25 -> parentViewModelStore()
            else -> fragment
        }
    }
}
