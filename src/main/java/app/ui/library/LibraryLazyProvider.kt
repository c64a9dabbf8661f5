/*
 * Supplies the fragment's lazily computed values by kind. Kind 0 builds a LibraryComponent from
 * the app component with fresh module instances, and kind 1 reports whether the user session is
 * active. Any other kind builds the AdultToggleMenu. The menu receives a lambda that creates a new
 * kind-1 provider on each call, so the session state is read when asked rather than once, together
 * with handlers of kinds 2 and 3 for the access request and the search action.
 */
package app.ui.library

import norbezo.AdultToggleMenu
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.user.di.UserRepositoryModule
import com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule
import component.appComponentOf
import app.library.factory.ApplicationDependencies
import app.injection.user.LibraryComponent

class LibraryLazyProvider(private val kind: Int, private val fragment: LibraryFragment) : () -> Any? {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The result is null when the fragment has no context or appComponentOf finds no
                // component. onAttach then leaves its dependencies unset.
                val component = fragment.context?.let {
                    appComponentOf(it)?.run {
                        LibraryComponent(
                            ApplicationDependencies(),
                            SyncUserAdultPreferenceModule(),
                            GetStateMainNavigationModule(),
                            GetStateLibraryPreferenceModule(),
                            SetLibraryPreferenceModule(),
                            UserRepositoryModule(),
                            LibraryRepositoryModule(),
                            UserRemoteApiModule(),
                            UserRemoteDataSourceModule(),
                            UserAgreementRemoteApiModule(),
                            this
                        )
                    }
                }
                return component
            }
            1 -> {
                // This relies on userViewModel, which only onAttach assigns; called earlier it
                // throws.
                return fragment.userViewModel.isSessionActive()
            }
            else -> {
                return AdultToggleMenu(
                    fragment,
                    { LibraryLazyProvider(1, fragment)() as Boolean },
                    LibraryActionHandler(2, fragment),
                    LibraryActionHandler(3, fragment)
                )
            }
        }
    }
}
