/*
 * Suspend function of three arguments, a FlowCollector, a Throwable and a Continuation, that
 * answers an error by running a callback. handleError ignores the collector and the error, builds
 * a fresh instance bound to the given continuation and runs its body at once. The body rethrows if
 * the incoming result is a failure, then calls the callback.
 */
package app.viewmodel;

import app.util.ResultSupport;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorHandlerLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final int kind;
    public final Function0<Unit> callback;

    public ErrorHandlerLambda(Function0<Unit> callback, Continuation $completion, int kind) {
        super(3, $completion);
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Kinds 0 and 1 are copied as they are; any other kind becomes 2, so kind 7 yields an instance
     * that checks the callback for null.
     */
    public final Object handleError(FlowCollector collector, Throwable error, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                new ErrorHandlerLambda(callback, continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new ErrorHandlerLambda(callback, continuation, 1).invokeSuspend(unit);
                return unit;
            default:
                new ErrorHandlerLambda(callback, continuation, 2).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Casts the three arguments; a wrong type throws ClassCastException before handleError runs.
     */
    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        return handleError((FlowCollector) collector, (Throwable) error, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ResultSupport.throwOnFailure($result);
                this.callback.invoke();
                return unit;
            case 1:
                ResultSupport.throwOnFailure($result);
                this.callback.invoke();
                return unit;
            // Only this branch tolerates a null callback; kinds 0 and 1 call it directly.
            default:
                ResultSupport.throwOnFailure($result);
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return unit;
        }
    }

}
