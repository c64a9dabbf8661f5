/*
 * Dagger factory that builds a new PresentsViewModelFactory on each get from four provided
 * dependencies: the user-session repository, the presents paging use case, the reward-present use
 * case and the use case that sets the cached main navigation.
 */
package app.main.factory;

import app.auth.UserSessionRepository;
import app.di7.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.main.PresentsViewModelFactory;

import com.lorvarix.library.domain.main.SetCacheMainNavigation;
import com.lorvarix.library.domain.user.present.GetPresentsPaging;
import com.lorvarix.library.domain.user.present.RewardPresent;

public final class PresentViewModelProvider implements Factory {
	public final PresentModule module;

	public final Provider userViewModelProvider;

	public final Provider getPresentsPagingProvider;

	public final Provider rewardPresentProvider;

	public final Provider setCacheMainNavigationProvider;

	public PresentViewModelProvider(final PresentModule module, final Provider userViewModelProvider, final Provider getPresentsPagingProvider, final Provider rewardPresentProvider, final Provider setCacheMainNavigationProvider) {
		this.module = module;
		this.userViewModelProvider = userViewModelProvider;
		this.getPresentsPagingProvider = getPresentsPagingProvider;
		this.rewardPresentProvider = rewardPresentProvider;
		this.setCacheMainNavigationProvider = setCacheMainNavigationProvider;
	}

	@Override
	public final Object get() {
		// Every provider is invoked, in field order, before any value is checked.
		final Object value = this.userViewModelProvider.get();
		final Object value2 = this.getPresentsPagingProvider.get();
		final Object value3 = this.rewardPresentProvider.get();
		final Object value4 = this.setCacheMainNavigationProvider.get();
		// Dereferences the module so a null module throws NullPointerException; none of its
		// methods are called.
		this.module.getClass();
		Intrinsics.checkNotNull(value, "userViewModel");
		Intrinsics.checkNotNull(value2, "getPresentsPaging");
		Intrinsics.checkNotNull(value3, "rewardPresent");
		Intrinsics.checkNotNull(value4, "setCacheMainNavigation");
		// The casts are unchecked, so a provider that yields another type throws
		// ClassCastException at this point.
		return new PresentsViewModelFactory((UserSessionRepository)value, (GetPresentsPaging)value2, (RewardPresent)value3, (SetCacheMainNavigation)value4);
	}
}
