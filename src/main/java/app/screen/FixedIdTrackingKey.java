/*
 * Base key whose id is always "(not set)" because the field is initialized inline. Subclasses
 * supply only the value, and the final getters cannot be overridden.
 */
package app.screen;

public abstract class FixedIdTrackingKey implements TrackingKey {
    public final String id = "(not set)";
    public final String value;

    public FixedIdTrackingKey(String value) {
        this.value = value;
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
