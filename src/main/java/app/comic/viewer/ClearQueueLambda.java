/*
 * Runs as a three-argument flow error handler for SignedUrlViewModel. It posts the caught error to
 * the view model's URL state, runs the failure callback of every queued request, then empties the
 * queue. invoke builds a fresh instance for each call and stores the throwable on that copy before
 * running it.
 */
package app.comic.viewer;

import app.support.AppUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.Collection;
import java.util.HashMap;

public final class ClearQueueLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Throwable error;

    public final SignedUrlViewModel viewModel;

    public ClearQueueLambda(SignedUrlViewModel signedUrlViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = signedUrlViewModel;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        ClearQueueLambda clearQueueLambda = new ClearQueueLambda(this.viewModel, (Continuation) continuation);
        clearQueueLambda.error = (Throwable) th;
        return clearQueueLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        AppUtils.postErrorState(this.error, null, this.viewModel.mutableUrl);
        HashMap queue = this.viewModel.requestCache;
        Collection values = queue.values();
        li.d_2.checkNotNullExpressionValue(values, "queue.values");
        // Each queue value is a Pair whose second element is an optional failure callback;
        // SignedUrlCollector runs the first element on success instead.
        for (Pair pair : (Collection<Pair>) values) {
            Function0 function0 = (Function0) pair.getSecond();
            if (function0 != null) {
                function0.invoke();
            }
        }
        // Clearing after the loop drops every pending request, so a later success or failure
        // cannot run these callbacks a second time.
        queue.clear();
        return Unit.INSTANCE;
    }
}
