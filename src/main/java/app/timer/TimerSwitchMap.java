/*
 * Maps UserFreeTimerType ordinals to switch case numbers: OPEN maps to 1, and every other constant
 * stays 0, so it matches no numbered case.
 */
package app.timer;

import com.lorvarix.api.common.enums.UserFreeTimerType;

public abstract class TimerSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$api$common$enums$UserFreeTimerType;

    static {
        int[] iArr = new int[UserFreeTimerType.values().length];
        try {
            iArr[UserFreeTimerType.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
            // The constant may be missing at runtime.
        }
        $SwitchMap$com$lorvarix$api$common$enums$UserFreeTimerType = iArr;
    }
}
