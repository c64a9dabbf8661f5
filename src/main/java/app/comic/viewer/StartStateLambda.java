/*
 * Flow start action for ComicViewModelImpl that posts CoroutineState.Start to comicExtraSource
 * unless skipStart is set. The collector passed to invoke is dropped, and create copies only the
 * view model and the flag.
 */
package app.comic.viewer;

import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StartStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean skipStart;
    public final ComicViewModelImpl viewModel;

    public StartStateLambda(ComicViewModelImpl comicViewModel2, Continuation continuation, boolean skipStart) {
        super(2, continuation);
        this.skipStart = skipStart;
        this.viewModel = comicViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartStateLambda(this.viewModel, continuation, this.skipStart);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((StartStateLambda) create(flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        // When skipStart is true nothing is posted, so comicExtraSource keeps its previous state
        // while the flow runs.
        if (!this.skipStart) {
            this.viewModel.comicExtraSource.postValue(CoroutineState.Start.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
