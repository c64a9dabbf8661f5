package app.screen;

/**
 * Base for settings keys; the id is always "(not set)" and only the value varies.
 */
public abstract class SettingsBaseKey implements TrackingKey {
    public final String id = "(not set)";
    public final String value;

    public SettingsBaseKey(String str) {
        this.value = str;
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
