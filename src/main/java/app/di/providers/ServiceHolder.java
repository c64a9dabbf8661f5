/*
 * Holds the front banner presenter for one navigation tracker and injects it, together with the
 * app's SharedPreferences, into FrontBannerDialogFragment.
 */
package app.di.providers;

import app.collections3.NavigationTracker;

import app.component.AppComponent;

import app.promo.frontbanner.FrontBannerDialogFragment;
import app.promo.frontbanner.PromotionDialog;

public final class ServiceHolder {
    public final AppComponent appComponent;
    public javax.inject.Provider service;

    public ServiceHolder(NavigationTracker navigationTracker, AppComponent provider) {
        this.appComponent = provider;
        // Index 0 makes ServiceFactory build the front banner presenter, with the navigation tracker as its
        // source.
        service = dagger.internal.DoubleCheck.provider(new ServiceFactory(navigationTracker,0));
    }

    public void inject(FrontBannerDialogFragment fragment) {
        // Every fragment injected through the same holder receives the same presenter; the
        // preferences are fetched from the app component on each call.
        fragment.setPresenter((PromotionDialog) service.get());
        fragment.setPreferences(appComponent.getSharedPreferences());
    }
}
