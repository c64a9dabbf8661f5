package app.binding;

import app.settings.AppStore;

/**
 * Maps each store constant's ordinal to a switch label.
 */
public abstract class StoreSwitchMap {
    public static final int[] $SwitchMap$app$settings$AppStore;

    static {
        // Sized from the runtime enum, so every ordinal fits; unset slots stay 0, the default
        // branch.
        int[] switchMap = new int[AppStore.values().length];
        try {
            switchMap[AppStore.PlayStore.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // the constant may be missing from the runtime enum
        }
        $SwitchMap$app$settings$AppStore = switchMap;
    }
}
