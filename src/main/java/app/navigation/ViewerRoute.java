/*
 * Route for one comic episode: both strings are joined with > into the path and the title, while
 * equals and hashCode use only the comic and episode fields.
 */
package app.navigation;

public final class ViewerRoute extends Route {

    public final String comic;

    public final String episode;

    public ViewerRoute() {
        // The no-argument form leaves comic and episode empty, giving the path viewer>>.
        this("", "");
    }

    public ViewerRoute(String comic, String episode) {
        // For comic 12 and episode 3, the path is viewer>12>3 and the title ends in >12>3.
        super("viewer>" + comic + ">" + episode, "\ubdf0\uc5b4>" + comic + ">" + episode);
        li.d_2.checkNotNullParameter(comic, "comic");
        li.d_2.checkNotNullParameter(episode, "episode");
        this.comic = comic;
        this.episode = episode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerRoute)) {
            return false;
        }
        ViewerRoute viewerRoute = (ViewerRoute) obj;
        return li.d_2.areEqual(this.comic, viewerRoute.comic) && li.d_2.areEqual(this.episode, viewerRoute.episode);
    }

    @Override
    public final int hashCode() {
        // For comic "a" (97) and episode "b" (98), the hash is 98 + 31 * 97 = 3105.
        return this.episode.hashCode() + (this.comic.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Viewer(comic=");
        sb2.append(this.comic);
        sb2.append(", episode=");
        return sb2.append(this.episode).append(")").toString();
    }
}
