/*
 * Tells a DebugSettingsFragment's view model to applyServer, passing a DebugSettingsObserver bound
 * to the fragment with selector 2. invoke builds a fresh instance through create and runs
 * invokeSuspend at once.
 */
package app.settings.debug;

import app.push.Preconditions;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetupCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DebugSettingsFragment this$0;

    public SetupCallbackCoroutine(DebugSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetupCallbackCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SetupCallbackCoroutine coroutine = (SetupCallbackCoroutine) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        int stable = DebugSettingsFragment.stable;
        DebugSettingsFragment fragment = this.this$0;
        // Unlike the other debug steps, this one does not check getContext(), so it runs even
        // while the fragment is detached.
        fragment.getViewModel().applyServer(new DebugSettingsObserver(fragment, 2));
        return Unit.INSTANCE;
    }
}
