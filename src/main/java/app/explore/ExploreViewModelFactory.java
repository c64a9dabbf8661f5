/*
 * Builds ExploreViewModelImpl instances from four dependencies captured at construction: locale
 * preferences, the session repository, the genre use case and the explore detail paging use case.
 * Each ViewModel this factory creates receives the same four objects.
 */
package app.explore;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.explore.detail.GetExploreDetailComicsPaging;
import com.lorvarix.library.domain.genre.GetGenres;

import app.binding2.LocalePreferences;

import app.support.KotlinSupport;

public final class ExploreViewModelFactory implements ViewModelProvider.Factory {
    public final LocalePreferences localePreferences;
    public final UserSessionRepository userSessionRepository;
    public final GetGenres getGenres;
    /**
     * Holds the GetExploreDetailComicsPaging use case under the name getPaging and passes it as
     * the fourth constructor argument.
     */
    public final GetExploreDetailComicsPaging getPaging;

    public ExploreViewModelFactory(LocalePreferences localePreferences, UserSessionRepository userSessionRepository, GetGenres getGenres, GetExploreDetailComicsPaging getExploreDetailComicsPaging) {
        this.localePreferences = localePreferences;
        this.userSessionRepository = userSessionRepository;
        this.getGenres = getGenres;
        this.getPaging = getExploreDetailComicsPaging;
    }

    /**
     * A request for ExploreViewModel or a supertype yields an ExploreViewModelImpl. Any other
     * class throws IllegalStateException.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        KotlinSupport.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(ExploreViewModel.class)) {
            // The argument order must match ExploreViewModelImpl's constructor: locale
            // preferences, session repository, genres, paging.
            return new ExploreViewModelImpl(this.localePreferences, this.userSessionRepository, this.getGenres, this.getPaging);
        }
        throw new IllegalStateException();
    }
}
