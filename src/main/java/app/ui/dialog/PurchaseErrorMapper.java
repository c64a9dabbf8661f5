/*
 * Sits between the purchase API's error type and the app's own error types. The caller passes the
 * remote failure together with the comic and the episode it concerns, and gets back a single
 * Error, which is either a new LorvarixEpisodeError or the remote error itself.
 */
package app.ui.dialog;

import com.lorvarix.api.comics.model.Comic;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.library.data.remote.purchase.model.PurchasedRemoteError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public abstract class PurchaseErrorMapper {
    /**
     * Three purchase codes map to a LorvarixEpisodeError for the given comic and next episode. Fail
     * returns the remote error itself.
     */
    public static final Error toErrorDetail(PurchasedRemoteError purchasedRemoteError, Comic comic, BaseEpisode nextEpisode) {
        // Starts as the remote error, so the Fail branch can return it without reassignment;
        // PurchasedRemoteError must therefore be assignable to Error.
        Error error = purchasedRemoteError;
        // A null for any of the three arguments throws before the code is read.
        Intrinsics.checkNotNullParameter(purchasedRemoteError, "<this>");
        Intrinsics.checkNotNullParameter(comic, "comic");
        Intrinsics.checkNotNullParameter(nextEpisode, "nextEpisode");
        PurchasedRemoteError.ErrorCode code = purchasedRemoteError.getCode();
        switch (code) {
            case ComicEpisodePurchaseUnavailable:
                error = new LorvarixEpisodeError(EpisodeAccessError.DETAILS_FORBIDDEN, comic, nextEpisode);
                break;
            case PurchaseUnavailable:
                error = new LorvarixEpisodeError(EpisodeAccessError.DETAILS_PURCHASE_UNAVAILABLE, comic, nextEpisode);
                break;
            case AlreadyPurchased:
                error = new LorvarixEpisodeError(EpisodeAccessError.DETAILS_ALREADY_PURCHASED, comic, nextEpisode);
                break;
            case Fail:
                // The remote error itself is returned unchanged.
                break;
            default:
                // Codes other than these four throw NoWhenBranchMatchedException instead of
                // returning a value.
                throw new NoWhenBranchMatchedException();
        }
        return error;
    }
}
