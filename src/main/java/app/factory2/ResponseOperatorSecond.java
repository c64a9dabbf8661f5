package app.factory2;

import app.reactive.FlowableTransformer;
import reactive.ResultObserver;

public final class ResponseOperatorSecond implements FlowableTransformer {
    @Override
    public final ResponseCallback apply(ResultObserver responseCallback) {
        // Kind 4 reaches the default branches, so the check uses BaseResponse and reports the
        // server description on failure.
        return new ResponseCallback(responseCallback, 4);
    }
}
