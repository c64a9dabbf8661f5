/*
 * Base key holding the id and value its subclass passes in. The getters are final, so subclasses
 * can only choose these two strings.
 */
package app.screen;

public abstract class ViewerBaseKey implements TrackingKey {
    public final String id;
    public final String value;

    public ViewerBaseKey(String id, String value) {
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
