/*
 * Base key storing the id and value given by the subclass constructor. Both getters are final, so
 * subclasses can vary only these two strings.
 */
package app.screen;

public abstract class LibraryBaseKey implements TrackingKey {
    public final String id;
    public final String value;

    public LibraryBaseKey(String id, String value) {
        this.id = id;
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
