/*
 * A suspend lambda with two behaviours, chosen by mode. In mode 0 it posts an empty list into
 * freeTimerLiveData, which is shared with freeTimerStateLiveData and rewardScopes. In any other
 * mode it clears comicViewExtra. invoke ignores the collector and the throwable, builds a new
 * instance and runs invokeSuspend on it directly.
 */
package app.viewer;

import app.push.Preconditions;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ViewModelStateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;
    public final ComicViewerViewModel viewModel;

    public ViewModelStateLambda(ComicViewerViewModel comicViewerViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.mode = i;
        this.viewModel = comicViewerViewModel;
    }

    /**
     * Maps any mode other than 0 onto 1, and ignores the collector and the throwable. It always
     * returns Unit, whatever invokeSuspend does.
     */
    public final Object runLambda(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        int i = this.mode;
        ComicViewerViewModel comicViewerViewModel = this.viewModel;
        switch (i) {
            case 0:
                new ViewModelStateLambda(comicViewerViewModel, continuation, 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                new ViewModelStateLambda(comicViewerViewModel, continuation, 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        // Both branches call runLambda with the same arguments; mode is only taken into account
        // inside runLambda.
        switch (this.mode) {
            case 0:
                return runLambda((FlowCollector) collector, (Throwable) error, (Continuation) completion);
            default:
                return runLambda((FlowCollector) collector, (Throwable) error, (Continuation) completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.mode;
        ComicViewerViewModel comicViewerViewModel = this.viewModel;
        switch (i) {
            case 0:
                Preconditions.throwOnFailure(result);
                // The empty list is shared and immutable; observers of rewardScopes and
                // freeTimerStateLiveData receive it as well.
                comicViewerViewModel.freeTimerLiveData.postValue(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            default:
                Preconditions.throwOnFailure(result);
                // After this, getComicViewExtra returns null until the field is set again.
                comicViewerViewModel.comicViewExtra = null;
                return Unit.INSTANCE;
        }
    }
}
