/*
 * Gives four EpisodeAccessError constants case numbers 1 to 4, indexed by ordinal, for use in
 * switch statements; every other constant keeps 0 and falls to the default branch. Each slot is
 * filled in its own try, so a constant absent at run time leaves only that slot at 0.
 */
package app.comic.viewer;

import app.ui.dialog.EpisodeAccessError;

public abstract class EpisodeAccessErrorSwitchMaps {
    public static final int[] $SwitchMap$access$EpisodeAccessError;

    static {
        int[] errorMap = new int[EpisodeAccessError.values().length];
        try {
            errorMap[EpisodeAccessError.DETAILS_ALREADY_PURCHASED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorMap[EpisodeAccessError.DETAILS_AVAILABLE_WITHOUT_PURCHASE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorMap[EpisodeAccessError.ALREADY_TIME_OUT_FREE_CONTENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorMap[EpisodeAccessError.DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$access$EpisodeAccessError = errorMap;
    }
}
