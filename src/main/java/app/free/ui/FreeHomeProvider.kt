/*
 * Builds the Free container's component graph from a fixed set of new module instances plus the
 * app component, then injects the container fragment from it. newInstance returns null without a
 * context or app component, so callers must handle that null before calling inject.
 */
package app.free.ui

import androidx.lifecycle.ViewModelProvider
import app.di15.MainComponent
import app.home.HomeModule
import app.home.MainNavigationModule
import com.lorvarix.library.data.banner.di.BannerRepositoryModule
import com.lorvarix.library.data.cache.free.di.FreeCacheDataSourceModule
import com.lorvarix.library.data.free.di.FreeRepositoryModule
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiModule
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceModule
import com.lorvarix.library.data.remote.free.di.FreeRemoteApiModule
import com.lorvarix.library.data.remote.free.di.FreeRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.user.di.UserRepositoryModule
import com.lorvarix.library.domain.banner.di.GetBannersModule
import com.lorvarix.library.domain.free.di.GetFreePreferenceModule
import com.lorvarix.library.domain.free.di.SetFreePreferenceModule
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule

/**
 * The Free tab container's component: the free screens' MainComponent, whose viewModelFactory
 * builds the FreeGenreViewModel the container shares with its children.
 */
class FreeHomeProvider(val component: MainComponent) {

    /**
     * Copies two members of the inner component and a factory into the fragment. The factory cast
     * throws ClassCastException if the provider yields another type.
     */
    fun inject(fragment: FreeContainerFragment) {
        fragment.presenter = component.component.authRepository
        fragment.router = component.component.serverApi
        fragment.viewModelFactory = component.viewModelFactory.get() as ViewModelProvider.Factory
    }

    companion object {
        /** Null while the fragment has no context or no app component is found for it. */
        fun newInstance(fragment: FreeContainerFragment): FreeHomeProvider? {
            // Fragment.context is null before attach and after detach, so a null here stops the
            // build.
            val context = fragment.context ?: return null
            val appComponent = kotlin.jvm.internal.k_2.appComponent(context) ?: return null
            // Each call builds a new MainComponent, so two calls share no module instances.
            return FreeHomeProvider(
                MainComponent(
                    MainNavigationModule(), HomeModule(), SyncUserAdultPreferenceModule(),
                    GetStateMainNavigationModule(), GetBannersModule(), SetFreePreferenceModule(),
                    GetFreePreferenceModule(), BannerRepositoryModule(), UserRepositoryModule(),
                    FreeRepositoryModule(), FreeCacheDataSourceModule(), BannerRemoteApiModule(),
                    BannerRemoteDataSourceModule(), FreeRemoteApiModule(), FreeRemoteDataSourceModule(),
                    UserRemoteApiModule(), UserRemoteDataSourceModule(), UserAgreementRemoteApiModule(),
                    appComponent
                )
            )
        }
    }
}
