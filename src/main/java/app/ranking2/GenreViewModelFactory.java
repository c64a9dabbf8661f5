/*
 * ViewModelProvider.Factory that stores a user session repository, a Store value, a GetGenres use
 * case and a GetRankingSet use case, and passes all four into a new GenreViewModel for each
 * accepted create request.
 */
package app.ranking2;

import app.auth.UserSessionRepository;
import app.di7.KotlinRuntime;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.ranking.GetRankingSet;

public final class GenreViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository userViewModel;
    public final Store store;
    public final GetGenres genres;
    public final GetRankingSet rankingSet;

    public GenreViewModelFactory(UserSessionRepository userSessionRepository, Store store, GetGenres getGenres, GetRankingSet getRankingSet) {
        this.userViewModel = userSessionRepository;
        this.store = store;
        this.genres = getGenres;
        this.rankingSet = getRankingSet;
    }

    @Override
    public ViewModel create(Class modelClass) {
        KotlinRuntime.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts GenreViewModelBase itself or a supertype such as ViewModel, but
        // not the subclass. Example: create(GenreViewModelBase.class) returns a GenreViewModel,
        // while create(GenreViewModel.class) falls through to IllegalStateException, so callers
        // must ask for the base type.
        if (modelClass.isAssignableFrom(GenreViewModelBase.class)) {
            return new GenreViewModel(this.userViewModel, this.store, this.genres, this.rankingSet);
        }
        throw new IllegalStateException();
    }
}
