/*
 * Holds a lookup table from StoreType ordinal to case number, where PlayStore maps to 1 and every
 * other constant stays 0; all three fields share one array.
 */
package analytics3;

import app.binding2.StoreType;

public abstract class StoreSwitchMap {
    public static final int[] $SwitchMap$app$binding2$StoreType;

    static {
        int[] is = new int[StoreType.values().length];
        try {
            is[StoreType.PlayStore.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$binding2$StoreType = is;
    }

    // The same map under the names other callers read it by.
    public static final int[] $SwitchMap$StoreType = $SwitchMap$app$binding2$StoreType;
    public static final int[] $SwitchMap$config$StoreType = $SwitchMap$app$binding2$StoreType;
}
