/*
 * Dagger factory that builds one of four components, chosen by the type given at construction:
 * bookmark use cases, a genre view model, a content list view model or a sale banners view model.
 * On every get call it resolves all five providers and null-checks the module by calling getClass
 * on it. It then checks each resolved dependency under its parameter name and returns a new
 * instance. The providers are untyped, so what each slot means depends on type, and the caller
 * must wire them in the order the chosen branch expects.
 */
package app.provider;

import app.auth.UserSessionRepository;
import app.bookmark3.BookmarkUseCases;
import app.collections3.NavigationTracker;
import app.comic4.ServerEnvironment;
import app.comics.content.ContentListViewModel;
import app.comics.list.GenreViewModel;
import app.core.rx.AppDispatchers;
import app.di7.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.push2.EventApiService;
import app.push2.InventoryService;
import app.push2.SoltaBexApiService;
import app.push2.UserApi;
import app.sale.banner.SaleBannersViewModel;
import auth.ArtistNavigator;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.comic.bookmark.GetBookmarkSettings;
import com.lorvarix.library.domain.comic.bookmark.GetBookmarkTime;
import com.lorvarix.library.domain.comic.bookmark.RemoveBookmarkLocation;
import com.lorvarix.library.domain.comic.bookmark.SetBookmarkLocation;
import com.lorvarix.library.domain.comic.bookmark.SetBookmarkTime;
import com.lorvarix.library.domain.genre.GetGenres;
import settings2.AccountSettingsIntents;

public final class ComponentProvider implements Factory {
    public final int type;
    /**
     * The module's expected class depends on type. Each branch casts it and uses it only for its
     * null check, so a module of the wrong class fails with ClassCastException.
     */
    public final Object module;
    /**
     * The five slots are positional, and their order must match the component that type selects.
     * For example, slot one is SetBookmarkTime for type 0 but AppDispatchers for every other type.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    public ComponentProvider(Object module, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, int type) {
        this.type = type;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        // These local names run in reverse: provider5 is firstProvider and provider is
        // fifthProvider.
        Provider provider = this.fifthProvider;
        Provider provider2 = this.fourthProvider;
        Provider provider3 = this.thirdProvider;
        Provider provider4 = this.secondProvider;
        Provider provider5 = this.firstProvider;
        Object obj = this.module;
        // type selects which component this factory builds
        switch (this.type) {
            case 0:
                // Type 0: slots one to five supply set and get bookmark time, set and remove
                // bookmark location, and bookmark settings, in the order BookmarkUseCases takes
                // them.
                ArtistNavigator artistNavigator = (ArtistNavigator) obj;
                SetBookmarkTime setBookmarkTime = (SetBookmarkTime) provider5.get();
                GetBookmarkTime getBookmarkTime = (GetBookmarkTime) provider4.get();
                SetBookmarkLocation setBookmarkLocation = (SetBookmarkLocation) provider3.get();
                RemoveBookmarkLocation removeBookmarkLocation = (RemoveBookmarkLocation) provider2.get();
                GetBookmarkSettings getBookmarkSettings = (GetBookmarkSettings) provider.get();
                // getClass here only forces a NullPointerException when the module is null. By
                // this point all five providers have already been resolved.
                artistNavigator.getClass();
                Intrinsics.checkNotNullParameter(setBookmarkTime, "setBookmarkTime");
                Intrinsics.checkNotNullParameter(getBookmarkTime, "getBookmarkTime");
                Intrinsics.checkNotNullParameter(setBookmarkLocation, "setBookmarkLocation");
                Intrinsics.checkNotNullParameter(removeBookmarkLocation, "removeBookmarkLocation");
                Intrinsics.checkNotNullParameter(getBookmarkSettings, "getBookmarkSettings");
                return new BookmarkUseCases(setBookmarkTime, getBookmarkTime, setBookmarkLocation, removeBookmarkLocation, getBookmarkSettings);
            case 1:
                // Type 1: the slots carry dispatchers, user session, EventApiService,
                // SoltaBexApiService and GetGenres, in GenreViewModel's argument order.
                NavigationTracker navigationTracker = (NavigationTracker) obj;
                AppDispatchers appDispatchers = (AppDispatchers) provider5.get();
                UserSessionRepository userSessionRepository = (UserSessionRepository) provider4.get();
                EventApiService eventApiService = (EventApiService) provider3.get();
                SoltaBexApiService soltaBexApiService = (SoltaBexApiService) provider2.get();
                GetGenres getGenres = (GetGenres) provider.get();
                navigationTracker.getClass();
                Intrinsics.checkNotNullParameter(appDispatchers, "baseCoroutineScope");
                Intrinsics.checkNotNullParameter(userSessionRepository, "userViewModel");
                Intrinsics.checkNotNullParameter(eventApiService, "eventApi");
                Intrinsics.checkNotNullParameter(soltaBexApiService, "soltaBexApi");
                Intrinsics.checkNotNullParameter(getGenres, "getGenres");
                return new GenreViewModel(appDispatchers, userSessionRepository, eventApiService, soltaBexApiService, getGenres);
            case 2:
                // Type 2 shares its module class with the default branch but builds
                // ContentListViewModel. ServerEnvironment sits in slot two and UserApi in slot
                // four.
                AccountSettingsIntents accountSettingsIntents = (AccountSettingsIntents) obj;
                AppDispatchers appDispatchers2 = (AppDispatchers) provider5.get();
                ServerEnvironment serverEnvironment = (ServerEnvironment) provider4.get();
                UserSessionRepository userSessionRepository2 = (UserSessionRepository) provider3.get();
                UserApi userApi = (UserApi) provider2.get();
                GetGenres getGenres2 = (GetGenres) provider.get();
                accountSettingsIntents.getClass();
                Intrinsics.checkNotNullParameter(appDispatchers2, "baseCoroutineScope");
                Intrinsics.checkNotNullParameter(serverEnvironment, "server");
                Intrinsics.checkNotNullParameter(userSessionRepository2, "userViewModel");
                Intrinsics.checkNotNullParameter(userApi, "userApi");
                Intrinsics.checkNotNullParameter(getGenres2, "getGenres");
                return new ContentListViewModel(appDispatchers2, serverEnvironment, userSessionRepository2, userApi, getGenres2);
            default:
                // Any type other than 0, 1 or 2 lands here, so a value such as 3 or -1 produces
                // SaleBannersViewModel. In this branch Store sits in slot two and
                // ServerEnvironment moves to slot three.
                AccountSettingsIntents accountSettingsIntents2 = (AccountSettingsIntents) obj;
                AppDispatchers appDispatchers3 = (AppDispatchers) provider5.get();
                Store store = (Store) provider4.get();
                ServerEnvironment serverEnvironment2 = (ServerEnvironment) provider3.get();
                UserSessionRepository userSessionRepository3 = (UserSessionRepository) provider2.get();
                InventoryService inventoryService = (InventoryService) provider.get();
                accountSettingsIntents2.getClass();
                Intrinsics.checkNotNullParameter(appDispatchers3, "baseCoroutineScope");
                Intrinsics.checkNotNullParameter(store, "store");
                Intrinsics.checkNotNullParameter(serverEnvironment2, "server");
                Intrinsics.checkNotNullParameter(userSessionRepository3, "userViewModel");
                Intrinsics.checkNotNullParameter(inventoryService, "inventoryApi");
                return new SaleBannersViewModel(appDispatchers3, store, serverEnvironment2, userSessionRepository3, inventoryService);
        }
    }
}
