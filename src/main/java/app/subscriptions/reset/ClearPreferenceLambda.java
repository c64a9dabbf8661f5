/*
 * Coroutine body that, when run, calls update(null) on the host's PreferenceStore and returns
 * Unit. invoke builds a new instance bound to the same host for the given continuation and runs it
 * at once; create is what gives each run its own instance.
 */
package app.subscriptions.reset;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import preference.PreferenceStore;

import result.Results;

import resume.SuspendContinuation;

public final class ClearPreferenceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResetPreferenceHost host;

    public ClearPreferenceLambda(ResetPreferenceHost host, SuspendContinuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        return new ClearPreferenceLambda(host, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ClearPreferenceLambda lambda = (ClearPreferenceLambda) create((Unit) value, (SuspendContinuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, and Unit is returned instead.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Called first, before the store is touched.
        Results.throwOnFailure(result);
        ((PreferenceStore) host.preferenceStore.getValue()).update(null);
        return Unit.INSTANCE;
    }
}
