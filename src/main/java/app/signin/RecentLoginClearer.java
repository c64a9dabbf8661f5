/*
 * Runs as a one-argument coroutine body that removes the recent-login SNS entry from the holder's
 * preferences. invoke makes a fresh instance through create and runs it at once, returning Unit.
 */
package app.signin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class RecentLoginClearer extends SuspendLambda implements Function1<Object, Object> {
    public final PreferenceHolder holder;

    public RecentLoginClearer(PreferenceHolder preferenceHolder, Continuation continuation) {
        super(1, continuation);
        this.holder = preferenceHolder;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RecentLoginClearer(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        RecentLoginClearer recentLoginClearer = (RecentLoginClearer) create((Continuation) completion);
        Unit unit = Unit.INSTANCE;
        recentLoginClearer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // apply changes memory at once and writes to disk in the background; removing an absent
        // key changes nothing.
        this.holder.preferences.edit().remove("key_recent_login_sns").apply();
        return Unit.INSTANCE;
    }
}
