/*
 * Stateless route built from two literal strings, kept in instance.
 */
package app.navigation;

public final class SearchReadyScreen extends Route {
    public static final SearchReadyScreen instance = new SearchReadyScreen();

    public SearchReadyScreen() {
        super("search_ready", "검색>검색상세");
    }
}
