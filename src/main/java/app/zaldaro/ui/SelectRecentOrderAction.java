/*
 * Suspend lambda, run with a Unit value, that sets ZaldaRoFragment's view-model order to Recent.
 * It never suspends and completes inside one invokeSuspend call.
 */
package app.zaldaro.ui;

import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectRecentOrderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZaldaRoFragment fragment;

    public SelectRecentOrderAction(ZaldaRoFragment zaldaRoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = zaldaRoFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance per run keeps each coroutine's state separate while pointing at the
        // same fragment.
        return new SelectRecentOrderAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value is cast to Unit, so a non-null non-Unit argument throws ClassCastException.
        // The result of invokeSuspend is ignored and Unit is returned.
        SelectRecentOrderAction lambda = (SelectRecentOrderAction) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        // Read only so ZaldaRoFragment is initialized before its view model is used.
        // Always selects Recent, whatever value the caller passes in.
        this.fragment.getViewModel().setOrder(ZaldaRoComicOrder.Recent);
        return Unit.INSTANCE;
    }
}
