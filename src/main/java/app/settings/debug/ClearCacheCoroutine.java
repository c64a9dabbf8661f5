/*
 * Runs one step for a DebugSettingsFragment: if the fragment has a context, it asks the fragment's
 * view model to loadImageInspector with that context. invoke makes a fresh instance through create
 * and runs invokeSuspend straight away, so each run holds only the fragment reference.
 */
package app.settings.debug;

import android.content.Context;

import app.push.Preconditions;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DebugSettingsFragment this$0;

    public ClearCacheCoroutine(DebugSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearCacheCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The incoming value is cast to Unit only so it can be passed to create and is not
        // otherwise used; invoke returns Unit whatever invokeSuspend yields.
        ClearCacheCoroutine coroutine = (ClearCacheCoroutine) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        DebugSettingsFragment fragment = this.this$0;
        Context context = fragment.getContext();
        // getContext() is null once the fragment is detached; the step then skips the view model
        // call and still ends with Unit.
        if (context != null) {
            int stable = DebugSettingsFragment.stable;
            fragment.getViewModel().loadImageInspector(context);
        }
        return Unit.INSTANCE;
    }
}
