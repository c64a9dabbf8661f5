/*
 * Flow collector for the initial positional load. For each PagingResponse it stores the response
 * count as the source's total and adds the page's size to the source's running loaded count. It
 * then hands the page and count to the callback and posts Success.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.PagingResponse;
import kotlin.Unit;
import java.util.List;

public final class PageEmitter implements kotlinx.coroutines.flow.FlowCollector {
    public final kotlin.jvm.functions.Function2 callback;
    public final MutableLiveData state;
    public final PositionalLiveSource this_callInitialPaging;

    public PageEmitter(PositionalLiveSource source, kotlin.jvm.functions.Function2 callback, MutableLiveData state) {
        this.this_callInitialPaging = source;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation completion) {
        PagingResponse response = (PagingResponse) value;
        int count = response.getCount();
        PositionalLiveSource source = this.this_callInitialPaging;
        // Each response overwrites the total rather than adding to it.
        source.totalCount = count;
        int loaded = source.loadedCount;
        // The loaded count accumulates: after pages of 20 and then 10 items it reads 30.
        source.loadedCount = response.getData().size() + loaded;
        List data = response.getData();
        this.callback.invoke(data, Integer.valueOf(response.getCount()));
        // Success is posted only after the callback returns, so a throwing callback leaves no
        // Success state.
        this.state.postValue(CoroutineState.Success.INSTANCE);
        return Unit.INSTANCE;
    }
}
