/*
 * Singleton route for search_preview with a two-segment >-separated title and no parameters.
 */
package app.navigation;

public final class SearchPreviewRoute extends Route {

    public static final SearchPreviewRoute INSTANCE = new SearchPreviewRoute();

    public SearchPreviewRoute() {
        super("search_preview", "\uac80\uc0c9>\uac80\uc0c9\uc790\ub3d9\uc644\uc131");
    }
}
