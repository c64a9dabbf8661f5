/*
 * Single-constant enum key with the id "menu" and a fixed Korean label, both held in inline
 * constant fields.
 */
package app.screen;

public enum MenuKey implements TrackingKey {
    Menu;
    
    private final String id = "menu";
    private final String value = "공통_메뉴";

    private MenuKey() {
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
