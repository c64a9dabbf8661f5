/*
 * Suspend lambda over a Boolean that, on each run, produces a new ClickFlow built around an
 * ArtistComicsFragment tied to the stored view model.
 */
package app.billing4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flow.ClickFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.push.Preconditions;

public final class PaymentStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CoinProductViewModel viewModel;

    public PaymentStateLoader(CoinProductViewModel coinProductViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = coinProductViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is copied, so each run gets its own instance with the supplied
        // continuation.
        return new PaymentStateLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be a Boolean; it is unboxed and reboxed before create, and Unit starts
        // the run.
        return ((PaymentStateLoader) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        return new ClickFlow(new ArtistComicsFragment(this.viewModel, null));
    }
}
