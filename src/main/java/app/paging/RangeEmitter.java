/*
 * Flow collector for range loads. For each PagingResponse it stores the response's hasNext in the
 * source's initialLoaded flag, passes the data and count to the callback, and posts Success.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.PagingResponse;
import kotlin.Unit;
import java.util.List;

public final class RangeEmitter implements kotlinx.coroutines.flow.FlowCollector {
    public final kotlin.jvm.functions.Function2 callback;
    public final MutableLiveData state;
    public final ReceiptPositionalDataSource this_callRangePaging;

    public RangeEmitter(ReceiptPositionalDataSource source, kotlin.jvm.functions.Function2 callback, MutableLiveData state) {
        this.this_callRangePaging = source;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation completion) {
        PagingResponse response = (PagingResponse) value;
        boolean hasNext = response.getHasNext();
        // When hasNext is false, the next loadRange on this source fetches nothing and posts true
        // to loadingMore instead.
        this.this_callRangePaging.initialLoaded = hasNext;
        List data = response.getData();
        int count = response.getCount();
        this.callback.invoke(data, Integer.valueOf(count));
        // Posted after the callback returns, so a throwing callback leaves no Success state.
        this.state.postValue(CoroutineState.Success.INSTANCE);
        return Unit.INSTANCE;
    }
}
