/*
 * Builds the genre dependency graph from an AppComponent. It creates four ServiceProvider handles
 * with indexes 16 to 19 and a genre provider from GetGenresActivityModule wrapped by
 * CachingProvider.of. It also builds a use-case provider, wrapped the same way, that combines the
 * account settings intents, BadgeFactory.provider, the three stored factories and the genre
 * provider.
 */
package genre;

import badge.BadgeFactory;
import caching.CachingProvider;
import app.component.AppComponent;
import javax.inject.Provider;
import app.provider.ComponentProvider;
import settings2.AccountSettingsIntents;
import app.di7.ServiceProvider;

import com.lorvarix.library.domain.genre.di.GetGenresActivityModule;
import com.lorvarix.library.domain.genre.di.GetGenresActivityModule_ProvideGetGenresFactory;

public final class GenreComponent {
    public ServiceProvider apiFactory;
    public ServiceProvider databaseFactory;
    public Provider genreProvider;
    public Provider genreUseCaseProvider;
    public ServiceProvider repositoryFactory;

    public GenreComponent(AccountSettingsIntents accountSettingsIntents, GetGenresActivityModule getGenresActivityModule, AppComponent appComponent) {
        this.repositoryFactory = new ServiceProvider(appComponent, 19);
        this.apiFactory = new ServiceProvider(appComponent, 18);
        this.databaseFactory = new ServiceProvider(appComponent, 17);
        Provider provider = CachingProvider.of(new GetGenresActivityModule_ProvideGetGenresFactory(getGenresActivityModule, new ServiceProvider(appComponent, 16)));
        this.genreProvider = provider;
        Provider badgeDependency = BadgeFactory.provider;
        // The three factories are read back from the fields, so they must be assigned above this
        // line; the ServiceProvider for index 16 is not kept in a field.
        this.genreUseCaseProvider = CachingProvider.of(new ComponentProvider(accountSettingsIntents, badgeDependency, this.repositoryFactory, this.apiFactory, this.databaseFactory, provider, 2));
    }
}
