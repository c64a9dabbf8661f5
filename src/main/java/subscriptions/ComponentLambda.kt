/*
 * A zero-argument function object that the subscriptions fragment passes to lazy. It returns one
 * of two values, chosen by the kind given at construction. Kind 0 builds the screen's dependency
 * component. It reads the app component from the fragment's context and feeds it, together with a
 * fresh instance of every module, into the generated builder. Any other kind returns an
 * ItemInsertedObserver bound to the fragment. The fragment wraps one instance of each kind in
 * lazy, so the body runs on the first read of that lazy value, and the result is kept for the life
 * of the fragment.
 */
package subscriptions

import app.library.factory.ApplicationDependencies
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule
import com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.user.agreement.di.UserAgreementRepositoryModule
import com.lorvarix.library.data.user.di.UserRepositoryModule
import com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule
import com.lorvarix.library.domain.comic.subscriptions.di.GetStateSubscriptionsChangedModule
import com.lorvarix.library.domain.comic.subscriptions.di.GetStateSubscriptionsSearchModule
import com.lorvarix.library.domain.comic.subscriptions.di.GetSubscriptionsModule
import com.lorvarix.library.domain.comic.subscriptions.di.GetSubscriptionsPreferenceModule
import com.lorvarix.library.domain.comic.subscriptions.di.InitializeSubscriptionsSearchModule
import com.lorvarix.library.domain.comic.subscriptions.di.RemoveSubscriptionsModule
import com.lorvarix.library.domain.comic.subscriptions.di.SetNotificationForSubscriptions
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsChangedModule
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsSearchModule
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule
import com.lorvarix.library.domain.user.agreement.di.GetUserAgreementsModule
import com.lorvarix.library.domain.user.agreement.di.SetUserAgreementsModule
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule
import app.eltetec.DaggerUserLibraryComponent
import app.component.appComponent
import kotlin.jvm.internal.Lambda


/**
 * Extending Lambda with arity 0 and implementing () -> Any? lets an instance stand wherever a
 * no-argument Kotlin function is expected, such as lazy(). The caller casts the Any? result to the
 * type it expects for the kind it passed.
 */
class ComponentLambda(val fragment: SubscriptionsFragment, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // kind 0 yields the component (or null); every other value, such as the 1 used for the
        // adapter observer, yields the observer.
        when (kind) {
            0 -> {
                // With no context there is nothing to take the app component from, so null is
                // returned. Because the caller caches it in lazy, that null stays the component's
                // value, and onAttach then skips all injection.
                val appComponent = fragment.context?.appComponent ?: return null
                // Each module gets a new instance on every build, and platformDependencies
                // receives the app component read above. build() returns the component whose
                // providers onAttach reads the view model factories and shared services from.
                return DaggerUserLibraryComponent.builder()
                    .applicationDependencies(ApplicationDependencies())
                    .userPreferenceModule(SubscriptionsModule())
                    .syncUserAdultPreferenceModule(SyncUserAdultPreferenceModule())
                    .getStateMainNavigationModule(GetStateMainNavigationModule())
                    .getUserAgreementsModule(GetUserAgreementsModule())
                    .setUserAgreementsModule(SetUserAgreementsModule())
                    .setNotificationForSubscriptions(SetNotificationForSubscriptions())
                    .getStateLibraryPreferenceModule(GetStateLibraryPreferenceModule())
                    .setLibraryPreferenceModule(SetLibraryPreferenceModule())
                    .getSubscriptionsModule(GetSubscriptionsModule())
                    .removeSubscriptionsModule(RemoveSubscriptionsModule())
                    .getSubscriptionsPreferenceModule(GetSubscriptionsPreferenceModule())
                    .getStateSubscriptionsChangedModule(GetStateSubscriptionsChangedModule())
                    .setSubscriptionsChangedModule(SetSubscriptionsChangedModule())
                    .initializeSubscriptionsSearchModule(InitializeSubscriptionsSearchModule())
                    .getStateSubscriptionsSearchModule(GetStateSubscriptionsSearchModule())
                    .setSubscriptionsSearchModule(SetSubscriptionsSearchModule())
                    .userRepositoryModule(UserRepositoryModule())
                    .userAgreementRepositoryModule(UserAgreementRepositoryModule())
                    .libraryRepositoryModule(LibraryRepositoryModule())
                    .subscriptionsRepositoryModule(SubscriptionsRepositoryModule())
                    .subscriptionsCacheDataSourceModule(SubscriptionsCacheDataSourceModule())
                    .userRemoteApiModule(UserRemoteApiModule())
                    .userRemoteDataSourceModule(UserRemoteDataSourceModule())
                    .userAgreementRemoteApiModule(UserAgreementRemoteApiModule())
                    .userAgreementRemoteDataSourceModule(UserAgreementRemoteDataSourceModule())
                    .subscriptionsRemoteApiModule(SubscriptionsRemoteApiModule())
                    .subscriptionsRemoteDataSourceModule(SubscriptionsRemoteDataSourceModule())
                    .platformDependencies(appComponent)
                    .build()
            }
            else -> return ItemInsertedObserver(fragment)
        }
    }
}
