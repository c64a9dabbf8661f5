/*
 * Single-constant enum key. getId returns "menu" and getValue returns a fixed Korean label, both
 * set when the constant is created.
 */
package app.screen;

public enum MenuDrawerKey implements TrackingKey {
    Menu;
    
    private final String id = "menu";
    private final String value = "공통_메뉴";

    private MenuDrawerKey() {
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
