/*
 * Builds a table once, at class load, that maps EpisodePurchaseDialogType ordinals to case numbers
 * 1 to 3.
 */
package app.comic.viewer;

import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType;

/** Maps each dialog type to its case index for switch statements. */
public abstract class PurchaseDialogTypeMapping {
    public static final int[] $SwitchMap$com$lorvarix$comics$presenter$comic$viewer$EpisodePurchaseDialogType;

    static {
        // Sized from values() so every ordinal has a slot; a type left unmapped stays 0, which
        // matches no case.
        int[] mapping = new int[EpisodePurchaseDialogType.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time leaves only its own
            // slot at 0.
            mapping[EpisodePurchaseDialogType.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[EpisodePurchaseDialogType.SINGLE_OR_BULK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[EpisodePurchaseDialogType.SINGLE_COLLECT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$lorvarix$comics$presenter$comic$viewer$EpisodePurchaseDialogType = mapping;
    }
}
