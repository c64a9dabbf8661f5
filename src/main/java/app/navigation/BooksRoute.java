/*
 * Singleton route for books, titled one level below BooksHomeRoute's title.
 */
package app.navigation;

public final class BooksRoute extends Route {

    public static final BooksRoute INSTANCE = new BooksRoute();

    public BooksRoute() {
        super("books", "\ub2e8\ud589\ubcf8>\ucd5c\uc2e0\uc5c5\ub370\uc774\ud2b8");
    }
}
