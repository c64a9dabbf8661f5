package app.banner.di;

import app.collections3.NavigationTracker;

import app.component.AppComponent;

import app.core.di.ComponentProvider;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Wires the banner graph. A use-case provider is built from components 19 and 21, and a view-model
 * provider from component 20 plus that use case.
 */
public final class BannerComponents {
    public ComponentProvider bannerService;
    public Provider bannerUseCaseProvider;
    public Provider bannerViewModelProvider;

    public BannerComponents(final NavigationTracker navigationTracker, final AppComponent appComponent) {
        this.bannerService = new ComponentProvider(appComponent, 20);
        final ComponentProvider componentProvider2 = new ComponentProvider(appComponent, 19);
        final ComponentProvider componentProvider3 = new ComponentProvider(appComponent, 21);
        this.bannerUseCaseProvider = DoubleCheck.provider(new BannerProviderFactory(navigationTracker, componentProvider2, componentProvider3, 0));
        final ComponentProvider bannerService = this.bannerService;
        // This reads bannerUseCaseProvider, so the use-case line above must run first. DoubleCheck
        // makes each provider hand out one shared instance.
        this.bannerViewModelProvider = DoubleCheck.provider(new BannerProviderFactory(navigationTracker, bannerService, this.bannerUseCaseProvider, 1));
    }
}
