/*
 * Builds the recent-books view model for a ViewModelProvider. It passes that model the three
 * dependencies this factory was given.
 */
package app.library;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.book.recent.GetStateRecentBooksPreference;
import com.lorvarix.library.domain.book.recent.SetRecentBooksPreference;

import app.di7.d_2;

public final class RecentBooksViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository storeProvider;

    public final SetRecentBooksPreference setRecentBooksPreference;

    public final GetStateRecentBooksPreference getStateRecentBooksPreference;

    public RecentBooksViewModelFactory(UserSessionRepository storeProvider, SetRecentBooksPreference setRecentBooksPreference, GetStateRecentBooksPreference getStateRecentBooksPreference) {
        this.storeProvider = storeProvider;
        this.setRecentBooksPreference = setRecentBooksPreference;
        this.getStateRecentBooksPreference = getStateRecentBooksPreference;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        d_2.checkNotNullParameter(modelClass, "modelClass");
        // Accepts modelClass only when RecentBooksViewModel2 can be assigned to it, that is when
        // modelClass is RecentBooksViewModel2 or one of its supertypes; each accepted call returns
        // a new RecentBooksViewModel.
        if (modelClass.isAssignableFrom(RecentBooksViewModel2.class)) {
            return new RecentBooksViewModel(this.storeProvider, this.setRecentBooksPreference, this.getStateRecentBooksPreference);
        } else {
            // Any other class ends here with an IllegalStateException carrying no message.
            throw new IllegalStateException();
        }
    }
}
