/*
 * Lookup table from EpisodeAccessError ordinals to case numbers: DETAILS_ALREADY_PURCHASED 1,
 * DETAILS_AVAILABLE_WITHOUT_PURCHASE 2, ALREADY_TIME_OUT_FREE_CONTENT 3 and
 * DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF 4, with all others 0.
 */
package app.comic.viewer;

import app.ui.dialog.EpisodeAccessError;

public abstract class PurchaseStateMapping {
    public static final int[] $SwitchMap$app$ui$dialog$EpisodeAccessError;

    static {
        // Sized by values().length so every ordinal has a slot. A constant missing at runtime is
        // caught and leaves its slot at 0.
        int[] ordinals = new int[EpisodeAccessError.values().length];
        try {
            ordinals[EpisodeAccessError.DETAILS_ALREADY_PURCHASED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EpisodeAccessError.DETAILS_AVAILABLE_WITHOUT_PURCHASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EpisodeAccessError.ALREADY_TIME_OUT_FREE_CONTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EpisodeAccessError.DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$dialog$EpisodeAccessError = ordinals;
    }
}
