/*
 * Serves one dependency from the application component per instance, chosen by the integer index
 * fixed in the constructor. get() maps indexes 0 to 28 onto getters: indexes 12 and 24 to 28 read
 * a provider field of AppComponent2 inline, and the rest go through five helper methods that each
 * call one AppComponent2 accessor. Every path passes the result through Preconditions.checkNotNull
 * and returns it. Nothing is cached, so each get() asks the component again.
 */
package app.di.settings2;

import app.auth.UserSessionRepository;

import android.accounts.AccountManager;

import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.comic.bookmark.BookmarkSettingsRepository;
import com.lorvarix.library.data.device.DeviceRepository;
import com.lorvarix.library.data.settings.SettingsDebugRepository;
import com.lorvarix.library.domain.device.GetDevice;
import com.lorvarix.library.domain.settings.GetImageInspector;
import com.lorvarix.library.domain.settings.GetServer;

import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;

public final class SettingsProviderFactory implements javax.inject.Provider {
    /**
     * Holds the application component that every lookup goes through; each getter casts it to
     * AppComponent2, so any other AppComponent makes get() throw ClassCastException.
     */
    public final AppComponent id;
    /**
     * Holds the binding index that get() and the helpers switch on; it is final, and values
     * outside 0 to 28 reach the default branch.
     */
    public final int component;

    /**
     * Any int is accepted here; an index outside 0 to 28 reaches the default branch of get(),
     * which returns the same auth repository as index 1.
     */
    public SettingsProviderFactory(AppComponent appComponent, int i) {
        this.component = i;
        this.id = appComponent;
    }

    // The binding index chosen at construction selects which dependency is provided.
    @Override
    public final Object get() {
        switch (this.component) {
            // Indexes 0, 4, 8 and 13 all resolve to the user cache data source; for example,
            // SyncUserComponent's userCacheProvider uses index 0 and hands the repository factory
            // this provider.
            case 0:
                return getUserCacheDataSource();
            // Indexes 1, 5, 9, 14, 17, 19 and 22, and the default branch, go to getPreferences,
            // which returns the UserSessionRepository from getAuthRepository.
            case 1:
                return getPreferences();
            // Indexes 2, 6, 10, 15, 18, 20 and 23 go to getLocalStore, which returns the
            // ServerEnvironment from getServerApi; SyncUserComponent uses index 2 for both remote
            // API factories and for its sync controller.
            case 2:
                return getLocalStore();
            case 3:
                return getAccountManager();
            case 4:
                return getUserCacheDataSource();
            case 5:
                return getPreferences();
            case 6:
                return getLocalStore();
            case 7:
                return getAccountManager();
            case 8:
                return getUserCacheDataSource();
            case 9:
                return getPreferences();
            case 10:
                return getLocalStore();
            // Indexes 11, 16 and 21 go to getSharedSettings, which returns the LocalePreferences
            // from getImageLoader.
            case 11:
                return getSharedSettings();
            // This case and cases 24 to 28 call get() on a provider field of AppComponent2 and
            // cast the Object it returns; a provider yielding another type makes the cast throw
            // ClassCastException.
            case 12:
                BookmarkSettingsRepository bookmarkSettingsRepository = (BookmarkSettingsRepository) ((AppComponent2) this.id).bookmarkSettingsRepositoryProvider.get();
                Preconditions.checkNotNull(bookmarkSettingsRepository);
                return bookmarkSettingsRepository;
            case 13:
                return getUserCacheDataSource();
            case 14:
                return getPreferences();
            case 15:
                return getLocalStore();
            case 16:
                return getSharedSettings();
            case 17:
                return getPreferences();
            case 18:
                return getLocalStore();
            case 19:
                return getPreferences();
            case 20:
                return getLocalStore();
            case 21:
                return getSharedSettings();
            case 22:
                return getPreferences();
            case 23:
                return getLocalStore();
            case 24:
                DeviceRepository deviceRepository = (DeviceRepository) ((AppComponent2) this.id).deviceRepositoryProvider.get();
                Preconditions.checkNotNull(deviceRepository);
                return deviceRepository;
            case 25:
                GetDevice getDevice = (GetDevice) ((AppComponent2) this.id).getDeviceProvider.get();
                Preconditions.checkNotNull(getDevice);
                return getDevice;
            case 26:
                GetImageInspector getImageInspector = (GetImageInspector) ((AppComponent2) this.id).getImageInspectorProvider.get();
                Preconditions.checkNotNull(getImageInspector);
                return getImageInspector;
            case 27:
                GetServer getServer = (GetServer) ((AppComponent2) this.id).serverProvider.get();
                Preconditions.checkNotNull(getServer);
                return getServer;
            case 28:
                SettingsDebugRepository settingsDebugRepository = (SettingsDebugRepository) ((AppComponent2) this.id).settingsDebugRepositoryProvider.get();
                Preconditions.checkNotNull(settingsDebugRepository);
                return settingsDebugRepository;
            // Any index outside 0 to 28, including a negative one, lands here and gets the auth
            // repository.
            default:
                return getPreferences();
        }
    }

    /**
     * Every branch makes the same getAuthRepository call, so the index never changes the result.
     */
    public final UserSessionRepository getPreferences() {
        switch (this.component) {
            case 1:
                UserSessionRepository authRepository = ((AppComponent2) this.id).getAuthRepository();
                Preconditions.checkNotNull(authRepository);
                return authRepository;
            case 5:
                UserSessionRepository authRepository2 = ((AppComponent2) this.id).getAuthRepository();
                Preconditions.checkNotNull(authRepository2);
                return authRepository2;
            case 9:
                UserSessionRepository authRepository3 = ((AppComponent2) this.id).getAuthRepository();
                Preconditions.checkNotNull(authRepository3);
                return authRepository3;
            case 14:
                UserSessionRepository authRepository4 = ((AppComponent2) this.id).getAuthRepository();
                Preconditions.checkNotNull(authRepository4);
                return authRepository4;
            case 17:
                UserSessionRepository authRepository5 = ((AppComponent2) this.id).getAuthRepository();
                Preconditions.checkNotNull(authRepository5);
                return authRepository5;
            case 19:
                UserSessionRepository authRepository6 = ((AppComponent2) this.id).getAuthRepository();
                Preconditions.checkNotNull(authRepository6);
                return authRepository6;
            case 22:
                UserSessionRepository authRepository7 = ((AppComponent2) this.id).getAuthRepository();
                Preconditions.checkNotNull(authRepository7);
                return authRepository7;
            default:
                UserSessionRepository authRepository8 = ((AppComponent2) this.id).getAuthRepository();
                Preconditions.checkNotNull(authRepository8);
                return authRepository8;
        }
    }

    /**
     * Both branches make the same AppComponent2 call, so indexes 3 and 7 give the same result.
     */
    public final AccountManager getAccountManager() {
        switch (this.component) {
            case 3:
                AccountManager accountManager = ((AppComponent2) this.id).getAccountManager();
                Preconditions.checkNotNull(accountManager);
                return accountManager;
            default:
                AccountManager accountManager2 = ((AppComponent2) this.id).getAccountManager();
                Preconditions.checkNotNull(accountManager2);
                return accountManager2;
        }
    }

    /**
     * Cases 11, 16 and the default run the same code, so index 21 from get() takes the default
     * with an identical result.
     */
    public final LocalePreferences getSharedSettings() {
        switch (this.component) {
            case 11:
                LocalePreferences imageLoader = ((AppComponent2) this.id).getImageLoader();
                Preconditions.checkNotNull(imageLoader);
                return imageLoader;
            case 16:
                LocalePreferences imageLoader2 = ((AppComponent2) this.id).getImageLoader();
                Preconditions.checkNotNull(imageLoader2);
                return imageLoader2;
            default:
                LocalePreferences imageLoader3 = ((AppComponent2) this.id).getImageLoader();
                Preconditions.checkNotNull(imageLoader3);
                return imageLoader3;
        }
    }

    /**
     * Index 13 from get() has no case here and takes the default, which makes the same call as
     * cases 0, 4 and 8.
     */
    public final UserCacheDataSource getUserCacheDataSource() {
        switch (this.component) {
            case 0:
                UserCacheDataSource userCacheDataSource = ((AppComponent2) this.id).getUserCacheDataSource();
                Preconditions.checkNotNull(userCacheDataSource);
                return userCacheDataSource;
            case 4:
                UserCacheDataSource userCacheDataSource2 = ((AppComponent2) this.id).getUserCacheDataSource();
                Preconditions.checkNotNull(userCacheDataSource2);
                return userCacheDataSource2;
            case 8:
                UserCacheDataSource userCacheDataSource3 = ((AppComponent2) this.id).getUserCacheDataSource();
                Preconditions.checkNotNull(userCacheDataSource3);
                return userCacheDataSource3;
            default:
                UserCacheDataSource userCacheDataSource4 = ((AppComponent2) this.id).getUserCacheDataSource();
                Preconditions.checkNotNull(userCacheDataSource4);
                return userCacheDataSource4;
        }
    }

    /**
     * Index 23 from get() has no case here and takes the default branch, which calls getServerApi
     * like every other branch.
     */
    public final ServerEnvironment getLocalStore() {
        switch (this.component) {
            case 2:
                ServerEnvironment serverApi = ((AppComponent2) this.id).getServerApi();
                Preconditions.checkNotNull(serverApi);
                return serverApi;
            case 6:
                ServerEnvironment serverApi2 = ((AppComponent2) this.id).getServerApi();
                Preconditions.checkNotNull(serverApi2);
                return serverApi2;
            case 10:
                ServerEnvironment serverApi3 = ((AppComponent2) this.id).getServerApi();
                Preconditions.checkNotNull(serverApi3);
                return serverApi3;
            case 15:
                ServerEnvironment serverApi4 = ((AppComponent2) this.id).getServerApi();
                Preconditions.checkNotNull(serverApi4);
                return serverApi4;
            case 18:
                ServerEnvironment serverApi5 = ((AppComponent2) this.id).getServerApi();
                Preconditions.checkNotNull(serverApi5);
                return serverApi5;
            case 20:
                ServerEnvironment serverApi6 = ((AppComponent2) this.id).getServerApi();
                Preconditions.checkNotNull(serverApi6);
                return serverApi6;
            default:
                ServerEnvironment serverApi7 = ((AppComponent2) this.id).getServerApi();
                Preconditions.checkNotNull(serverApi7);
                return serverApi7;
        }
    }
}
