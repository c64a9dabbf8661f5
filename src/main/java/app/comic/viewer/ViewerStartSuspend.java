/*
 * Start step of a purchase flow on EpisodePurchaseViewModel. It ignores its argument, posts Start
 * to purchaseState and sets purchaseEnabled to false.
 */
package app.comic.viewer;

import app.push.Preconditions;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewerStartSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodePurchaseViewModel viewModel;

    public ViewerStartSuspend(EpisodePurchaseViewModel episodePurchaseViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = episodePurchaseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Drops the incoming value and binds a fresh instance to the new continuation; invoke runs
        // that instance at once with Unit.
        return new ViewerStartSuspend(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation2) {
        return ((ViewerStartSuspend) create(flowCollector, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        // purchaseEnabled is turned off after Start is posted, and nothing in this class turns it
        // back on.
        this.viewModel.purchaseState.postValue(CoroutineState.Start.INSTANCE);
        this.viewModel.purchaseEnabled.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
