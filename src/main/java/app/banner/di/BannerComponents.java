/*
 * Wires the banner screen's objects from an app component. Three ComponentProvider sources feed
 * two BannerProviderFactory bindings, and each binding is wrapped in DoubleCheck so it is built at
 * most once per BannerComponents instance. The id-0 binding builds a PurchaseRequest2 that feeds
 * the id-1 binding, and the BannerViewModel from that binding is what getViewModelProvider hands
 * out.
 */
package app.banner.di;

import app.collections3.NavigationTracker;

import app.component.AppComponent;

import app.core.di.ComponentProvider;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class BannerComponents {
    public ComponentProvider bannerService;
    public Provider bannerUseCaseProvider;
    public Provider bannerViewModelProvider;

    public BannerComponents(final NavigationTracker navigationTracker, final AppComponent appComponent) {
        this.bannerService = new ComponentProvider(appComponent, 20);
        final ComponentProvider componentProvider2 = new ComponentProvider(appComponent, 19);
        final ComponentProvider componentProvider3 = new ComponentProvider(appComponent, 21);
        // By the factory's casts, componentProvider2 must supply an ApiRequestContext and
        // componentProvider3 a Store, and bannerService later supplies a UserSessionRepository.
        this.bannerUseCaseProvider = DoubleCheck.provider(new BannerProviderFactory(navigationTracker, componentProvider2, componentProvider3, 0));
        final ComponentProvider bannerService = this.bannerService;
        // bannerUseCaseProvider must be assigned before this line; reversing these two steps would
        // pass null as the view model's PurchaseRequest2 source.
        this.bannerViewModelProvider = DoubleCheck.provider(new BannerProviderFactory(navigationTracker, bannerService, this.bannerUseCaseProvider, 1));
    }

    /** The banner graph of the context's app component; null without one. */
    public static BannerComponents create(android.content.Context context) {
        AppComponent appComponent = app.component.AppComponentsKt.getAppComponent(context);
        return appComponent == null ? null : new BannerComponents(new NavigationTracker(5), appComponent);
    }

    @SuppressWarnings("unchecked")
    public final Provider<app.quadaro.BannerViewModel> getViewModelProvider() {
        return bannerViewModelProvider;
    }
}
