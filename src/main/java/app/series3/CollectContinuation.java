/*
 * Resumes a suspended PagingResponseMapper.emit call. On resumption it stores the incoming result,
 * sets the top bit of label and calls emit again with a null value, passing itself as the
 * continuation.
 */
package app.series3;

import androidx.annotation.NonNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import recents.viewmodel.PagingResponseMapper;

public final class CollectContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final PagingResponseMapper source;

    public CollectContinuation(PagingResponseMapper source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object $result) {
        this.result = $result;
        // Under the Kotlin continuation convention, the sign bit marks this object as already in
        // use. The re-entered emit can then tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
