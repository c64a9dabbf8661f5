/*
 * ClearSearchHistoryJob is a hand-written suspend lambda whose label field records where execution
 * resumes. invoke builds a fresh copy through create, so each launch gets its own label starting
 * at 0, and then runs invokeSuspend. The work is one collect of a PageLoadCollector built from the
 * view model and the query.
 */
package app.pagecache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body of SearchHistoryViewModel.clearHistory: clears the search history for query
 * (all of it when query is null) and waits until the clearing flow completes.
 */
public final class ClearSearchHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchHistoryViewModel viewModel;
    public final String query;
    public int label;

    public ClearSearchHistoryJob(SearchHistoryViewModel viewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSearchHistoryJob(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearSearchHistoryJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first run; label 1 is the resumption after the collect has suspended. Any
        // other value means the object was resumed without invoke and is rejected.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before collecting, so that a resumption after suspension enters
                // case 1 instead of starting the collect a second time.
                this.label = 1;
                // The collect returns the suspended marker when it has to wait; invokeSuspend
                // passes that marker up and is later resumed with the outcome.
                if (new PageLoadCollector(this.viewModel, this.query).collect(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure that the collect delivered on resumption; otherwise the job
                // finishes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
