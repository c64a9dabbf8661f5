/*
 * Builds a BookmarkViewModelFactory for dependency injection. The constructor only stores a
 * component reference and five providers. The work happens in get(), which resolves the session
 * repository, locale preferences, the locale setter, and the bookmark settings setter and state
 * getter. It then hands them to a new factory in that order. Nothing is cached here, so each get()
 * yields a fresh factory.
 */
package app.bookmark2;

import app.auth.UserSessionRepository;

import app.bookmark.BookmarkViewModelFactory;

import com.lorvarix.library.domain.comic.bookmark.GetStateBookmarkSettings;
import com.lorvarix.library.domain.comic.bookmark.SetBookmarkSettings;
import com.lorvarix.library.domain.user.SetUserLocale;

import app.binding2.LocalePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, get() may be called any number of times and must return a usable
 * BookmarkViewModelFactory on every call.
 */
public final class BookmarkSettingsViewModelProvider implements Factory<BookmarkViewModelFactory> {
    public final BookmarkSettingsDependencies component;
    public final Provider<UserSessionRepository> userProvider;
    public final Provider<LocalePreferences> localeProvider;
    public final Provider<SetUserLocale> setUserLocaleProvider;
    public final Provider<SetBookmarkSettings> setBookmarkSettingsProvider;
    public final Provider<GetStateBookmarkSettings> getStateBookmarkSettingsProvider;

    public BookmarkSettingsViewModelProvider(
            BookmarkSettingsDependencies component,
            Provider<UserSessionRepository> userProvider,
            Provider<LocalePreferences> localeProvider,
            Provider<SetUserLocale> setUserLocaleProvider,
            Provider<SetBookmarkSettings> setBookmarkSettingsProvider,
            Provider<GetStateBookmarkSettings> getStateBookmarkSettingsProvider
    ) {
        this.component = component;
        this.userProvider = userProvider;
        this.localeProvider = localeProvider;
        this.setUserLocaleProvider = setUserLocaleProvider;
        this.setBookmarkSettingsProvider = setBookmarkSettingsProvider;
        this.getStateBookmarkSettingsProvider = getStateBookmarkSettingsProvider;
    }

    @Override
    public BookmarkViewModelFactory get() {
        // Each provider is asked once per call, and its own scope decides whether the same use
        // case object or a new one is returned.
        UserSessionRepository user = userProvider.get();
        LocalePreferences locale = localeProvider.get();
        SetUserLocale setUserLocale = setUserLocaleProvider.get();
        SetBookmarkSettings setBookmarkSettings = setBookmarkSettingsProvider.get();
        GetStateBookmarkSettings getStateBookmarkSettings = getStateBookmarkSettingsProvider.get();

        // Arguments follow the factory constructor's parameter order: session, locale preferences,
        // SetUserLocale, SetBookmarkSettings, then GetStateBookmarkSettings.
        return new BookmarkViewModelFactory(
                user,
                locale,
                setUserLocale,
                setBookmarkSettings,
                getStateBookmarkSettings
        );
    }
}
