/*
 * Returns a new SuggestedComicsViewModel built from the three stored dependencies. It does so when
 * the requested class is ViewerViewModel or a supertype of it; any other class throws
 * IllegalStateException.
 */
package app.viewer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.comic4.ServerEnvironment;

import com.lorvarix.library.domain.comic.suggested.GetSuggestedComics;

public final class SuggestedComicsViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository userViewModel;
    public final ServerEnvironment lorvarixServer;
    public final GetSuggestedComics suggestedComicsUseCase;

    public SuggestedComicsViewModelFactory(UserSessionRepository userViewModel, ServerEnvironment lorvarixServer, GetSuggestedComics suggestedComicsUseCase) {
        super();
        this.userViewModel = userViewModel;
        this.lorvarixServer = lorvarixServer;
        this.suggestedComicsUseCase = suggestedComicsUseCase;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Asking for ViewerViewModel or ViewModel passes. Asking for SuggestedComicsViewModel
        // itself fails, because a ViewerViewModel is not assignable to its subclass.
        if (!modelClass.isAssignableFrom(ViewerViewModel.class)) {
            throw new IllegalStateException();
        }
        UserSessionRepository userViewModel = this.userViewModel;
        ServerEnvironment lorvarixServer = this.lorvarixServer;
        GetSuggestedComics suggestedComicsUseCase = this.suggestedComicsUseCase;
        // The unchecked cast relies on the check above. The arguments follow the constructor
        // order: user session, server, use case.
        return (T) new SuggestedComicsViewModel(
                userViewModel,
                lorvarixServer,
                suggestedComicsUseCase);

    }

}
