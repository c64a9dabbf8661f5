/*
 * Redeem, click and impression events; getValue returns each constant's lowercase name, for
 * example Impression gives impression.
 */
package app.tracking.events;

public enum RedeemEvent {
    Redeem("redeem"),
    /** 클릭 이벤트 */
    Click("click"),
    /** Impression 이벤트 */
    Impression("impression");

    private final String value;

    RedeemEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
