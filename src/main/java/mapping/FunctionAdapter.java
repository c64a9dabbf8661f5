package mapping;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Hands every value to the wrapped callback and answers its result; kind only tells the call sites
 * apart.
 */
public final class FunctionAdapter implements Function {
    public final int kind;
    public final Function1 callback;

    public FunctionAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object apply(Object value) {
        return callback.invoke(value);
    }
}
