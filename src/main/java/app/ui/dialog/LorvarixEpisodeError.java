/*
 * Reports why an episode of a comic cannot be accessed, and keeps the reason, the comic and the
 * episode together. The class's simple name and the reason's code go to ProductError, and
 * PurchaseErrorMapper builds instances from remote purchase failures. Equality covers all three
 * fields, so the same reason for a different episode gives a distinct error.
 */
package app.ui.dialog;

import app.coins.ProductError;
import com.lorvarix.api.comics.model.Comic;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import kotlin.jvm.internal.Intrinsics;

public final class LorvarixEpisodeError extends ProductError {
    public final Comic comic;
    public final EpisodeAccessError detail;
    public final BaseEpisode episode;

    public LorvarixEpisodeError(EpisodeAccessError detail2, Comic comic2, BaseEpisode episode2) {
        super(LorvarixEpisodeError.class.getSimpleName(), detail2.getErrorCode());
        // All three arguments are required, and a null throws.
        Intrinsics.checkNotNullParameter(detail2, "detail");
        Intrinsics.checkNotNullParameter(comic2, "comic");
        Intrinsics.checkNotNullParameter(episode2, "episode");
        this.detail = detail2;
        this.comic = comic2;
        this.episode = episode2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LorvarixEpisodeError)) {
            return false;
        }
        LorvarixEpisodeError lorvarixEpisodeError = (LorvarixEpisodeError) other;
        // Intrinsics.areEqual calls the model classes' equals, so comics and episodes compare by
        // value rather than by identity.
        if (this.detail != lorvarixEpisodeError.detail || !Intrinsics.areEqual(this.comic, lorvarixEpisodeError.comic) || !Intrinsics.areEqual(this.episode, lorvarixEpisodeError.episode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes together with the multiplier 31, over the same fields that equals
        // checks.
        return (((this.detail.hashCode() * 31) + this.comic.hashCode()) * 31) + this.episode.hashCode();
    }

    @Override
    public String toString() {
        return "LorvarixEpisodeError(detail=" + this.detail + ", comic=" + this.comic + ", episode=" + this.episode + ')';
    }
}
