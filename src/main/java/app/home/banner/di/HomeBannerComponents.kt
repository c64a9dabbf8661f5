/*
 * Four component classes wrap a HomeComponentImplB and inject the same two fields, the home
 * view-model factory and the image server, into their banner fragment. Each create call builds its
 * own HomeComponentImplB through home(context), or returns null when the context has no app
 * component. Callers must handle that null before inject, which only copies values and keeps no
 * state.
 */
package app.home.banner.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.comic4.ServerEnvironment
import app.di5.HomeComponentImplB
import app.home.banner.HomeTopBannerFragment
import app.home.banner.PublisherBannerFragment
import app.home.banner.SaleBannerFragment
import app.home.banner.UndefinedBannerFragment
import app.home4.AppDependencies
import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule
import com.lorvarix.library.data.home.di.HomeRepositoryModule
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.user.di.UserRepositoryModule
import com.lorvarix.library.domain.genre.excluded.di.CancelStateExcludedGenresModule
import com.lorvarix.library.domain.genre.excluded.di.GetStateExcludedGenresModule
import com.lorvarix.library.domain.home.di.GetHomeContentsModule
import com.lorvarix.library.domain.home.di.GetHomeCurationsModule
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule
import kotlin.jvm.internal.k_2

/**
 * The home banner sections share the home screen's view model, so each of their components is
 * the home component (the one BannerFragment uses) seen from one section fragment: it hands out
 * the home view-model factory and the image server.
 */
internal abstract class HomeBannerComponent(private val home: HomeComponentImplB) {
    /**
     * Each read goes through the home component's viewModelFactory provider again. A value that is
     * not a ViewModelProvider.Factory throws ClassCastException.
     */
    protected val parentPresenterFactory: ViewModelProvider.Factory
        get() = home.viewModelFactory.get() as ViewModelProvider.Factory

    /**
     * Read from the home component's dependencies on each access.
     */
    protected val server: ServerEnvironment
        get() = home.dependencies.serverApi

    /**
     * home builds a new graph from new module instances and the app component. Nothing here caches
     * it between calls.
     */
    companion object {
        /** Null while the context has no app component. */
        fun home(context: Context): HomeComponentImplB? = k_2.appComponent(context)?.let { appComponent ->
            HomeComponentImplB(
                AppDependencies(),
                SyncUserAdultPreferenceModule(),
                GetStateMainNavigationModule(),
                GetHomeContentsModule(),
                GetHomeCurationsModule(),
                CancelStateExcludedGenresModule(),
                GetStateExcludedGenresModule(),
                HomeRepositoryModule(),
                UserRepositoryModule(),
                HomeCacheDataSourceModule(),
                HomeRemoteApiModule(),
                HomeRemoteDataSourceModule(),
                UserRemoteApiModule(),
                UserRemoteDataSourceModule(),
                UserAgreementRemoteApiModule(),
                appComponent
            )
        }
    }
}

/**
 * Injects the top banner fragment. A new component is needed per create call, since the base holds
 * only the one home graph passed in.
 */
internal class HomeTopBannerComponent(home: HomeComponentImplB) : HomeBannerComponent(home) {
    fun inject(fragment: HomeTopBannerFragment) {
        fragment.parentPresenterFactory = parentPresenterFactory
        fragment.server = server
    }

    companion object {
        /**
         * Null when home(context) finds no app component.
         */
        fun create(context: Context): HomeTopBannerComponent? = home(context)?.let { HomeTopBannerComponent(it) }
    }
}

/**
 * Injects the publisher banner fragment with the same factory and server as the other sections.
 */
internal class HomePublisherBannerComponent(home: HomeComponentImplB) : HomeBannerComponent(home) {
    fun inject(fragment: PublisherBannerFragment) {
        fragment.parentPresenterFactory = parentPresenterFactory
        fragment.server = server
    }

    companion object {
        /**
         * Null when home(context) finds no app component.
         */
        fun create(context: Context): HomePublisherBannerComponent? = home(context)?.let { HomePublisherBannerComponent(it) }
    }
}

/**
 * Injects the sale banner fragment with the same two values.
 */
internal class HomeSaleBannerComponent(home: HomeComponentImplB) : HomeBannerComponent(home) {
    fun inject(fragment: SaleBannerFragment) {
        fragment.parentPresenterFactory = parentPresenterFactory
        fragment.server = server
    }

    companion object {
        /**
         * Null when home(context) finds no app component.
         */
        fun create(context: Context): HomeSaleBannerComponent? = home(context)?.let { HomeSaleBannerComponent(it) }
    }
}

/**
 * Injects the undefined banner fragment, the section used for banners of no other kind, with the
 * same two values.
 */
internal class HomeUndefinedBannerComponent(home: HomeComponentImplB) : HomeBannerComponent(home) {
    fun inject(fragment: UndefinedBannerFragment) {
        fragment.parentPresenterFactory = parentPresenterFactory
        fragment.server = server
    }

    companion object {
        /**
         * Null when home(context) finds no app component.
         */
        fun create(context: Context): HomeUndefinedBannerComponent? = home(context)?.let { HomeUndefinedBannerComponent(it) }
    }
}
