/*
 * Single-constant enum key. getId returns "(not set)" and getValue returns a fixed Korean label,
 * both set inline.
 */
package app.screen;

public enum RegisterPopupKey implements TrackingKey {
    Default;
    private final String id = "(not set)";
    private final String value = "쿠폰등록_UI";

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
