/*
 * Holds one event row for a list: its id, state, coin amount, description, nine event timestamps
 * and a snapshot of the related content. Equality and hashing go by value over all 21 fields in
 * declaration order, so two items built from the same data compare equal and hash alike within one
 * run. toString prints every field after an Event( prefix.
 */
package soltabex;

import app.di7.KotlinChecks;
import com.lorvarix.api.common.enums.ContentType;
import com.lorvarix.api.common.model.obnerex.SoltaBexState;

import java.util.ArrayList;
import java.util.List;

public final class EventItem extends SoltaBexItem {

    /**
     * The constructor reports a null here under the name id, which is also the label toString
     * prints.
     */
    public final String eventId;
    public final SoltaBexState status;
    /**
     * Compared and hashed as a plain int value.
     */
    public final int coin;
    public final String description;
    /**
     * The timestamps are plain longs with no range checks; each is compared exactly and hashed
     * through Long.hashCode.
     */
    public final long createdAt;
    public final long updatedAt;
    public final long startedAt;
    public final long endedAt;
    public final long issuedAt;
    public final long episodePublishedAt;
    public final long presentedAt;
    public final long closedAt;
    public final long interruptedAt;
    public final String contentId;
    public final boolean contentAdult;
    public final String contentTitle;
    public final ContentType contentType;
    public final String contentLocale;
    public final String contentAlias;
    /**
     * The constructor does not null-check this, but hashCode reads it directly, so it must be
     * non-null before the item is hashed.
     */
    public final List<String> contentGenreLabels;
    public final long contentUpdatedAt;

    /**
     * Takes an ArrayList but stores it in a List field.
     */
    public EventItem(
            String eventId,
            SoltaBexState status,
            int coin,
            String description,
            long createdAt,
            long updatedAt,
            long startedAt,
            long endedAt,
            long issuedAt,
            long episodePublishedAt,
            long presentedAt,
            long closedAt,
            long interruptedAt,
            String contentId,
            boolean contentAdult,
            String contentTitle,
            ContentType contentType,
            String contentLocale,
            String contentAlias,
            ArrayList<String> contentGenreLabels,
            long contentUpdatedAt
    ) {
        // Eight reference arguments are checked; coin, contentAdult, the longs and the genre list
        // are not.
        KotlinChecks.checkNotNullParameter(eventId, "id");
        KotlinChecks.checkNotNullParameter(status, "status");
        KotlinChecks.checkNotNullParameter(description, "description");
        KotlinChecks.checkNotNullParameter(contentId, "contentId");
        KotlinChecks.checkNotNullParameter(contentTitle, "contentTitle");
        KotlinChecks.checkNotNullParameter(contentType, "contentType");
        KotlinChecks.checkNotNullParameter(contentLocale, "contentLocale");
        KotlinChecks.checkNotNullParameter(contentAlias, "contentAlias");
        this.eventId = eventId;
        this.status = status;
        this.coin = coin;
        this.description = description;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.issuedAt = issuedAt;
        this.episodePublishedAt = episodePublishedAt;
        this.presentedAt = presentedAt;
        this.closedAt = closedAt;
        this.interruptedAt = interruptedAt;
        this.contentId = contentId;
        this.contentAdult = contentAdult;
        this.contentTitle = contentTitle;
        this.contentType = contentType;
        this.contentLocale = contentLocale;
        this.contentAlias = contentAlias;
        // The caller's list is stored as given, so changing that list later changes this item's
        // equality and hash.
        this.contentGenreLabels = contentGenreLabels;
        this.contentUpdatedAt = contentUpdatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so no item equals null.
        if (!(other instanceof EventItem)) {
            return false;
        }

        EventItem that = (EventItem) other;

        if (!KotlinChecks.areEqual(eventId, that.eventId)) {
            return false;
        }
        // Enum values are compared by reference, which for enums is value equality.
        if (status != that.status) {
            return false;
        }
        if (coin != that.coin) {
            return false;
        }
        if (!KotlinChecks.areEqual(description, that.description)) {
            return false;
        }
        if (createdAt != that.createdAt) {
            return false;
        }
        if (updatedAt != that.updatedAt) {
            return false;
        }
        if (startedAt != that.startedAt) {
            return false;
        }
        if (endedAt != that.endedAt) {
            return false;
        }
        if (issuedAt != that.issuedAt) {
            return false;
        }
        if (episodePublishedAt != that.episodePublishedAt) {
            return false;
        }
        if (presentedAt != that.presentedAt) {
            return false;
        }
        if (closedAt != that.closedAt) {
            return false;
        }
        if (interruptedAt != that.interruptedAt) {
            return false;
        }
        if (!KotlinChecks.areEqual(contentId, that.contentId)) {
            return false;
        }
        if (contentAdult != that.contentAdult) {
            return false;
        }
        if (!KotlinChecks.areEqual(contentTitle, that.contentTitle)) {
            return false;
        }
        if (contentType != that.contentType) {
            return false;
        }
        if (!KotlinChecks.areEqual(contentLocale, that.contentLocale)) {
            return false;
        }
        if (!KotlinChecks.areEqual(contentAlias, that.contentAlias)) {
            return false;
        }
        if (!KotlinChecks.areEqual(contentGenreLabels, that.contentGenreLabels)) {
            return false;
        }
        if (contentUpdatedAt != that.contentUpdatedAt) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = eventId.hashCode();
        // An enum's hashCode is its identity hash, so this result can differ between runs and
        // should not be persisted.
        result = 31 * result + status.hashCode();
        result = 31 * result + Integer.hashCode(coin);
        result = 31 * result + description.hashCode();
        // Long.hashCode xors the high and low 32 bits: 5 hashes to 5, and 1L << 32 hashes to 1.
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + Long.hashCode(updatedAt);
        result = 31 * result + Long.hashCode(startedAt);
        result = 31 * result + Long.hashCode(endedAt);
        result = 31 * result + Long.hashCode(issuedAt);
        result = 31 * result + Long.hashCode(episodePublishedAt);
        result = 31 * result + Long.hashCode(presentedAt);
        result = 31 * result + Long.hashCode(closedAt);
        result = 31 * result + Long.hashCode(interruptedAt);
        result = 31 * result + contentId.hashCode();
        // true adds 1 and false adds 0 at this step.
        result = 31 * result + (contentAdult ? 1 : 0);
        result = 31 * result + contentTitle.hashCode();
        result = 31 * result + contentType.hashCode();
        result = 31 * result + contentLocale.hashCode();
        result = 31 * result + contentAlias.hashCode();
        result = 31 * result + contentGenreLabels.hashCode();
        result = 31 * result + Long.hashCode(contentUpdatedAt);
        return result;
    }

    @Override
    public String toString() {
        // Numbers and timestamps print raw, and the genre list prints through its own toString.
        return "Event(" +
                "id=" + eventId + ", " +
                "status=" + status + ", " +
                "coin=" + coin + ", " +
                "description=" + description + ", " +
                "createdAt=" + createdAt + ", " +
                "updatedAt=" + updatedAt + ", " +
                "startedAt=" + startedAt + ", " +
                "endedAt=" + endedAt + ", " +
                "issuedAt=" + issuedAt + ", " +
                "episodePublishedAt=" + episodePublishedAt + ", " +
                "presentedAt=" + presentedAt + ", " +
                "closedAt=" + closedAt + ", " +
                "interruptedAt=" + interruptedAt + ", " +
                "contentId=" + contentId + ", " +
                "contentAdult=" + contentAdult + ", " +
                "contentTitle=" + contentTitle + ", " +
                "contentType=" + contentType + ", " +
                "contentLocale=" + contentLocale + ", " +
                "contentAlias=" + contentAlias + ", " +
                "contentGenreLabels=" + contentGenreLabels + ", " +
                "contentUpdatedAt=" + contentUpdatedAt +
                ")";
    }
}
