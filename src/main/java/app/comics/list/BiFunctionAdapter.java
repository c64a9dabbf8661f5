/*
 * Adapts a two-argument Kotlin function to RxJava's BiFunction, passing both values through
 * unchanged and returning the function's result.
 */
package app.comics.list;

import app.billing3.DispatchLambda;
import kotlin.jvm.functions.Function2;
import io.reactivex.functions.BiFunction;

public final class BiFunctionAdapter implements BiFunction {
    public final Function2 function;

    public BiFunctionAdapter(DispatchLambda dispatchLambda) {
        this.function = dispatchLambda;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return this.function.invoke(obj, obj2);
    }
}
