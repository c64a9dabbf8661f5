/*
 * Lookup table from each EpisodePurchaseDialogType ordinal to a case number: SINGLE 1,
 * SINGLE_COLLECT 2, BULK 3, BULK_COLLECT 4 and SINGLE_OR_BULK 5. Any other constant keeps 0.
 */
package app.comic.viewer;

import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType;

public abstract class PurchaseDialogTypeMapping2 {
    public static final int[] $SwitchMap$com$lorvarix$comics$presenter$comic$viewer$EpisodePurchaseDialogType;

    static {
        int[] ordinals = new int[EpisodePurchaseDialogType.values().length];
        // Each entry has its own try, so a constant absent from the enum at runtime is skipped and
        // its slot left at 0 rather than stopping the static initializer.
        try {
            ordinals[EpisodePurchaseDialogType.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EpisodePurchaseDialogType.SINGLE_COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EpisodePurchaseDialogType.BULK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EpisodePurchaseDialogType.BULK_COLLECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EpisodePurchaseDialogType.SINGLE_OR_BULK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$comics$presenter$comic$viewer$EpisodePurchaseDialogType = ordinals;
    }
}
