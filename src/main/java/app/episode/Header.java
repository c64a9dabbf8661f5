/*
 * A list row that carries only a collected percentage, with value equality on that single int.
 */
package app.episode;

public final class Header extends EpisodeListItem {

    public final int collectedPercent;

    public Header(int collectedPercent) {
        this.collectedPercent = collectedPercent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Header) && this.collectedPercent == ((Header) obj).collectedPercent;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a Header of 40 hashes to 40.
        return Integer.hashCode(this.collectedPercent);
    }

    @Override
    public final String toString() {
        return "Header(collectedPercent=" + this.collectedPercent + ')';
    }
}
