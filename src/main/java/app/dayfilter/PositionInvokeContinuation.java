/*
 * Suspend body that passes a banner, together with its holder's absolute adapter position, to a
 * two-argument callback. create copies the captured banner, holder and callback onto a new
 * continuation, and invoke runs that copy at once.
 */
package app.dayfilter;

import app.content.model.Banner2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.push.Preconditions;
import kotlin.Unit;

public final class PositionInvokeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OwnerLifecycleHolder callback;
    public final Function2 dispatcher;
    public final Banner2 adapterPosition;
    public PositionInvokeContinuation(Function2 dispatcher, Banner2 banner, OwnerLifecycleHolder ownerLifecycleHolder, Continuation continuation) {
        super(2, continuation);
        this.dispatcher = dispatcher;
        this.adapterPosition = banner;
        this.callback = ownerLifecycleHolder;
    }
    public final Continuation create(Object value, Continuation continuation) {
        return new PositionInvokeContinuation(this.dispatcher, this.adapterPosition, this.callback, continuation);
    }
    public final Object invokeSuspend(Object result) {
        Preconditions.checkResult(result);
        // Taken at run time, so the callback gets whatever position the holder has at that moment,
        // not the position it had when this object was created.
        Integer boxInt = new Integer(this.callback.getAbsoluteAdapterPosition());
        this.dispatcher.invoke(this.adapterPosition, boxInt);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be Unit or null, and it is not used.
        return ((PositionInvokeContinuation) create((Unit) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }
}
