/*
 * Builds a two-stage observer chain for a Single: an inner ResponseCallback that unwraps data,
 * wrapped by an operator's callback that first checks the response code. The kind given at
 * construction picks both the lazily created operator and the inner callback's kind.
 */
package app.factory2;

import kotlin.Lazy;
import popup.OperatorHolder;
import io.reactivex.SingleOperator;
import io.reactivex.SingleObserver;
import app.di7.Intrinsics;

public final class ResponseTransformerFactory implements SingleOperator {

    public final int kind;
    public final Lazy lazyOperator;

    public ResponseTransformerFactory(int i) {
        this.kind = i;
        // Kind 1 uses OperatorHolder.SECOND, kind 2 uses RankingListFragmentFactory.OPERATOR, and
        // every other kind uses OperatorHolder.FIRST.
        if (i != 1) {
            if (i != 2) {
                this.lazyOperator = Intrinsics.lazy(OperatorHolder.FIRST);
                return;
            } else {
                this.lazyOperator = Intrinsics.lazy(RankingListFragmentFactory.OPERATOR);
                return;
            }
        }
        this.lazyOperator = Intrinsics.lazy(OperatorHolder.SECOND);
    }

    @Override
    public final ResponseCallback apply(SingleObserver resultObserver) {
        int i = this.kind;
        switch (i) {
            // Kind 0 puts a kind 1 code check in front of a kind 0 unwrap, which reports null data
            // with error 2.
            case 0:
                ResponseOperatorFirst responseOperatorFirst = (ResponseOperatorFirst) this.lazyOperator.getValue();
                ResponseCallback responseCallback2 = new ResponseCallback(resultObserver, 0);
                return responseOperatorFirst.apply(responseCallback2);
            case 1:
                // Kind 1 puts a kind 4 code check in front of a kind 2 unwrap, which also rejects
                // an empty list; other kinds use a kind 3 unwrap instead.
                ResponseOperatorSecond resolveOperator = resolveOperator();
                ResponseCallback responseCallback3 = new ResponseCallback(resultObserver, 2);
                return resolveOperator.apply(responseCallback3);
            default:
                ResponseOperatorSecond resolveOperator2 = resolveOperator();
                ResponseCallback responseCallback4 = new ResponseCallback(resultObserver, 3);
                return resolveOperator2.apply(responseCallback4);
        }
    }

    public final ResponseOperatorSecond resolveOperator() {
        int i = this.kind;
        Lazy lazyValue = this.lazyOperator;
        switch (i) {
            case 1:
                return (ResponseOperatorSecond) lazyValue.getValue();
            default:
                return (ResponseOperatorSecond) lazyValue.getValue();
        }
    }
}
