/*
 * Suspend function of a FlowCollector and a Throwable that posts a fixed preference to
 * preferenceLiveData: filter Comics and order History, flagged false. Each invoke builds a fresh
 * instance on the given continuation and runs it at once.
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

public final class InitialCollectionsLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final DefaultCollectionsPreferenceViewModel viewModel;

    public InitialCollectionsLambda(DefaultCollectionsPreferenceViewModel defaultCollectionsPreferenceViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = defaultCollectionsPreferenceViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        // The collector and throwable are cast but not used, so the posted value is the same
        // whatever failed.
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable throwable = (Throwable) value;
        InitialCollectionsLambda lambda = new InitialCollectionsLambda(this.viewModel, (Continuation) continuation);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // A new CollectionsPreference is built on every run; it is not shared between runs.
        this.viewModel.preferenceLiveData.postValue(new Pair(new CollectionsPreference(CollectionsPreference.Filter.Comics, CollectionsPreference.Order.History), Boolean.valueOf(false)));
        return Unit.INSTANCE;
    }
}
