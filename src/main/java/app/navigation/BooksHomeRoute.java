/*
 * Singleton route for books_home; its title is the first segment of BooksRoute's title.
 */
package app.navigation;

public final class BooksHomeRoute extends Route {

    public static final BooksHomeRoute INSTANCE = new BooksHomeRoute();

    public BooksHomeRoute() {
        super("books_home", "\ub2e8\ud589\ubcf8");
    }
}
