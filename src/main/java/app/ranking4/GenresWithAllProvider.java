/*
 * Dagger factory that resolves a user session repository and a GetGenresWithAll use case from its
 * two providers. On each get call it returns a new GenreWithAllViewModelFactory holding them.
 */
package app.ranking4;

import app.auth.UserSessionRepository;
import app.di7.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.ranking2.GenreWithAllViewModelFactory;
import com.lorvarix.library.domain.genre.GetGenresWithAll;

public final class GenresWithAllProvider implements Factory {
    public final GenresWithAllUseCaseSource module;
    public final Provider userViewModelProvider;
    public final Provider getGenresWithAllProvider;

    public GenresWithAllProvider(GenresWithAllUseCaseSource module, Provider userViewModelProvider, Provider getGenresWithAllProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.getGenresWithAllProvider = getGenresWithAllProvider;
    }

    @Override
    public final Object get() {
        // Both providers are resolved before the module is touched. getClass then only makes a
        // null module throw NullPointerException, and each dependency is checked under its
        // parameter name.
        UserSessionRepository userSessionRepository = (UserSessionRepository) this.userViewModelProvider.get();
        GetGenresWithAll getGenresWithAll = (GetGenresWithAll) this.getGenresWithAllProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNullParameter(userSessionRepository, "userViewModel");
        Intrinsics.checkNotNullParameter(getGenresWithAll, "getGenresWithAll");
        return new GenreWithAllViewModelFactory(userSessionRepository, getGenresWithAll);
    }
}
