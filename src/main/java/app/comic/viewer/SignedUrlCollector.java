/*
 * Collects signed URL results for SignedUrlViewModel. Each emitted SignedUrlQuery sets the URL
 * state to success and the state to that query. It then runs the success callback of every queued
 * request and clears the queue.
 */
package app.comic.viewer;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.signedurl.SignedUrlQuery;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.HashMap;

public final class SignedUrlCollector implements FlowCollector {
    public final SignedUrlViewModel viewModel;

    public SignedUrlCollector(SignedUrlViewModel signedUrlViewModel) {
        this.viewModel = signedUrlViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SignedUrlQuery signedUrlQuery = (SignedUrlQuery) value;
        this.viewModel.mutableUrl.setValue(CoroutineState.Success.INSTANCE);
        this.viewModel.mutableState.setValue(signedUrlQuery);
        HashMap queue = this.viewModel.requestCache;
        Collection values = queue.values();
        li.d_2.checkNotNullExpressionValue(values, "queue.values");
        // Unlike ClearQueueLambda, the first element is invoked with no null check, so each queued
        // pair must carry a non-null success callback.
        for (Pair pair : (Collection<Pair>) values) {
            ((Function0) pair.getFirst()).invoke();
        }
        queue.clear();
        return Unit.INSTANCE;
    }
}
