/*
 * Suspend lambda that enters edit mode. With the fragment attached, it logs an edit event and sets
 * the view model's edit mode to true; HideProgressAction undoes this. Each invoke runs a fresh
 * copy built by create.
 */
package subscriptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionsFragment fragment;

    public ShowProgressAction(final SubscriptionsFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new ShowProgressAction(fragment, continuation);
    }

    @Override
    public final Object invoke(final Object data, final Object continuation) {
        return ((ShowProgressAction) create((Unit) data, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object objData) {
        ResultKt.throwOnFailure(objData);
        // A detached fragment has no context, so nothing is tracked or changed then.
        if (fragment.getContext() != null) {
            fragment.eventHandler.trackEdit();
            fragment.getViewModel().setEditMode(true);
        }
        return Unit.INSTANCE;
    }
}
