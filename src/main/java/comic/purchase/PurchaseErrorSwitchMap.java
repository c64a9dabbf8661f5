/*
 * Holds a lookup table for a switch over PurchasedRemoteError.ErrorCode, indexed by ordinal.
 * ComicEpisodePurchaseUnavailable, PurchaseUnavailable and AlreadyPurchased get the numbers 1, 2
 * and 3, and every other code stays 0.
 */
package comic.purchase;

import com.lorvarix.library.data.remote.purchase.model.PurchasedRemoteError;

public abstract class PurchaseErrorSwitchMap {
    // Maps each purchase error code to its case index.
    public static final int[] $SwitchMap$com$lorvarix$library$data$remote$purchase$model$PurchasedRemoteError$ErrorCode;

    static {
        int[] is = new int[PurchasedRemoteError.ErrorCode.values().length];
        // Each entry is set in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only that entry at 0.
        try {
            is[PurchasedRemoteError.ErrorCode.ComicEpisodePurchaseUnavailable.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PurchasedRemoteError.ErrorCode.PurchaseUnavailable.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PurchasedRemoteError.ErrorCode.AlreadyPurchased.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$remote$purchase$model$PurchasedRemoteError$ErrorCode = is;
    }
}
