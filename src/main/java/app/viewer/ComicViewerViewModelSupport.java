/*
 * Maps UserFreeTimerType ordinals to switch case numbers: OPEN gets 1 and every other type stays
 * 0. If OPEN is missing at runtime, the catch leaves all entries at 0.
 */
package app.viewer;

import com.lorvarix.api.common.enums.UserFreeTimerType;

public abstract class ComicViewerViewModelSupport {
    // switch table for UserFreeTimerType ordinals
    public static final int[] $SwitchMap$com$lorvarix$api$common$enums$UserFreeTimerType;

    static {
        int[] mapping = new int[UserFreeTimerType.values().length];
        try {
            mapping[UserFreeTimerType.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$lorvarix$api$common$enums$UserFreeTimerType = mapping;
    }
}
