/*
 * Dagger factory that builds a new RankingViewModelFactory on each get, from the user-session
 * repository, store, genres use case and ranking-set use case supplied by four injected providers.
 */
package app.genre.factory;

import app.auth.UserSessionRepository;
import app.di7.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.ranking.RankingViewModelFactory;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.ranking.GetNewRankingSet;

public final class GenreRankingViewModelProvider implements Factory {
	public final GenreModule module;

	public final Provider userViewModelProvider;

	public final Provider storeProvider;

	public final Provider getGenresProvider;

	public final Provider getNewRankingSetProvider;

	public GenreRankingViewModelProvider(final GenreModule module, final Provider userViewModelProvider, final Provider storeProvider, final Provider getGenresProvider, final Provider getNewRankingSetProvider) {
		this.module = module;
		this.userViewModelProvider = userViewModelProvider;
		this.storeProvider = storeProvider;
		this.getGenresProvider = getGenresProvider;
		this.getNewRankingSetProvider = getNewRankingSetProvider;
	}

	@Override
	public final Object get() {
		// All four providers are asked for their values in field order before any check, so each
		// is invoked even if an earlier value turns out to be null.
		final Object value = this.userViewModelProvider.get();
		final Object value2 = this.storeProvider.get();
		final Object value3 = this.getGenresProvider.get();
		final Object value4 = this.getNewRankingSetProvider.get();
		// Calling getClass dereferences the module, so a null module throws NullPointerException
		// here even though the module is not otherwise used.
		this.module.getClass();
		Intrinsics.checkNotNull(value, "userViewModel");
		Intrinsics.checkNotNull(value2, "store");
		Intrinsics.checkNotNull(value3, "getGenres");
		Intrinsics.checkNotNull(value4, "getNewRankingSet");
		return new RankingViewModelFactory((UserSessionRepository)value, (Store)value2, (GetGenres)value3, (GetNewRankingSet)value4);
	}
}
