/*
 * Year tab value for a genre, ranking type and year, with a label that joins all three after a tab
 * prefix; it has no ComponentBase parent. Equality, hashCode and toString cover genre, type and
 * year but not the label, which is derived from them. typeName maps each known ranking type to a
 * display word and throws for any other.
 */
package app.listitem;

import com.lorvarix.library.data.core.ranking.RankingType;

public final class TabYearItem {
    public final String label;
    public final String genre;
    public final RankingType type;
    public final int year;

    public TabYearItem(final String genre, final RankingType type, final int year) {
        // The underscore here is a char, but the left operand is already a String, so it is
        // appended as text rather than added as a number; genre "G", type Year and year 5 give the
        // prefix, "G", the Year word and "5", separated by underscores.
        this.label = "탭_" + genre + "_" + typeName(type) + '_' + year;
        this.genre = genre;
        this.type = type;
        this.year = year;
    }

    private static String typeName(final RankingType type) {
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
                // Constants without a case reach this throw, so a new RankingType makes the
                // constructor fail until a case is added.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabYearItem)) {
            return false;
        }
        TabYearItem other = (TabYearItem) obj;
        if (!li.d_2.areEqual(genre, other.genre)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough here.
        if (type != other.type) {
            return false;
        }
        return year == other.year;
    }

    public final int hashCode() {
        // The combined result is 961 times the genre hash, plus 31 times the type hash, plus the
        // year, wrapping on int overflow; for example, genre hash 1, type hash 2 and year 5 give
        // 961 + 62 + 5 = 1028.
        int result = (genre.hashCode() * 31) + type.hashCode();
        return (result * 31) + year;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TabYear(genre=");
        stringBuilder.append(genre);
        stringBuilder.append(", type=");
        stringBuilder.append(type);
        stringBuilder.append(", year=");
        stringBuilder.append(year);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
