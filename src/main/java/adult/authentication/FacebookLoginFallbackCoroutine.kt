/*
 * Provides three fragment callbacks chosen by kind. Kind 1 builds the UserComponent that injects
 * the fragment, kind 0 finishes the activity, and any other kind restarts authentication through
 * requestAuthentication. Kind 1 needs the fragment's context, so it only yields a component once
 * the fragment is attached.
 */
package adult.authentication

import app.support.UserComponent
import user.sync.AccountSyncModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.user.di.UserRepositoryModule
import com.lorvarix.library.domain.user.di.SyncUserModule

class FacebookLoginFallbackCoroutine(val fragment: AdultAuthenticationFragment, val kind: Int) : AuthenticationComponentProvider {
    override fun invoke() = when(kind) {
        0 -> fallbackToLogin()
        1 -> getComponent()
        else -> requestLogin()
    }

    private fun getComponent(): UserComponent? {
        val context = fragment.context
        return if (context != null) {
            // Returns null when there is no app component, which leaves the fragment uninjected.
            val component = kotlin.jvm.internal.k_2.appComponent(context)
            if (component != null)
                UserComponent(
                    AccountSyncModule(), SyncUserModule(), UserRepositoryModule(),
                    UserRemoteApiModule(), UserRemoteDataSourceModule(), UserAgreementRemoteApiModule(),
                    component
                )
            else null
        } else null
    }

    private fun fallbackToLogin() {
        val activity = fragment.activity

        if (activity != null) {
            activity.finish()
        }
    }

    private fun requestLogin() {
        // Each re-run repeats the network check, so every call either syncs or hands a new
        // callback to onSyncFailed.
        fragment.requestAuthentication()
    }
}
