package app.screen;

/**
 * Base for keys that take both id and value, fixed at construction.
 */
public abstract class TrackingBaseKey implements TrackingKey {
    public final String id;
    public final String value;

    public TrackingBaseKey(String str, String str2) {
        this.id = str;
        this.value = str2;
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
