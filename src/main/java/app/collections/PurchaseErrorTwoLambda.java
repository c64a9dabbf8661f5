/*
 * Suspend function of a FlowCollector and a Throwable that turns the throwable into a
 * CoroutineState.Error posted to collectionsRequest. The Error carries a RetryAction built from
 * the view model and the stored action. Each invoke copies the view model and action into a fresh
 * instance on the given continuation, stores the throwable in it and runs it at once.
 */
package app.collections;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.push.Preconditions;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class PurchaseErrorTwoLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final CollectionsViewModel viewModel;
    public final Function1 action;

    public PurchaseErrorTwoLambda(CollectionsViewModel collectionsViewModel, Function1 function1, Continuation continuation) {
        super(3, continuation);
        this.viewModel = collectionsViewModel;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable throwable = (Throwable) value;
        PurchaseErrorTwoLambda lambda = new PurchaseErrorTwoLambda(this.viewModel, this.action, (Continuation) continuation);
        // Must be set before invokeSuspend runs, because invokeSuspend reads error; otherwise the
        // posted Error would carry null.
        lambda.error = throwable;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        Throwable throwable = this.error;
        // The first RetryAction argument is 2 here; the sibling lambdas pass 1 and 3.
        this.viewModel.collectionsRequest.postValue(new CoroutineState.Error(throwable, new RetryAction(2, this.viewModel, this.action)));
        return Unit.INSTANCE;
    }
}
