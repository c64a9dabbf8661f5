/*
 * Suspend body that hands a comic, together with its holder's absolute adapter position, to a
 * two-argument callback. invoke builds a fresh copy bound to the given continuation through create
 * and runs it straight away. The body returns Unit without suspending.
 */
package app.dayfilter;

import app.content.model.Comic2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.push.Preconditions;
import kotlin.Unit;

public final class AdapterPositionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OwnerScopedHolder positionHolder;
    public final Function2 dispatcher;
    public final Comic2 adapterSource;

    public AdapterPositionContinuation(Function2 dispatcher, Comic2 comic2, OwnerScopedHolder ownerScopedHolder, Continuation continuation) {
        super(2, continuation);
        this.dispatcher = dispatcher;
        this.adapterSource = comic2;
        this.positionHolder = ownerScopedHolder;
    }
    public final Continuation create(Object value, Continuation continuation) {
        return new AdapterPositionContinuation(this.dispatcher, this.adapterSource, this.positionHolder, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is cast to Unit and then ignored, so callers must pass Unit or null.
        return ((AdapterPositionContinuation) create((Unit) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }
    public final Object invokeSuspend(Object result) {
        Preconditions.checkResult(result);
        // The position is read here rather than in the constructor, so it is whatever the holder
        // reports at the moment the body runs.
        Integer boxInt = new Integer(this.positionHolder.getAbsoluteAdapterPosition());
        this.dispatcher.invoke(this.adapterSource, boxInt);
        return Unit.INSTANCE;
    }
}
