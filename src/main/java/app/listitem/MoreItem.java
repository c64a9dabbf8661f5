/*
 * Ranking "more" item for one genre and ranking type; the label joins a tab prefix, the genre, the
 * type's display word and a fixed more suffix, separated by underscores.
 */
package app.listitem;

import com.lorvarix.library.data.core.ranking.RankingType;

public final class MoreItem extends ComponentBase {
    public final String genre;
    public final RankingType type;

    public MoreItem(final String genre, final RankingType type) {
        // For example, genre "G" with type New gives the tab prefix, "G", the word that typeName
        // returns for New, then the suffix.
        super("탭_" + genre + "_" + typeName(type) + "_더보기");
        this.genre = genre;
        this.type = type;
    }

    private static String typeName(final RankingType type) {
        // This switch has one case for each of the five ranking constants it knows.
        switch (type) {
            case Realtime:
                return "실시간";
            case New:
                return "신작";
            case Event:
                return "이벤트";
            case Book:
                return "단행본";
            case Year:
                return "연도별";
            default:
                // Any other constant falls through to this throw, so adding a RankingType without
                // a case here makes construction fail.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreItem)) {
            return false;
        }
        MoreItem other = (MoreItem) obj;
        if (!li.d_2.areEqual(genre, other.genre)) {
            return false;
        }
        return type == other.type;
    }

    public final int hashCode() {
        // Combines the genre hash with the type hash; Enum.hashCode is identity-based, so this
        // value can differ between runs and should not be stored.
        return (genre.hashCode() * 31) + type.hashCode();
    }

    public final String toString() {
        return "More(genre=" + genre + ", type=" + type + ")";
    }
}
