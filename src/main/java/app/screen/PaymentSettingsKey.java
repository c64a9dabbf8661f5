/*
 * Single-constant enum key. getId returns "(not set)" and getValue returns a fixed Korean label,
 * both set inline.
 */
package app.screen;

public enum PaymentSettingsKey implements TrackingKey {
    Default;
    private final String id = "(not set)";
    private final String value = "설정_정기결제관리";

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
