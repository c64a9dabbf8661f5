/*
 * Suspend block that retries a failed purchase. It reads the purchase state from the dialog's view
 * model, and if that state is an error with a retry action, it runs the action. Each run goes
 * through a fresh copy made by create, and invokeSuspend finishes in one step without suspending.
 */
package app.comic.purchase2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.push.Preconditions;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class PurchaseErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseAllEpisodesDialog viewModel;

    public PurchaseErrorCollector(PurchaseAllEpisodesDialog purchaseAllEpisodesDialog, Continuation continuation2) {
        super(2, continuation2);
        viewModel = purchaseAllEpisodesDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PurchaseErrorCollector(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseErrorCollector) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        PurchaseAllEpisodesDialog purchaseAllEpisodesDialog = this.viewModel;
        // The cast expects the purchase state to be an Error or null; a value of any other state
        // type would throw ClassCastException here.
        CoroutineState.Error error = (CoroutineState.Error) purchaseAllEpisodesDialog.getViewModel().getPurchaseState().getValue();
        if (error != null) {
            Function0 retry = error.getRetry();
            // An error without a retry action is ignored, so nothing happens.
            if (retry != null) {
                retry.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
