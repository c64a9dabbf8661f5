/*
 * Suspend lambda that, when the fragment has a context, hands the view model's runWithRetry a
 * DispatchLambda built from the fragment and that context, then turns off edit mode. Without a
 * context it does nothing. Each invoke runs a fresh copy made by create.
 */
package subscriptions;

import android.content.Context;

import app.actions.DispatchLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SubscriptionsFragment fragment;

    public ShowDialogAction(final SubscriptionsFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new ShowDialogAction(fragment, continuation);
    }

    @Override
    public final Object invoke(final Object data, final Object continuation) {
        return ((ShowDialogAction)create((Unit)data, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object objData) {
        ResultKt.throwOnFailure(objData);
        final Context root = fragment.getContext();
        if (root != null) {
            final DispatchLambda lambda = new DispatchLambda(
                    12,
                    fragment,
                    root);

            fragment.getViewModel().runWithRetry(lambda);
            // Edit mode is turned off as soon as runWithRetry returns, whether or not the work it
            // started has finished.
            fragment.getViewModel().setEditMode(false);
        }
        return Unit.INSTANCE;
    }
}
