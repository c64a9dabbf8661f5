/*
 * Suspend lambda that leaves edit mode. If the fragment still has a context, it logs a close event
 * and sets the view model's edit mode to false. It is the counterpart of ShowProgressAction. Each
 * invoke runs a fresh copy made through create.
 */
package subscriptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HideProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SubscriptionsFragment fragment;

    public HideProgressAction(final SubscriptionsFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new HideProgressAction(fragment, continuation);
    }

    @Override
    public final Object invoke(final Object data, final Object continuation) {
        return ((HideProgressAction) create((Unit) data, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object objData) {
        ResultKt.throwOnFailure(objData);
        // getContext() returns null once the fragment is detached, so both the tracking and the
        // state change are skipped then.
        if (fragment.getContext() != null) {
            fragment.eventHandler.trackClose();
            fragment.getViewModel().setEditMode(false);
        }
        return Unit.INSTANCE;
    }
}
