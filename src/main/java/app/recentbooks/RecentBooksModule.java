/*
 * Builds the recent-books screen's view-model factory from the user session store and the two
 * recent-books preference use cases.
 */
package app.recentbooks;

import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.library.RecentBooksViewModelFactory;

import com.lorvarix.library.domain.book.recent.GetStateRecentBooksPreference;
import com.lorvarix.library.domain.book.recent.SetRecentBooksPreference;

/**
 * Provides the view-model factory of the recent-books screen.
 */
public final class RecentBooksModule {

    public final ViewModelProvider.Factory providesRecentBooksViewModelFactory(UserSessionRepository store,
            SetRecentBooksPreference setRecentBooksPreference, GetStateRecentBooksPreference getStateRecentBooksPreference) {
        // Each call returns a new factory; nothing is cached here.
        return new RecentBooksViewModelFactory(store, setRecentBooksPreference, getStateRecentBooksPreference);
    }
}
