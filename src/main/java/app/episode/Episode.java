/*
 * Holds one entry of an episode list as an immutable value: identity and order (id, alias, seq),
 * prices in coin and point, display texts, four status flags and four long timestamps. equals,
 * hashCode and toString each go through all nineteen fields in constructor order. A field added to
 * the constructor needs a matching step in all three, or equal-looking episodes may compare or
 * hash differently.
 */
package app.episode;

import androidx.datastore.preferences.protobuf.a_2;
import com.applovin.exoplayer2.b.d0_2;
import app.di7.d_2;

/**
 * Extends EpisodeListItem, as Header does, so episodes and a header row can share one list.
 */
public final class Episode extends EpisodeListItem {

    public final String id;

    public final String alias;

    public final int seq;

    public final String thumbnailUrl;

    public final int coin;

    public final int point;

    public final String artistComment;

    public final String ordinalName;

    public final String title;

    public final String type;

    public final String badge;

    public final boolean isExpired;

    public final boolean isNotForSale;

    public final boolean isFree;

    public final boolean isCollected;

    public final long openedAt;

    public final long freedAt;

    public final long publishedAt;

    public final long updatedAt;

    public Episode(String id, String alias, int seq, String thumbnailUrl, int coin, int point, String artistComment, String ordinalName, String title, String type, String badge, boolean isExpired, boolean isNotForSale, boolean isFree, boolean isCollected, long openedAt, long freedAt, long publishedAt, long updatedAt) {
        // Only id, alias and thumbnailUrl are passed to d0_2.requireNonNull, each with its name;
        // the other String fields are stored without a check here, so they may hold null.
        d0_2.requireNonNull(id, "id", alias, "alias", thumbnailUrl, "thumbnailUrl");
        this.id = id;
        this.alias = alias;
        this.seq = seq;
        this.thumbnailUrl = thumbnailUrl;
        this.coin = coin;
        this.point = point;
        this.artistComment = artistComment;
        this.ordinalName = ordinalName;
        this.title = title;
        this.type = type;
        this.badge = badge;
        this.isExpired = isExpired;
        this.isNotForSale = isNotForSale;
        this.isFree = isFree;
        this.isCollected = isCollected;
        this.openedAt = openedAt;
        this.freedAt = freedAt;
        this.publishedAt = publishedAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) obj;
        if (!d_2.areEqual(this.id, episode.id)) {
            return false;
        }
        if (!d_2.areEqual(this.alias, episode.alias)) {
            return false;
        }
        if (this.seq != episode.seq) {
            return false;
        }
        if (!d_2.areEqual(this.thumbnailUrl, episode.thumbnailUrl)) {
            return false;
        }
        if (this.coin != episode.coin) {
            return false;
        }
        if (this.point != episode.point) {
            return false;
        }
        if (!d_2.areEqual(this.artistComment, episode.artistComment)) {
            return false;
        }
        if (!d_2.areEqual(this.ordinalName, episode.ordinalName)) {
            return false;
        }
        if (!d_2.areEqual(this.title, episode.title)) {
            return false;
        }
        if (!d_2.areEqual(this.type, episode.type)) {
            return false;
        }
        if (!d_2.areEqual(this.badge, episode.badge)) {
            return false;
        }
        if (this.isExpired != episode.isExpired) {
            return false;
        }
        if (this.isNotForSale != episode.isNotForSale) {
            return false;
        }
        if (this.isFree != episode.isFree) {
            return false;
        }
        if (this.isCollected != episode.isCollected) {
            return false;
        }
        if (this.openedAt != episode.openedAt) {
            return false;
        }
        if (this.freedAt != episode.freedAt) {
            return false;
        }
        if (this.publishedAt != episode.publishedAt) {
            return false;
        }
        return this.updatedAt == episode.updatedAt;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = a_2.hashStep(this.alias, result, 31);
        result = a_2.intHashStep(this.seq, result, 31);
        result = a_2.hashStep(this.thumbnailUrl, result, 31);
        result = a_2.intHashStep(this.coin, result, 31);
        result = a_2.intHashStep(this.point, result, 31);
        result = a_2.hashStep(this.artistComment, result, 31);
        result = a_2.hashStep(this.ordinalName, result, 31);
        result = a_2.hashStep(this.title, result, 31);
        result = a_2.hashStep(this.type, result, 31);
        result = a_2.hashStep(this.badge, result, 31);
        // Each flag adds 1 or 0 and then multiplies by 31. With running value r, isExpired = true
        // gives (r + 1) * 31, and isNotForSale = false then gives (r + 1) * 961.
        result = (result + (this.isExpired ? 1 : 0)) * 31;
        result = (result + (this.isNotForSale ? 1 : 0)) * 31;
        result = (result + (this.isFree ? 1 : 0)) * 31;
        result = (result + (this.isCollected ? 1 : 0)) * 31;
        result = a_2.longHashStep(this.openedAt, result, 31);
        result = a_2.longHashStep(this.freedAt, result, 31);
        result = a_2.longHashStep(this.publishedAt, result, 31);
        // updatedAt is added last with no further multiply. Long.hashCode XORs the high and low 32
        // bits, so updatedAt = 5 adds 5.
        return Long.hashCode(this.updatedAt) + result;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in constructor order; a null String prints as null.
        return "Episode(id=" + this.id + ", alias=" + this.alias + ", seq=" + this.seq + ", thumbnailUrl=" + this.thumbnailUrl + ", coin=" + this.coin + ", point=" + this.point + ", artistComment=" + this.artistComment + ", ordinalName=" + this.ordinalName + ", title=" + this.title + ", type=" + this.type + ", badge=" + this.badge + ", isExpired=" + this.isExpired + ", isNotForSale=" + this.isNotForSale + ", isFree=" + this.isFree + ", isCollected=" + this.isCollected + ", openedAt=" + this.openedAt + ", freedAt=" + this.freedAt + ", publishedAt=" + this.publishedAt + ", updatedAt=" + this.updatedAt + ')';
    }
}
