/*
 * Suspend lambda that takes a snooze deadline in epoch milliseconds. create copies the deadline
 * into a new instance, and invoke builds that instance and runs it at once. The result is a cold
 * flow from PermissionFlowCoroutine when the deadline is 0 or already past. Otherwise an
 * UpdateCheckError with UPDATE_CHECK_SNOOZED is thrown.
 */
package app.main2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.NoWhenBranchMatchedException;
import app.push.Preconditions;
import app.ui.dialog.UpdateCheckDetail;
import app.ui.dialog.UpdateCheckError;

public final class SnoozeCheckSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public long snoozeUntil;

    public SnoozeCheckSuspendLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    final public Continuation create(Object deadline, Continuation completion) {
        SnoozeCheckSuspendLambda continuation = new SnoozeCheckSuspendLambda(completion);
        continuation.snoozeUntil = ((Number) deadline).longValue();
        return continuation;
    }

    @Override
    final public Object invoke(Object deadline, Object continuation) {
        // The deadline must be a Number, or the cast throws ClassCastException. It is re-boxed as
        // a Long before create copies it.
        return ((SnoozeCheckSuspendLambda) create(Long.valueOf(((Number) deadline).longValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    final public Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        long second = this.snoozeUntil;
        boolean status;
        // The comparison is strict, so a deadline equal to the current time still counts as
        // snoozed. For example, a deadline of 0 yields the flow, while one an hour ahead throws.
        if (0L == second || System.currentTimeMillis() > second) {
            status = true;
        } else {
            status = false;
        }
        if (status) {
            Function2 block = PermissionFlowCoroutineKt.PermissionFlowCoroutine();
            return FlowKt.flow(block);
        } else if (!status) {
            throw new UpdateCheckError(UpdateCheckDetail.UPDATE_CHECK_SNOOZED);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
