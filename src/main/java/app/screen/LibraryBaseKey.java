package app.screen;

/**
 * Base for library keys; the id and value are set once at construction.
 */
public abstract class LibraryBaseKey implements TrackingKey {
    public final String id;
    public final String value;

    public LibraryBaseKey(String str, String str2) {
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
