package app.common;

import kotlin.jvm.functions.Function0;

/**
 * Statics that R8 merged under this name; only the members callers use.
 */
public final class c0_2 {
    private c0_2() {
    }

    /**
     * Runs the block and returns its value, or null when it throws (runCatching { }.getOrNull()).
     */
    public static Object runOrNull(Function0 block) {
        try {
            return block.invoke();
        } catch (Throwable th) {
            return null;
        }
    }

    /** Whether the device has a network connection. */
    public static boolean isNetworkConnected(android.content.Context context) {
        return CommonUtils.isNetworkConnected(context);
    }
}
