/*
 * Route for one comic's collection list: the comic string is appended to both the collections>
 * path and a three-segment title, and equals and hashCode use only comic.
 */
package app.navigation;

public final class CollectionListRoute extends Route {

    public final String comic;

    public CollectionListRoute() {
        // The no-argument form passes an empty comic, giving path collections> and a title ending
        // in >, so both differ from CollectionsRoute's path and title.
        this("");
    }

    public CollectionListRoute(String comic) {
        super("collections>".concat(comic), "\ub0b4\uc11c\uc7ac>\uc18c\uc7a5\uc791\ud488>".concat(comic));
        li.d_2.checkNotNullParameter(comic, "comic");
        this.comic = comic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionListRoute)) {
            return false;
        }
        return li.d_2.areEqual(this.comic, ((CollectionListRoute) obj).comic);
    }

    @Override
    public final int hashCode() {
        return this.comic.hashCode();
    }

    @Override
    public final String toString() {
        return a4.e_2.finishToString(new StringBuilder("CollectionList(comic="), this.comic, ")");
    }
}
