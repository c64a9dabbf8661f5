package app.dayfilter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import app.ranking.detail2.TagDetailFragment
import app.recent2.ZaldaRoFragment
import settings.account.AccountSettingsFragment
import app.membership.purchase.MembershipSettingsFragment2
import fragments.ParentFragments

/**
 * Returns Any so one class can hand back either a ViewModelStore or the Fragment itself, chosen by
 * id.
 */
class ParentViewModelStoreLambda(private val fragment: Fragment, private val id: Int) :
    Function0<Any> {

    /**
     * Maps the id to the parent fragment class whose store is used. Ids not listed here, such as
     * 25, fall through to TagDetailFragment.
     */
    private fun parentViewModelStore(): ViewModelStore {
        return when (id) {
            1 -> ParentFragments.viewModelStore(ZaldaRoFragment::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            2 -> ParentFragments.viewModelStore(ZaldaRoFragment::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            5 -> ParentFragments.viewModelStore(AccountSettingsFragment::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            8 -> ParentFragments.viewModelStore(AccountSettingsFragment::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            10 -> ParentFragments.viewModelStore(AccountSettingsFragment::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            19 -> ParentFragments.viewModelStore(MembershipSettingsFragment2::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            20 -> ParentFragments.viewModelStore(MembershipSettingsFragment2::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            21 -> ParentFragments.viewModelStore(MembershipSettingsFragment2::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
            else -> ParentFragments.viewModelStore(TagDetailFragment::class.java, fragment, "findParentFragment(PF::class).viewModelStore")
        }
    }

    // Ids without a parent store hand back the fragment itself as the owner.
    override fun invoke(): Any {
        return when (id) {
            // Keep this list in step with the ids above. An id mapped there but missing here gets
            // the fragment instead of the parent store.
            1, 2, 5, 8, 10, 19, 20, 21, 25 -> parentViewModelStore()
            else -> fragment
        }
    }
}
