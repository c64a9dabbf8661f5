/*
 * Makes RankingViewModelImpl instances from the session, the store and three use cases. Every
 * create call returns a new ViewModel that shares those same dependency objects.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres;
import com.lorvarix.library.domain.ranking.GetExcludedGenresRankingSet;

public final class RankingViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository session;

    public final Store store;

    public final GetGenres getGenres;

    public final GetExcludedGenres getExcludedGenres;

    public final GetExcludedGenresRankingSet getExcludedGenresRankingSet;

    public RankingViewModelFactory(UserSessionRepository session, Store store, GetGenres getGenres, GetExcludedGenres getExcludedGenres, GetExcludedGenresRankingSet getExcludedGenresRankingSet) {
        this.session = session;
        this.store = store;
        this.getGenres = getGenres;
        this.getExcludedGenres = getExcludedGenres;
        this.getExcludedGenresRankingSet = getExcludedGenresRankingSet;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // Matches RankingViewModel or a supertype such as ViewModel; any other requested class
        // throws IllegalStateException with no message.
        if (modelClass.isAssignableFrom(RankingViewModel.class)) {
            return new RankingViewModelImpl(this.session, this.store, this.getGenres, this.getExcludedGenres, this.getExcludedGenresRankingSet);
        }
        throw new IllegalStateException();
    }
}
