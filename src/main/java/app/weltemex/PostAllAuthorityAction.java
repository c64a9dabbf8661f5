/*
 * Runs as the error branch of a flow and posts a preference allowing all authorities to the view
 * model's LiveData, whatever the error was.
 */
package app.weltemex;

import app.push.Preconditions;

import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

// Error handler of a flow: falls back to a preference that allows all authorities.
public final class PostAllAuthorityAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ZaldaRoViewModel viewModel;

    public PostAllAuthorityAction(ZaldaRoViewModel viewModel, Continuation continuation) {
        // The 3 is the lambda's arity, which matches the collector, error and continuation passed
        // to invoke.
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // A fresh instance is bound to the caller's continuation, and its body runs at once with
        // Unit. The error argument is ignored, and Unit is returned without suspending.
        PostAllAuthorityAction action = new PostAllAuthorityAction(viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // postValue may be called from a background thread. Observers get the All preference on
        // the main thread.
        this.viewModel.authorityResult.postValue(new ZaldaRoPreference(ZaldaRoPreference.Authority.All));
        return Unit.INSTANCE;
    }
}
