/*
 * Base key that keeps the id and value given by its subclass constructor. Its final getters return
 * both unchanged, so subclasses differ only in those strings.
 */
package app.screen;

public abstract class TrackingPairBaseKey implements TrackingKey {
    public final String id;
    public final String value;

    public TrackingPairBaseKey(String id, String value) {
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
