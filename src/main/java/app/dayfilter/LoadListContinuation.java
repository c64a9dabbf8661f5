package app.dayfilter;

import app.common.CoroutineScope;
import app.coroutine.Continuation2;
import app.coroutine.SuspendLambda;
import app.di7.Intrinsics;
import app.functional.Function2;
import app.push.Preconditions;
import app.types.Unit;

/**
 * Runs in the view's scope and launches two separate collectors, one for series contents and one
 * for events, so neither waits on the other.
 */
public final class LoadListContinuation extends SuspendLambda implements Function2 {
    public Object result;
    public final SeriesFragment owner;

    public LoadListContinuation(SeriesFragment seriesFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = seriesFragment;
    }
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        LoadListContinuation loadListContinuation = new LoadListContinuation(this.owner, continuation2);
        // The scope comes in as the first argument and is kept here for invokeSuspend.
        loadListContinuation.result = obj;
        return loadListContinuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LoadListContinuation) create((CoroutineScope) object, (Continuation2) object2)).invokeSuspend(Unit.INSTANCE);
    }
    public final Object invokeSuspend(Object obj) {
        Preconditions.checkResult(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        // Flags 3 leave both context and start mode at their defaults.
        Intrinsics.launch(coroutineScope, null, null, new SeriesContentsCollector(this.owner, null), 3);
        Intrinsics.launch(coroutineScope, null, null, new SeriesEventCollector(this.owner, null), 3);
        return Unit.INSTANCE;
    }
}
