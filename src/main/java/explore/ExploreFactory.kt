/*
 * Builds the objects the explore fragment needs, picking what to build by the kind fixed at
 * construction. Kind 0 puts together a UserDataComponent around the app component. Kind 1 reports
 * whether the user session is active. Any other kind creates the AdultToggleMenu and wires it to a
 * new kind 1 factory for the session check and to event handlers of kinds 2 and 3.
 */
package explore

import norbezo.AdultToggleMenu
import app.di.userdata.UserDataComponent
import app.explore2.UserUseCaseRegistry
import com.lorvarix.library.data.explore.di.ExploreRepositoryModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.user.di.UserRepositoryModule
import com.lorvarix.library.domain.explore.di.GetStateExplorePreferenceModule
import com.lorvarix.library.domain.explore.di.SetExplorePreferenceModule
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule

// kind 0: injection component, 1: session state, else: adult toggle menu
class ExploreFactory(private val fragment: ExploreFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {

            // Yields null when the fragment has no context or no app component is found; the
            // fragment's safe cast then leaves its lateinit fields unset.
            return fragment.context?.let { context ->
                val component = kotlin.jvm.internal.k_2.appComponent(context)
                component?.let {
                    UserDataComponent(
                        UserUseCaseRegistry(),
                        SyncUserAdultPreferenceModule(),
                        GetStateMainNavigationModule(),
                        GetStateExplorePreferenceModule(),
                        SetExplorePreferenceModule(),
                        UserRepositoryModule(),
                        ExploreRepositoryModule(),
                        UserRemoteApiModule(),
                        UserRemoteDataSourceModule(),
                        UserAgreementRemoteApiModule(),
                        it
                    )
                }
            }
        }
            // The session is read again on each call, so the menu's session lambda always sees the
            // current state.
            1 -> return fragment.userViewModel.isSessionActive()
            else -> return AdultToggleMenu(

            fragment, { ExploreFactory(fragment, 1)() as Boolean }, ExploreEventHandler(fragment, 2), ExploreEventHandler(fragment, 3)
        )
        }
    }
}
