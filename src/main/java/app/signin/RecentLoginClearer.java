package app.signin;

import fn.q;
import jn.e_2;
import ln.h_2;
import qn.b;

/**
 * One-argument suspend block that forgets the last SNS used to sign in.
 */
public final class RecentLoginClearer extends h_2 implements b {
    public final PreferenceHolder holder;

    public RecentLoginClearer(PreferenceHolder preferenceHolder, e_2 continuation) {
        super(1, continuation);
        this.holder = preferenceHolder;
    }

    @Override
    public final e_2 create(e_2 continuation) {
        return new RecentLoginClearer(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        // Each call builds a fresh instance and runs the body synchronously, returning unit.
        RecentLoginClearer recentLoginClearer = (RecentLoginClearer) create((e_2) completion);
        q unit = q.a;
        recentLoginClearer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // apply() updates the in-memory map at once and writes to disk in the background. Removing
        // an absent key changes nothing.
        this.holder.preferences.edit().remove("key_recent_login_sns").apply();
        return q.a;
    }
}
