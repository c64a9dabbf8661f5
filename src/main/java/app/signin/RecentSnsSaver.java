/*
 * Coroutine that saves the given SNS, as its getValue string, under key_recent_login_sns, where
 * RecentSnsLoader reads it back.
 */
package app.signin;

import com.lorvarix.api.common.model.SNS;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RecentSnsSaver extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PreferenceHolder preferenceHolder;
    public final SNS sns;

    public RecentSnsSaver(PreferenceHolder preferenceHolder, SNS sns, Continuation continuation) {
        super(1, continuation);
        this.preferenceHolder = preferenceHolder;
        this.sns = sns;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The SNS is fixed at construction and copied into each new instance, so every run stores
        // the same value.
        return new RecentSnsSaver(this.preferenceHolder, this.sns, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RecentSnsSaver) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        // apply writes to disk asynchronously and returns at once; a read right after still sees
        // the new value in memory.
        this.preferenceHolder.preferences.edit().putString("key_recent_login_sns", this.sns.getValue()).apply();
        return Unit.INSTANCE;
    }
}
