package api.header;

import app.config.Mode;

/**
 * The table is sized from Mode.values(), so adding a constant grows it.
 */
public abstract class SwitchMaps {

    // Ordinal lookup table for switches over Mode.
    public static final int[] $SwitchMap$app$config$Mode = new int[Mode.values().length];
}
