/*
 * Lookup table keyed by ContentDirection ordinal. RIGHT_TO_LEFT maps to 1 and every other constant
 * stays 0. If that constant is missing at run time, the NoSuchFieldError is swallowed, leaving all
 * entries 0.
 */
package app.photo;

import com.lorvarix.api.common.enums.ContentDirection;

public abstract class ContentDirectionSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$api$common$enums$ContentDirection;

    static {
        int[] directions = new int[ContentDirection.values().length];
        try {
            directions[ContentDirection.RIGHT_TO_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$api$common$enums$ContentDirection = directions;
    }
}
