/*
 * Handles a failed flow as a suspend lambda taking a FlowCollector, a Throwable and a
 * continuation, the shape of a flow catch handler. It hands the throwable and the bound view
 * model's resultSource to AppUtils.postErrorState.
 */
package app.free.comics;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.push.Preconditions;
import app.support.AppUtils;

public final class FreeSettingsErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public final FreeMainViewModel viewModel;

    public FreeSettingsErrorHandler(FreeMainViewModel freeMainViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = freeMainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        // A fresh instance per failure keeps each throwable in its own error field, so two
        // failures never overwrite each other's value.
        FreeSettingsErrorHandler freeSettingsErrorHandler = new FreeSettingsErrorHandler(this.viewModel, (Continuation) obj3);
        freeSettingsErrorHandler.error = th;
        return freeSettingsErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        AppUtils.postErrorState(this.error, null, this.viewModel.resultSource);
        return Unit.INSTANCE;
    }
}
