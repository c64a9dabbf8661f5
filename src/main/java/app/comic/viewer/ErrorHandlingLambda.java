/*
 * Flow error handler that drops the caught throwable and reports a fallback value through a stored
 * callback. invoke calls handleError, which builds a new instance with the same block and case
 * index and runs it at once. invokeSuspend then calls the block with null for indexes 0 and 1 and
 * with false for every other index. Every path returns Unit without suspending.
 */
package app.comic.viewer;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ErrorHandlingLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects only the fallback value; invoke and handleError do the same thing for every index.
     */
    public final int caseIndex;
    public final Function1 block;

    public ErrorHandlingLambda(Function1 block, Continuation continuation, int i) {
        super(3, continuation);
        this.caseIndex = i;
        this.block = block;
    }

    /**
     * Neither the collector nor the throwable is read, and only the continuation reaches the new
     * instance. An index below 0 or above 3 is rebuilt as 4, which invokeSuspend treats like 2 and
     * 3.
     */
    public final Object handleError(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                new ErrorHandlingLambda(this.block, continuation, 0).invokeSuspend(unit);
                break;
            case 1:
                new ErrorHandlingLambda(this.block, continuation, 1).invokeSuspend(unit);
                break;
            case 2:
                new ErrorHandlingLambda(this.block, continuation, 2).invokeSuspend(unit);
                break;
            case 3:
                new ErrorHandlingLambda(this.block, continuation, 3).invokeSuspend(unit);
                break;
            default:
                new ErrorHandlingLambda(this.block, continuation, 4).invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 1:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 2:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 3:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            default:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                mi.a_2.throwOnFailure(result);
                // Indexes 0 and 1 hand the block null rather than a Boolean.
                this.block.invoke(null);
                return unit;
            case 1:
                mi.a_2.throwOnFailure(result);
                this.block.invoke(null);
                return unit;
            case 2:
                mi.a_2.throwOnFailure(result);
                // The literal false is autoboxed to Boolean.FALSE before the block receives it.
                this.block.invoke(false);
                return unit;
            case 3:
                mi.a_2.throwOnFailure(result);
                this.block.invoke(false);
                return unit;
            default:
                mi.a_2.throwOnFailure(result);
                this.block.invoke(false);
                return unit;
        }
    }
}
