/*
 * Catch handler for the free-timer flow. Each error ends loadingSource with Success and is then
 * posted as an error state on comicExtraSource through AppUtils.postErrorState. invoke makes a
 * fresh instance, stores the throwable in error and runs the body at once.
 */
package app.comic.viewer;

import app.push.Preconditions;
import app.support.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class TimerErrorSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only by invoke on the fresh instance, and the body reads it, so invokeSuspend relies on
     * having been reached through invoke.
     */
    public Throwable error;
    public final ComicViewModelImpl viewModel;

    public TimerErrorSuspend(ComicViewModelImpl viewModel, Continuation continuation2) {
        super(3, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation2) {
        TimerErrorSuspend comicTimerErrorSuspend = new TimerErrorSuspend(this.viewModel, (Continuation) continuation2);
        comicTimerErrorSuspend.error = (Throwable) th;
        return comicTimerErrorSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        Throwable th = this.error;
        this.viewModel.loadingSource.postValue(CoroutineState.Success.INSTANCE);
        AppUtils.postErrorState(th, null, this.viewModel.comicExtraSource);
        return Unit.INSTANCE;
    }
}
