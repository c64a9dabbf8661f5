package app.free.di

import app.component.AppComponent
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
 * The free banner screen's component is MainComponent (banner view model factory in bannerProvider,
 * the free container's view model factory in viewModelFactory); this builds it with the home
 * module first, as FreeBannerFragment's component factory passes the modules.
 */
internal fun FreeBannerComponent(
    homeModule: HomeModule,
    mainNavigationModule: MainNavigationModule,
    syncUserAdultPreferenceModule: SyncUserAdultPreferenceModule,
    getStateMainNavigationModule: GetStateMainNavigationModule,
    getBannersModule: GetBannersModule,
    setFreePreferenceModule: SetFreePreferenceModule,
    getFreePreferenceModule: GetFreePreferenceModule,
    bannerRepositoryModule: BannerRepositoryModule,
    userRepositoryModule: UserRepositoryModule,
    freeRepositoryModule: FreeRepositoryModule,
    freeCacheDataSourceModule: FreeCacheDataSourceModule,
    bannerRemoteApiModule: BannerRemoteApiModule,
    bannerRemoteDataSourceModule: BannerRemoteDataSourceModule,
    freeRemoteApiModule: FreeRemoteApiModule,
    freeRemoteDataSourceModule: FreeRemoteDataSourceModule,
    userRemoteApiModule: UserRemoteApiModule,
    userRemoteDataSourceModule: UserRemoteDataSourceModule,
    userAgreementRemoteApiModule: UserAgreementRemoteApiModule,
    appComponent: AppComponent
): MainComponent = MainComponent(
    mainNavigationModule, homeModule, syncUserAdultPreferenceModule, getStateMainNavigationModule,
    getBannersModule, setFreePreferenceModule, getFreePreferenceModule, bannerRepositoryModule,
    userRepositoryModule, freeRepositoryModule, freeCacheDataSourceModule, bannerRemoteApiModule,
    bannerRemoteDataSourceModule, freeRemoteApiModule, freeRemoteDataSourceModule, userRemoteApiModule,
    userRemoteDataSourceModule, userAgreementRemoteApiModule, appComponent
)
