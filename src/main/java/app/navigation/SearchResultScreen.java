/*
 * Fixed route created once into instance from two constant strings.
 */
package app.navigation;

public final class SearchResultScreen extends Route {
    public static final SearchResultScreen instance = new SearchResultScreen();

    public SearchResultScreen() {
        super("search_result", "검색>검색결과");
    }
}
