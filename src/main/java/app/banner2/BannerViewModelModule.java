package app.banner2;

/**
 * Dagger module of the recent books banner component (BannerComponent); the banner view model factory bound for it is built by BannerViewModelProvider.
 */
public final class BannerViewModelModule {
}
