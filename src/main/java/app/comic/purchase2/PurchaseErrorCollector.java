package app.comic.purchase2;

import app.coroutines.Continuation2;
import app.functions.Function0;
import app.functions.Function2;
import app.lambdas.SuspendLambda;
import app.lang.Unit;
import app.push.Preconditions;
import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Invokes the retry of the current purchase error, if there is one, each time a Unit is emitted.
 */
public final class PurchaseErrorCollector extends SuspendLambda implements Function2 {
    public final PurchaseAllEpisodesDialog viewModel;

    public PurchaseErrorCollector(PurchaseAllEpisodesDialog purchaseAllEpisodesDialog, Continuation2 continuation2) {
        super(2, continuation2);
        viewModel = purchaseAllEpisodesDialog;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new PurchaseErrorCollector(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseErrorCollector) create((Unit) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        PurchaseAllEpisodesDialog purchaseAllEpisodesDialog = this.viewModel;
        CoroutineState.Error error = (CoroutineState.Error) purchaseAllEpisodesDialog.getViewModel().getPurchaseError().getValue();
        // Nothing happens when there is no current error, or when the error carries no retry.
        if (error != null) {
            Function0 retry = error.getRetry();
            if (retry != null) {
                retry.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
