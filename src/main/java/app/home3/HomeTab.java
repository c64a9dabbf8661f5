/*
 * Names the home screen's two tabs, each carrying the string key returned by getValue.
 */
package app.home3;

public enum HomeTab {
    Home("home"),
    ExcludedGenres("setmygenre");
    
    private final String value;

    private HomeTab(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
