/*
 * Creates one of two objects on each get() call, chosen by the id fixed at construction. Both
 * providers are resolved again on every call, so caching comes only from an outer wrapper such as
 * DoubleCheck. Each branch first touches component and then checks the fetched values before
 * constructing.
 */
package app.banner.di;

import app.collections3.NavigationTracker;

import app.di7.Intrinsics;

import app.quadaro.BannerViewModel;

import app.auth.UserSessionRepository;

import app.push2.ApiRequestContext;

import app.store.purchase.PurchaseRequest2;

import com.lorvarix.api.common.enums.Store;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * One factory class serves two bindings, chosen by id. Id 0 builds PurchaseRequest2 from
 * (ApiRequestContext, Store). Any other id builds BannerViewModel from (UserSessionRepository,
 * PurchaseRequest2).
 */
public final class BannerProviderFactory implements Factory {
    public final int id;
    /**
     * Read only to call getClass(), which throws NullPointerException when it is null; the result
     * of that call is discarded.
     */
    public final NavigationTracker component;
    public final Provider firstDependency;
    public final Provider secondDependency;

    public BannerProviderFactory(final NavigationTracker component, final Provider firstDependency, final Provider secondDependency, final int id) {
        this.id = id;
        this.component = component;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    @Override
    public final Object get() {
        final int id = this.id;
        final NavigationTracker navigationTracker = this.component;
        final Provider secondDependency = this.secondDependency;
        final Provider firstDependency = this.firstDependency;
        // Id 0 is the only explicit case. Any other value, not just 1, falls to default and builds
        // a BannerViewModel.
        switch (id) {
            default: {
                // These casts require the providers to hold these types, or a ClassCastException
                // follows. In BannerComponents the second one is the id-0 factory's memoized
                // PurchaseRequest2.
                final UserSessionRepository userViewModel = (UserSessionRepository) firstDependency.get();
                final PurchaseRequest2 getQuadaRoBanners = (PurchaseRequest2) secondDependency.get();
                navigationTracker.getClass();
                Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
                Intrinsics.checkNotNullParameter(getQuadaRoBanners, "getQuadaRoBanners");
                return new BannerViewModel(userViewModel, getQuadaRoBanners);
            }
            case 0: {
                final ApiRequestContext bannerApi = (ApiRequestContext) firstDependency.get();
                final Store store = (Store) secondDependency.get();
                navigationTracker.getClass();
                Intrinsics.checkNotNullParameter(bannerApi, "bannerApi");
                Intrinsics.checkNotNullParameter(store, "store");
                return new PurchaseRequest2(bannerApi, store);
            }
        }
    }
}
