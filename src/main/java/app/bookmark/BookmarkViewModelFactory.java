/*
 * Creates the bookmark view model for ViewModelProvider, passing the five repositories and use
 * cases held since construction into a new SettingsViewModel on each create call.
 */
package app.bookmark;

import app.auth.UserSessionRepository;
import app.di7.Intrinsics;
import app.binding2.LocalePreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.comic.bookmark.GetStateBookmarkSettings;
import com.lorvarix.library.domain.comic.bookmark.SetBookmarkSettings;
import com.lorvarix.library.domain.user.SetUserLocale;

public final class BookmarkViewModelFactory implements ViewModelProvider.Factory {
	public final UserSessionRepository userSessionRepository;

	public final LocalePreferences localePreferences;

	public final SetUserLocale setUserLocale;

	public final SetBookmarkSettings setBookmarkSettings;

	public final GetStateBookmarkSettings getStateBookmarkSettings;

	public BookmarkViewModelFactory(final UserSessionRepository userSessionRepository, final LocalePreferences localePreferences, final SetUserLocale setUserLocale, final SetBookmarkSettings setBookmarkSettings, final GetStateBookmarkSettings getStateBookmarkSettings) {
		super();
		this.userSessionRepository = userSessionRepository;
		this.localePreferences = localePreferences;
		this.setUserLocale = setUserLocale;
		this.setBookmarkSettings = setBookmarkSettings;
		this.getStateBookmarkSettings = getStateBookmarkSettings;
	}

	@Override
	public final ViewModel create(final Class clazz) {
		Intrinsics.checkNotNull(clazz, "modelClass");
		// isAssignableFrom is true when BookmarkViewModel is the requested class or a subtype of
		// it, so BookmarkViewModel.class and ViewModel.class both get a SettingsViewModel, while a
		// strict subclass of BookmarkViewModel fails the check.
		if (clazz.isAssignableFrom(BookmarkViewModel.class)) {
			return new SettingsViewModel(this.userSessionRepository, this.localePreferences, this.setUserLocale, this.setBookmarkSettings, this.getStateBookmarkSettings);
		}
		// Any other requested class ends here, with no message.
		throw new IllegalStateException();
	}
}
