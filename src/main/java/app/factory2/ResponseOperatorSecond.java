/*
 * Wraps an observer in a kind 4 callback, which rejects failed codes using the response
 * description.
 */
package app.factory2;

import io.reactivex.SingleOperator;
import io.reactivex.SingleObserver;

public final class ResponseOperatorSecond implements SingleOperator {
    @Override
    public final ResponseCallback apply(SingleObserver responseCallback) {
        return new ResponseCallback(responseCallback, 4);
    }
}
