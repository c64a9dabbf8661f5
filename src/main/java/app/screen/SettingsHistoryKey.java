/*
 * Single-constant enum key reporting the "(not set)" id and a fixed Korean label from inline
 * fields.
 */
package app.screen;

public enum SettingsHistoryKey implements TrackingKey {
    Default;
    private final String id = "(not set)";
    private final String value = "설정_소멸예정내역";

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
