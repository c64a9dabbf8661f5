/*
 * Stateless route passing two fixed strings to Route, shared via instance.
 */
package app.navigation;

public final class FreeGuideScreen extends Route {
    public static final FreeGuideScreen instance = new FreeGuideScreen();

    public FreeGuideScreen() {
        super("free_guide", "무료>사용가이드");
    }
}
