/*
 * Base key whose id is always "(not set)" from its inline initializer. Subclasses pass only the
 * value through the constructor.
 */
package app.screen;

public abstract class SettingsBaseKey implements TrackingKey {
    public final String id = "(not set)";
    public final String value;

    public SettingsBaseKey(String value) {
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
