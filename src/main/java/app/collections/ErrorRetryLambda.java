/*
 * Suspend function of a FlowCollector and a Throwable that, when run, posts the preference it was
 * built with to preferenceLiveData, flagged false. invoke makes a fresh instance bound to the
 * given continuation and runs it straight away, ignoring both the collector and the throwable. The
 * mode only chooses the fresh instance's mode and has no effect on what is posted.
 */
package app.collections;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

import app.push.Preconditions;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;

public final class ErrorRetryLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;
    public final DefaultCollectionsPreferenceViewModel viewModel;
    public final CollectionsPreference preference;

    public ErrorRetryLambda(DefaultCollectionsPreferenceViewModel defaultCollectionsPreferenceViewModel, CollectionsPreference collectionsPreference, Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.viewModel = defaultCollectionsPreferenceViewModel;
        this.preference = collectionsPreference;
    }

    public final Object invoke(FlowCollector collector, Throwable throwable, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Mode 0 stays 0; any other mode, such as 1 or 2, becomes 1 in the fresh instance.
                new ErrorRetryLambda(this.viewModel, this.preference, continuation, 0).invokeSuspend(unit);
                return unit;
            default:
                new ErrorRetryLambda(this.viewModel, this.preference, continuation, 1).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        // Casts its untyped arguments, so a second argument that is not a Throwable throws
        // ClassCastException.
        return invoke((FlowCollector) collector, (Throwable) value, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        this.viewModel.preferenceLiveData.postValue(new Pair(this.preference, Boolean.valueOf(false)));
        return Unit.INSTANCE;
    }
}
