/*
 * Dagger factory that, on each get(), resolves the session repository and the tags-with-all use
 * case and returns a new ExploreDetailTagsViewModelFactory built from them.
 */
package app.di.explore;

import app.explore.ExploreDetailTagsViewModelFactory;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.explore.detail.GetExploreDetailTagsWithAll;

import dagger.internal.Factory;
import javax.inject.Provider;
import runtime.KotlinRuntime;

public final class ExploreDetailTagsViewModelProvider implements Factory {
    public final Provider allTagsProvider;
    public final ExploreDetailTagsModule module;
    public final Provider userViewModelProvider;

    public ExploreDetailTagsViewModelProvider(ExploreDetailTagsModule module, Provider userViewModelProvider, Provider allTagsProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.allTagsProvider = allTagsProvider;
    }

    @Override
    public final Object get() {
        // The user provider is resolved before the tags provider, and both are resolved before the
        // null checks.
        UserSessionRepository userViewModel = (UserSessionRepository) this.userViewModelProvider.get();
        GetExploreDetailTagsWithAll getTagsWithAll = (GetExploreDetailTagsWithAll) this.allTagsProvider.get();
        ExploreDetailTagsModule instance = this.module;
        // Dereferences the module only so that a null module throws; it contributes nothing to the
        // factory.
        instance.getClass();
        KotlinRuntime.checkNotNullParameter(userViewModel, "userViewModel");
        KotlinRuntime.checkNotNullParameter(getTagsWithAll, "getExploreDetailTagsWithAll");
        return new ExploreDetailTagsViewModelFactory(userViewModel, getTagsWithAll);
    }
}
