package app.di7;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Statics that R8 merged under this name: null checks, equality, lazy, launch and a few small helpers.
 */
public final class d_2 {
    private d_2() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** launch$default: bit 1 of the mask drops the context, bit 2 the start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return KotlinRuntime.launch(scope, context, start, block, mask);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** A log tag: the prefix, then the class name. */
    public static String logTag(String className, String prefix) {
        return prefix + className;
    }

    /** Checks that the radix is within 2..36 and returns it. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
