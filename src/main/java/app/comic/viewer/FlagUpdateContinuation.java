/*
 * A three-argument suspend block whose step number selects one side effect on a
 * ComicViewModelImpl. Step 0 clears nextExtra and step 1 clears previousExtra. Step 2 sets
 * isRequesting and launches a BannerCollectorCoroutine. Step 3 posts true to isLoadingState, and
 * any other step posts false to isAutoPlaying. invoke casts its arguments to a FlowCollector, a
 * Throwable and a Continuation and hands them to invokeStep, which builds a fresh instance with
 * the matching step and runs it at once.
 */
package app.comic.viewer;

import androidx.lifecycle.ViewModelKt;
import app.di7.KotlinHelpers;
import app.push.Preconditions;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class FlagUpdateContinuation
extends SuspendLambda
implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction. invokeStep turns values outside 0 to 3 into 4, which still reaches
     * the isAutoPlaying branch.
     */
    public final int step;
    public final ComicViewModelImpl viewModel;

    public FlagUpdateContinuation(int step, ComicViewModelImpl comicViewModel, Continuation continuation) {
        super(3, continuation);
        this.step = step;
        this.viewModel = comicViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Object object4;
        // Every branch performs the same casts and call, so the step does not change how invoke
        // behaves.
        switch (this.step) {
            default: {
                object4 = (FlowCollector)object;
                object = (Throwable)object2;
                object2 = (Continuation)object3;
                return this.invokeStep((FlowCollector)object4, (Throwable)object, (Continuation)object2);
            }
            case 0: {
                object4 = (FlowCollector)object;
                object = (Throwable)object2;
                object2 = (Continuation)object3;
                return this.invokeStep((FlowCollector)object4, (Throwable)object, (Continuation)object2);
            }
            case 1: {
                object4 = (FlowCollector)object;
                object = (Throwable)object2;
                object2 = (Continuation)object3;
                return this.invokeStep((FlowCollector)object4, (Throwable)object, (Continuation)object2);
            }
            case 2: {
                object4 = (FlowCollector)object;
                object = (Throwable)object2;
                object2 = (Continuation)object3;
                return this.invokeStep((FlowCollector)object4, (Throwable)object, (Continuation)object2);
            }
            case 3: 
        }
        object4 = (FlowCollector)object;
        object = (Throwable)object2;
        object2 = (Continuation)object3;
        return this.invokeStep((FlowCollector)object4, (Throwable)object, (Continuation)object2);
    }

    /**
     * Returns Unit without waiting, because the new instance's invokeSuspend runs synchronously
     * and its return value is discarded.
     */
    public final Object invokeStep(FlowCollector flowCollector, Throwable throwable, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int step = this.step;
        ComicViewModelImpl comicViewModel2 = this.viewModel;
        switch (step) {
            default: {
                // Step 4 lands in invokeSuspend's default branch. For example, step 9 becomes 4
                // and posts false to isAutoPlaying.
                FlagUpdateContinuation flagUpdateContinuation = new FlagUpdateContinuation(4, comicViewModel2, continuation);
                flagUpdateContinuation.invokeSuspend(unit);
                return unit;
            }
            case 0: {
                FlagUpdateContinuation flagUpdateContinuation = new FlagUpdateContinuation(0, comicViewModel2, continuation);
                flagUpdateContinuation.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                FlagUpdateContinuation flagUpdateContinuation = new FlagUpdateContinuation(1, comicViewModel2, continuation);
                flagUpdateContinuation.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                FlagUpdateContinuation flagUpdateContinuation = new FlagUpdateContinuation(2, comicViewModel2, continuation);
                flagUpdateContinuation.invokeSuspend(unit);
                return unit;
            }
            case 3: 
        }
        FlagUpdateContinuation flagUpdateContinuation = new FlagUpdateContinuation(3, comicViewModel2, continuation);
        flagUpdateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unit = Unit.INSTANCE;
        switch (this.step) {
            default: {
                Preconditions.throwOnFailure(result);
                this.viewModel.isAutoPlaying.postValue((Object)false);
                return unit;
            }
            case 0: {
                Preconditions.throwOnFailure(result);
                // Clearing nextExtra drops the stored next-episode extra until something sets it
                // again.
                this.viewModel.nextExtra = null;
                return unit;
            }
            case 1: {
                Preconditions.throwOnFailure(result);
                this.viewModel.previousExtra = null;
                return unit;
            }
            case 2: {
                Preconditions.throwOnFailure(result);
                // isRequesting is set before the launch, so it is already true when the banner
                // coroutine starts.
                this.viewModel.isRequesting = true;
                // Launches in the view model scope, which cancels the coroutine when the view
                // model is cleared. The coroutine receives this view model and true.
                KotlinHelpers.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new BannerCollectorCoroutine(this.viewModel, null, true), 3);
                return unit;
            }
            case 3: 
        }
        Preconditions.throwOnFailure(result);
        this.viewModel.isLoadingState.postValue((Object)true);
        return unit;
    }
}
