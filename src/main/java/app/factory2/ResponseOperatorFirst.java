/*
 * Wraps an observer in a kind 1 callback, which rejects responses whose code is not a success.
 */
package app.factory2;

import io.reactivex.SingleOperator;
import io.reactivex.SingleObserver;

public final class ResponseOperatorFirst implements SingleOperator {
    @Override
    public final ResponseCallback apply(SingleObserver responseCallback) {
        return new ResponseCallback(responseCallback, 1);
    }
}
