/*
 * Lookup table like ContentDirectionSwitchMap. Entries are indexed by ContentDirection ordinal:
 * RIGHT_TO_LEFT gets 1, all others 0, and a missing constant leaves all entries 0.
 */
package app.photo;

import com.lorvarix.api.common.enums.ContentDirection;

public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$api$common$enums$ContentDirection;

    static {
        int[] directions = new int[ContentDirection.values().length];
        try {
            directions[ContentDirection.RIGHT_TO_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$api$common$enums$ContentDirection = directions;
    }
}
