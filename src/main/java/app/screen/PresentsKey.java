/*
 * Single-constant enum key reporting the id "presents" and a fixed Korean label from inline
 * fields.
 */
package app.screen;

public enum PresentsKey implements TrackingKey {
    Default;
    private final String id = "presents";
    private final String value = "선물함";

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
