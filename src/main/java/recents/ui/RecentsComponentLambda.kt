/*
 * Lazy producer for the recents screen, with kind choosing the result. Kind 0 builds a
 * RecentsLibraryComponent from the fragment's context. It looks up the app component with
 * k_2.appComponent and passes it last, after fresh instances of the dependencies, scope and every
 * module class, to the component constructor. Any other kind returns a PresenterFactoryLambda for
 * the fragment, which is a function and not a factory.
 */
package recents.ui

import app.library.di.RecentsLibraryComponent
import app.library.factory.ApplicationDependencies
import app.recents.di.RecentsUseCaseScope
import com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule
import com.lorvarix.library.data.comic.recents.di.RecentsRepositoryModule
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.user.di.UserRepositoryModule
import com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule
import com.lorvarix.library.domain.comic.recents.di.GetRecentsModule
import com.lorvarix.library.domain.comic.recents.di.GetRecentsPreferenceModule
import com.lorvarix.library.domain.comic.recents.di.GetStateRecentsChangedModule
import com.lorvarix.library.domain.comic.recents.di.GetStateRecentsSearchModule
import com.lorvarix.library.domain.comic.recents.di.InitializeRecentsSearchModule
import com.lorvarix.library.domain.comic.recents.di.RemoveRecentsModule
import com.lorvarix.library.domain.comic.recents.di.SetRecentsChangedModule
import com.lorvarix.library.domain.comic.recents.di.SetRecentsSearchModule
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule
import kotlin.jvm.internal.k_2

class RecentsComponentLambda(
    private val fragment: RecentsFragment,
    private val kind: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Only 0 builds the component; every other value takes the else branch. The result type is
        // Any?, so callers must cast according to the kind they passed.
        when (kind) {
            0 -> {
                // fragment.context is null before the fragment is attached and after it detaches,
                // so invoking kind 0 then falls through to the null return.
                val applicationContext = fragment.context
                applicationContext?.let {
                    // The fragment's context is passed as is; a null result also ends at the null
                    // return.
                    val appComponent = k_2.appComponent(it)
                    appComponent?.let {
                       // Every module is a new instance on each call, so two kind-0 calls give two
                       // components built from separate module objects.
                       return RecentsLibraryComponent(
                           ApplicationDependencies(),
                           RecentsUseCaseScope(),
                           SyncUserAdultPreferenceModule(),
                           GetStateMainNavigationModule(),
                           GetRecentsModule(),
                           RemoveRecentsModule(),
                           GetStateLibraryPreferenceModule(),
                           SetLibraryPreferenceModule(),
                           GetRecentsPreferenceModule(),
                           GetStateRecentsChangedModule(),
                           SetRecentsChangedModule(),
                           InitializeRecentsSearchModule(),
                           GetStateRecentsSearchModule(),
                           SetRecentsSearchModule(),
                           UserRepositoryModule(),
                           LibraryRepositoryModule(),
                           RecentsRepositoryModule(),
                           RecentsCacheDataSourceModule(),
                           UserRemoteApiModule(),
                           UserRemoteDataSourceModule(),
                           UserAgreementRemoteApiModule(),
                           RecentsRemoteApiModule(),
                           RecentsRemoteDataSourceModule(), it)
                    }
                }
                // Reached when there is no context or k_2.appComponent returned null, so callers must handle
                // null.
                return null
            }

            else -> return PresenterFactoryLambda(fragment)
        }
    }


}
