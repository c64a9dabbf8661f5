/*
 * Dagger factory for the module's view-model factory binding. get() pulls the session store and
 * both preference use cases from their providers, casts them and hands them to the module's
 * provide method. The module does the building, and this class only wires in the inputs and checks
 * the result.
 */
package app.recentbooks;

import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.book.recent.GetStateRecentBooksPreference;
import com.lorvarix.library.domain.book.recent.SetRecentBooksPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory of RecentBooksModule's view-model factory binding.
 */
public final class RecentBooksViewModelProvider implements Factory<ViewModelProvider.Factory> {
    public final RecentBooksModule module;
    /**
     * Raw providers: get() casts each value, so a provider of another type fails with a
     * ClassCastException only when get() runs.
     */
    public final Provider store;
    public final Provider setRecentBooksPreference;
    public final Provider getStateRecentBooksPreference;

    public RecentBooksViewModelProvider(RecentBooksModule module, Provider store, Provider setRecentBooksPreference,
            Provider getStateRecentBooksPreference) {
        this.module = module;
        this.store = store;
        this.setRecentBooksPreference = setRecentBooksPreference;
        this.getStateRecentBooksPreference = getStateRecentBooksPreference;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Each get() asks the module again, so every call yields a new factory; a null result
        // throws through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.providesRecentBooksViewModelFactory(
                (UserSessionRepository) store.get(),
                (SetRecentBooksPreference) setRecentBooksPreference.get(),
                (GetStateRecentBooksPreference) getStateRecentBooksPreference.get()));
    }
}
