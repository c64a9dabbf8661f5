/*
 * An RxJava transformer that replaces each upstream item with the Observable a callback produces
 * for it, flattening the results into one stream.
 */
package app.comics.content;

import app.billing3.CallbackWrapper;
import app.comic4.ServerEnvironment;
import app.ranking.detail2.DispatchLambda;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import app.di7.Intrinsics;

public final class ContentTransformer implements ObservableTransformer {
    public final ServerEnvironment server;

    public ContentTransformer(ServerEnvironment serverEnvironment) {
        Intrinsics.checkNotNullParameter(serverEnvironment, "server");
        this.server = serverEnvironment;
    }

    @Override
    public final Observable apply(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "upstream");
        // The lambda is given this transformer so it can reach server. flatMap merges the inner
        // streams, so their items can interleave.
        DispatchLambda dispatchLambda = new DispatchLambda(this, 9);
        Observable result = observable.flatMap(new CallbackWrapper(24, dispatchLambda));
        Intrinsics.checkNotNullExpressionValue(result, "override fun apply(\n    \u2026        )\n        }\n    }");
        return result;
    }
}
