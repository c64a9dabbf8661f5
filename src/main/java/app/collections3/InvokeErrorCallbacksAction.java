/*
 * Retries failed loads on the collections screen. It reads the current state of the collections
 * request and of the search request from the view model. Where that state is an Error that carries
 * a retry function, it calls that function. The two requests are handled on their own, collections
 * first, so both can retry in one run, and no Context check is made.
 */
package app.collections3;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InvokeErrorCallbacksAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionsFragment fragment;

    public InvokeErrorCallbacksAction(CollectionsFragment collectionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = collectionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvokeErrorCallbacksAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((InvokeErrorCallbacksAction) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Function0 retry;

        CollectionsFragment fragment = this.fragment;
        // The LiveData value is cast straight to CoroutineState.Error; a null value means this
        // request has nothing to retry.
        CoroutineState.Error error = (CoroutineState.Error) fragment.getViewModel().getCollectionsRequestLive().getValue();
        if (error != null) {
            Function0 retry1 = error.getRetry();
            if (retry1 != null) {
                retry1.invoke();
            }
        }
        // A missing retry on the collections error does not stop the search retry.
        CoroutineState.Error error1 = (CoroutineState.Error) fragment.getViewModel().getSearchRequestLive().getValue();
        if (error1 != null && (retry = error1.getRetry()) != null) {
            retry.invoke();
        }

        return Unit.INSTANCE;
    }
}
