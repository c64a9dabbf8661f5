/*
 * Marks the start of loading by posting CoroutineState.Start.INSTANCE to the MutableLiveData it
 * was built with. As a two-argument suspend function, invoke casts the first argument to
 * FlowCollector and calls create, which ignores that value and builds a fresh instance on the same
 * holder; invokeSuspend posts the state and returns Unit.
 */
package app.series;

import androidx.lifecycle.MutableLiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.push.Preconditions;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class SeriesStartLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableLiveData data;

    public SeriesStartLambda(MutableLiveData mutableLiveData, Continuation continuation) {
        super(2, continuation);
        this.data = mutableLiveData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SeriesStartLambda(this.data, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object collector, Object continuation) {
        // An argument that is not a FlowCollector fails with a ClassCastException before anything
        // is posted.
        return ((SeriesStartLambda) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        this.data.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
