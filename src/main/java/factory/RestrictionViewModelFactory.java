/*
 * A Dagger factory that, on each get, draws a user session repository, an expiration schedule use
 * case and a restriction content use case from its three providers and wraps them in a new
 * ExpirationViewModelFactory. Nothing is cached, so each call yields a fresh instance and invokes
 * every provider once.
 */
package factory;

import app.auth.UserSessionRepository;
import app.balance.ExpirationViewModelFactory;
import app.di7.Intrinsics;
import com.lorvarix.library.domain.coin.GetExpirationSchedules;
import com.lorvarix.library.domain.coin.GetRestrictionContentInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestrictionViewModelFactory implements Factory {
    public final CoinPresenterModule module;
    public final Provider userProvider;
    public final Provider scheduleProvider;
    public final Provider restrictionProvider;

    /**
     * The providers are raw, so their order here must match the casts in get: user, then
     * schedules, then restriction info.
     */
    public RestrictionViewModelFactory(CoinPresenterModule module, Provider userProvider, Provider scheduleProvider, Provider restrictionProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.scheduleProvider = scheduleProvider;
        this.restrictionProvider = restrictionProvider;
    }

    @Override
    public final Object get() {
        // Each value is cast to the expected type, so a provider that yields a different type
        // throws ClassCastException before any null check runs.
        UserSessionRepository userSession = (UserSessionRepository) this.userProvider.get();
        GetExpirationSchedules schedules = (GetExpirationSchedules) this.scheduleProvider.get();
        GetRestrictionContentInfo info = (GetRestrictionContentInfo) this.restrictionProvider.get();
        // Dereferences the module, so a null module fails here even though nothing else uses it.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(userSession, "userViewModel");
        Intrinsics.checkNotNullParameter(schedules, "getExpirationSchedules");
        Intrinsics.checkNotNullParameter(info, "getRestrictionContentInfo");
        // The three dependencies are passed in the same order in which they were fetched.
        return new ExpirationViewModelFactory(userSession, schedules, info);
    }
}
