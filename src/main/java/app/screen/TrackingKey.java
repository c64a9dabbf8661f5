/*
 * Contract for keys that each expose an id string and a value string.
 */
package app.screen;

public interface TrackingKey {
    String getId();

    String getValue();
}
