package app.obnerex;

import com.lorvarix.api.common.model.obnerex.SoltaBexState;

/**
 * Maps SoltaBexState ordinals to case numbers: PRESENTED is 1, ENDED is 2, and every other
 * state is 0.
 */
public abstract class SoltaBexStateMap {
    public static final int[] $SwitchMap$com$lorvarix$api$common$model$obnerex$SoltaBexState;

    static {
        int[] map = new int[SoltaBexState.values().length];
        // A missing enum constant is skipped, so its slot stays 0.
        try {
            map[SoltaBexState.PRESENTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SoltaBexState.ENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$api$common$model$obnerex$SoltaBexState = map;
    }
}
