/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer, calling it once per accepted value.
 */
package app.comics.list;

import kotlin.jvm.functions.Function1;
import app.di7.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Function1 function;

    public ConsumerAdapter(int kind, Function1 function1) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0, 1 and 2 discard the function's return value. Any other kind also passes that
        // value to checkNotNull with the message invoke(...).
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            default:
                Object invoke = this.function.invoke(obj);
                Intrinsics.checkNotNull(invoke, "invoke(...)");
                return;
        }
    }
}
