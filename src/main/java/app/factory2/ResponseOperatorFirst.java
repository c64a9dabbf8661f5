package app.factory2;

import app.reactive.FlowableTransformer;
import reactive.ResultObserver;

public final class ResponseOperatorFirst implements FlowableTransformer {
    @Override
    public final ResponseCallback apply(ResultObserver responseCallback) {
        // Kind 1: on a failed code, -30000 goes in place of the description.
        return new ResponseCallback(responseCallback, 1);
    }
}
