/*
 * Singleton route for web_browser with a single-segment title and no parameters.
 */
package app.navigation;

public final class WebBrowserRoute extends Route {
    public static final WebBrowserRoute INSTANCE = new WebBrowserRoute();

    public WebBrowserRoute() {
        super("web_browser", "\uc778\uc571\ube0c\ub77c\uc6b0\uc800");
    }
}
