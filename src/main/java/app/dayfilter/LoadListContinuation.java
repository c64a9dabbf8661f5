/*
 * Suspend body run with a CoroutineScope that starts two collectors for the owning SeriesFragment,
 * one for its contents and one for its events. Both are passed to Intrinsics.launch on that same
 * scope.
 */
package app.dayfilter;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di7.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.push.Preconditions;
import kotlin.Unit;

public final class LoadListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final SeriesFragment owner;

    public LoadListContinuation(SeriesFragment seriesFragment, Continuation continuation2) {
        super(2, continuation2);
        this.owner = seriesFragment;
    }
    public final Continuation create(Object obj, Continuation continuation2) {
        LoadListContinuation loadListContinuation = new LoadListContinuation(this.owner, continuation2);
        // The scope given as the first argument of invoke is kept in result, and invokeSuspend
        // reads it back from there, so create must run before invokeSuspend.
        loadListContinuation.result = obj;
        return loadListContinuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LoadListContinuation) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }
    public final Object invokeSuspend(Object obj) {
        Preconditions.checkResult(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        // Both collectors get the same owner and a null continuation.
        Intrinsics.launch(coroutineScope, null, null, new SeriesContentsCollector(this.owner, null), 3);
        Intrinsics.launch(coroutineScope, null, null, new SeriesEventCollector(this.owner, null), 3);
        return Unit.INSTANCE;
    }
}
