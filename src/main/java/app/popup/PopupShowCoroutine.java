/*
 * Suspend lambda holding a target and tracking data. Each run passes the target to n_2.d and hands
 * the tracking data, with false, to u0.c_2.e().c. create builds a fresh instance with the same two
 * values, and invoke runs it with Unit, ignoring the value argument.
 */
package app.popup;

import kotlin.Unit;
import app.messages.n_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import np.l_2;
import x0.b;

public final class PopupShowCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final l_2 $target;
    public final b0.a_2 $trackingData;

    public PopupShowCoroutine(l_2 $target, b0.a_2 $trackingData,
                       kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$target = $target;
        this.$trackingData = $trackingData;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PopupShowCoroutine($target, $trackingData, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PopupShowCoroutine) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // With Unit as the argument this never throws; it rethrows only when given a failed
        // result.
        mi.a_2.throwOnFailure(result);
        n_2.d(n_2.a, $target, null, null, b.y, 7);
        u0.c_2.e().c($trackingData, false);
        return Unit.INSTANCE;
    }
}
