/*
 * Viewer row with type tag 4 that records only whether a next episode exists. Two indicators are
 * equal when that flag matches.
 */
package app.viewer.scroll;

public final class NextEpisodeIndicatorItem extends ViewerItem {
    public final boolean hasNextEpisode;

    public NextEpisodeIndicatorItem(boolean hasNextEpisode) {
        super(4);
        this.hasNextEpisode = hasNextEpisode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NextEpisodeIndicatorItem)) return false;

        NextEpisodeIndicatorItem that = (NextEpisodeIndicatorItem) other;

        return hasNextEpisode == that.hasNextEpisode;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, so equal flags give equal hashes.
        return hasNextEpisode ? 1 : 0;
    }

    @Override
    public String toString() {
        return "NextEpisodeIndicator(hasNextEpisode=" + hasNextEpisode + ")";
    }
}
