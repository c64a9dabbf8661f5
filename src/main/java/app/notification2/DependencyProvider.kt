/*
 * Serves as a no-argument callback for NotificationSettingsFragment in one of two roles chosen by
 * tag. With tag 0 it builds the user agreement dependency component from the application-level
 * component reached through the fragment's context. The fragment's lazy property calls it at most
 * once, on first read in onAttach. With any other tag it finishes the host activity and returns
 * Unit. The fragment hands such an instance to its view model as the finish callback.
 */
package app.notification2

import app.agreement.di.AgreementModuleHolder
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.notification.agreement.di.NotificationAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.notification.agreement.di.NotificationAgreementRemoteDataSourceModule
import com.lorvarix.library.data.user.agreement.di.UserAgreementRepositoryModule
import com.lorvarix.library.data.user.notification.agreement.di.NotificationAgreementRepositoryModule
import com.lorvarix.library.domain.user.agreement.di.GetUserAgreementsModule
import com.lorvarix.library.domain.user.agreement.di.SetUserAgreementsModule
import com.lorvarix.library.domain.user.notification.agreement.di.GetNotificationAgreementModule
import com.lorvarix.library.domain.user.notification.agreement.di.SetNotificationAgreementModule
import app.agreement4.UserAgreementComponent
import kotlin.jvm.internal.k_2

// tag==0 → builds the user agreement component from the app component of the fragment's context
// tag!=0 → finishes the host activity
class DependencyProvider(private val fragment: NotificationSettingsFragment, private val tag: Int) : Function0<Any?> {
    @Override
    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                // With no context, or no result from k_2.appComponent, this returns null. The lazy holding it
                // then keeps that null for good.
                val ctx = fragment.context ?: return null
                val appComponent = k_2.appComponent(ctx) ?: return null
                // A fresh set of modules is created on each call. The arguments bind by position,
                // so their order has to follow the constructor's parameter order.
                UserAgreementComponent(
                    AgreementModuleHolder(),
                    GetUserAgreementsModule(),
                    SetUserAgreementsModule(),
                    GetNotificationAgreementModule(),
                    SetNotificationAgreementModule(),
                    UserAgreementRepositoryModule(),
                    NotificationAgreementRepositoryModule(),
                    UserAgreementRemoteApiModule(),
                    UserAgreementRemoteDataSourceModule(),
                    NotificationAgreementRemoteApiModule(),
                    NotificationAgreementRemoteDataSourceModule(),
                    appComponent,
                )
            }
            else -> {
                // When the fragment is no longer attached to an activity, nothing happens.
                fragment.getActivity()?.finish()
                Unit
            }
        }
    }
}
