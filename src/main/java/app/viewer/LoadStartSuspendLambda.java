package app.viewer;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Marks the start of a load by posting CoroutineState.Start to the view model's loadState.
 */
public final class LoadStartSuspendLambda extends ln.h_2 implements qn.c_2 {
    public final ComicViewerViewModel viewModel;

    public LoadStartSuspendLambda(final ComicViewerViewModel comicViewerViewModel, final jn.e_2 continuation) {
        super(2, continuation);
        this.viewModel = comicViewerViewModel;
    }

    @Override
    public final jn.e_2 create(final Object o, final jn.e_2 continuation) {
        return new LoadStartSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The result of invokeSuspend is discarded and the unit value is always returned.
        LoadStartSuspendLambda lambda = (LoadStartSuspendLambda) this.create((iq.h_2) o, (jn.e_2) o2);
        fn.q unit = fn.q.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        mi.a_2.m0(o);
        // postValue hands the value to the main thread, so observers see it later, and only the
        // latest of several quick posts is delivered.
        this.viewModel.loadState.postValue(CoroutineState.Start.INSTANCE);
        return fn.q.a;
    }
}
