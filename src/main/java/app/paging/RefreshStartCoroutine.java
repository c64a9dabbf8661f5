/*
 * Suspend lambda that posts CoroutineState.Start to its live data each time it runs. create builds
 * a copy with the same live data bound to the given continuation. invoke runs that copy with Unit,
 * and the value argument is not used.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshStartCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableLiveData $liveData;

    public RefreshStartCoroutine(MutableLiveData $liveData, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$liveData = $liveData;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new RefreshStartCoroutine($liveData, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RefreshStartCoroutine) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MutableLiveData liveData = $liveData;
        CoroutineState.Start start = CoroutineState.Start.INSTANCE;
        // postValue is safe from any thread. When several values are posted before delivery,
        // observers get only the last one.
        liveData.postValue(start);
        return Unit.INSTANCE;
    }
}
