/*
 * Maps each UpdateBehavior ordinal to a switch case number: FORCE to 1, RECOMMEND to 2, and every
 * other constant to 0.
 */
package app.update;

import com.lorvarix.api.common.enums.UpdateBehavior;

public abstract class UpdateBehaviorSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$api$common$enums$UpdateBehavior;

    static {
        int[] map = new int[UpdateBehavior.values().length];
        // A missing constant raises NoSuchFieldError, which is swallowed so that constant's slot
        // stays 0.
        try {
            map[UpdateBehavior.FORCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UpdateBehavior.RECOMMEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$api$common$enums$UpdateBehavior = map;
    }
}
