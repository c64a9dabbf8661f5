package episodelist;

import jn.e_2;
import ln.c_2;

public final class StateEmitContinuation extends c_2 {
    public final FilteredFlowCollector flow;
    public Object result;
    public int label;

    public StateEmitContinuation(FilteredFlowCollector filteredFlowCollector, e_2 continuation2) {
        super(continuation2);
        this.flow = filteredFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before emit is re-entered with null, so the resumed value reaches
        // emit only through result.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
