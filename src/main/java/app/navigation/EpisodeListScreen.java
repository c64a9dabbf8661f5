/*
 * Route for one comic. Both strings passed to Route end with the comic, and equality and hashing
 * depend only on comic.
 */
package app.navigation;

import util.Extensions;

public final class EpisodeListScreen extends Route {
    public final String comic;

    public EpisodeListScreen() {
        // The default uses an empty comic, so Route receives the bare prefixes, such as
        // "episodes>".
        this("");
    }

    public EpisodeListScreen(String comic) {
        // A null comic throws NullPointerException here, because String.concat rejects null.
        super("episodes>".concat(comic), "에피소드목록>".concat(comic));

        this.comic = comic;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeListScreen)) return false;

        EpisodeListScreen other = (EpisodeListScreen) o;
        if (!Extensions.areEqual(this.comic, other.comic)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.comic.hashCode();
    }

    @Override
    public String toString() {
        return "EpisodeList(comic="+this.comic+")";
    }
}
