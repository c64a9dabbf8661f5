package app.dayfilter;

import app.content.model.Comic2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.push.Preconditions;
import kotlin.Unit;

/**
 * Suspend block for a comic click: hands the comic and the holder's absolute adapter position to
 * the dispatcher callback.
 */
public final class AdapterPositionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OwnerScopedHolder positionHolder;
    public final Function2 dispatcher;
    public final Comic2 adapterSource;

    public AdapterPositionContinuation(Function2 function2, Comic2 comic2, OwnerScopedHolder ownerScopedHolder, Continuation continuation2) {
        super(2, continuation2);
        this.dispatcher = function2;
        this.adapterSource = comic2;
        this.positionHolder = ownerScopedHolder;
    }
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AdapterPositionContinuation(this.dispatcher, this.adapterSource, this.positionHolder, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call builds a fresh copy bound to the given continuation and runs it at once.
        return ((AdapterPositionContinuation) create((Unit) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }
    public final Object invokeSuspend(Object obj) {
        Preconditions.checkResult(obj);
        // The position is read at run time, not captured at creation, so it follows items moved
        // after binding.
        Integer boxInt = new Integer(this.positionHolder.getAbsoluteAdapterPosition());
        this.dispatcher.invoke((Object) this.adapterSource, (Object) boxInt);
        return Unit.INSTANCE;
    }
}
