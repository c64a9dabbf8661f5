/*
 * Error handler for the range load, shaped as a three-argument suspend lambda. It receives a
 * collector and a throwable, copies its captured source, live data, position, page size and
 * callback into a fresh instance holding that throwable, and runs the body at once. The body posts
 * a CoroutineState.Error whose FetchTask gets mode 1; LoadErrorCoroutine passes 0 instead.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RangeErrorCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Left non-final because invoke fills it after construction and before invokeSuspend reads it.
     */
    public Throwable error;
    public final MutableLiveData $liveData;
    public final ReceiptPositionalDataSource $this_callRangePaging;
    public final int position;
    public final int pageSize;
    public final kotlin.jvm.functions.Function2 $callback;

    public RangeErrorCoroutine(int position, int pageSize, MutableLiveData liveData,
                        ReceiptPositionalDataSource source, kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function2 callback) {
        super(3, completion);
        this.$liveData = liveData;
        this.$this_callRangePaging = source;
        this.position = position;
        this.pageSize = pageSize;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // A new instance per call keeps each throwable apart while the captured arguments are
        // shared.
        RangeErrorCoroutine coroutine = new RangeErrorCoroutine(position, pageSize, $liveData, $this_callRangePaging, (kotlin.coroutines.Continuation) continuation, $callback);
        coroutine.error = (Throwable) error;
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously on the caller's thread; its result is dropped and invoke
        // always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Throwable e = this.error;
        MutableLiveData liveData = $liveData;
        // The error state carries a retry action for the range load.
        liveData.postValue(new CoroutineState.Error(e, new FetchTask($this_callRangePaging, liveData, position, pageSize, $callback, 1)));
        return Unit.INSTANCE;
    }
}
